package com.drarinex.common.part;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

/**
 * One part of a screen: it finds its views in the screen's root view and reacts to the screen's
 * life and to actions other parts dispatch.
 */
public abstract class PartEntry {

    protected PartHost host;
    protected PartDelegate delegate;
    protected View rootView;

    void attach(PartHost host, PartDelegate delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    protected abstract void onCreate(View rootView, Bundle savedInstanceState);

    /** An action dispatched through the screen's delegate. */
    protected void onAction(String action, Object data) {
    }

    /** True keeps back from leaving the screen. */
    protected boolean onBackPressed() {
        return false;
    }

    protected void onInitData(Object data) {
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    protected void onConfigurationChanged(Configuration newConfig) {
    }
}
