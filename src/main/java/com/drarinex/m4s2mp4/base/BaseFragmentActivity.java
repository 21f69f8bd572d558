package com.drarinex.m4s2mp4.base;

import android.annotation.SuppressLint;

/**
 * Base of the activities that host fragments: getContainerId names the view the fragments go
 * into, the whole content area unless a subclass names its own.
 */
@SuppressLint("Registered")
public class BaseFragmentActivity extends BaseActivity {

    public int getContainerId() {
        return android.R.id.content;
    }
}
