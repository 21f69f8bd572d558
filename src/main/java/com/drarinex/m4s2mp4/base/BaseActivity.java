/*
 * Common base for the app's QMUI activities. It wraps the context through ContextLocaleHelper,
 * applies AppTheme, reports page start and end to the Umeng MobclickAgent, and clears Glide's
 * memory cache whenever an activity is destroyed.
 */
package com.drarinex.m4s2mp4.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.m4s2mp4.R;
import com.drarinex.m4s2mp4.core.ContextLocaleHelper;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("Registered")
public class BaseActivity extends QMUIActivity {


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextLocaleHelper.getInstance().wrapContext(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it is in effect when the base class
        // builds the window.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.get(this).clearMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every subclass reports under the same page name, BaseActivity.
        MobclickAgent.onPageEnd("BaseActivity");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("BaseActivity");
    }

    @Override
    protected int backViewInitOffset() {
        // 100 dp converted to pixels using the application context.
        return QMUIDisplayHelper.dp2px(BaseApplication.getAppContext(), 100);
    }
}
