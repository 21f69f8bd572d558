/*
 * Fans a host screen's lifecycle callbacks, activity results, configuration changes, back presses
 * and cross-part actions out to a list of PartEntry objects, visiting them in list order. setParts
 * must run before the lifecycle calls, since it both fills the list and attaches each part to the
 * host and this delegate. onActivityCreated then hands every part the current root view before
 * calling its onCreate.
 */
package com.drarinex.common.part;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a screen's life, results and actions to each of its parts, in order.
 */
public class PartDelegate {

    private final PartHost host;
    private View rootView;
    /**
     * The delegate's own list; setParts clears it and refills it from the caller's list.
     */
    private final List<PartEntry> parts = new ArrayList<>();

    public PartDelegate(PartHost host, View rootView) {
        this.host = host;
        this.rootView = rootView;
    }

    /**
     * A null list leaves the delegate with no parts, so every later dispatch does nothing. Parts
     * from an earlier call keep their host and delegate fields but get no further calls.
     */
    public void setParts(List<PartEntry> list) {
        parts.clear();
        if (list != null) {
            parts.addAll(list);
        }
        for (PartEntry part : parts) {
            part.attach(host, this);
        }
    }

    /**
     * A root view set here reaches the parts only at the next onActivityCreated, which copies it
     * into each of them.
     */
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void dispatchAction(String action, Object data) {
        for (PartEntry part : parts) {
            part.onAction(action, data);
        }
    }

    /** True when a part keeps back for itself. */
    public boolean intercept() {
        // Stops at the first part that returns true, so parts later in the list are not asked.
        // With no parts the result is false and back proceeds.
        for (PartEntry part : parts) {
            if (part.onBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public void onInitData(Object data) {
        for (PartEntry part : parts) part.onInitData(data);
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (PartEntry part : parts) {
            // The field is set before onCreate, so a part's other callbacks can use rootView later
            // without keeping the parameter.
            part.rootView = rootView;
            part.onCreate(rootView, savedInstanceState);
        }
    }

    public void onActivityStarted(Activity activity) {
        for (PartEntry part : parts) part.onStart();
    }

    public void onActivityResumed(Activity activity) {
        for (PartEntry part : parts) part.onResume();
    }

    public void onActivityPaused(Activity activity) {
        for (PartEntry part : parts) part.onPause();
    }

    public void onActivityStopped(Activity activity) {
        for (PartEntry part : parts) part.onStop();
    }

    public void onActivityDestroyed(Activity activity) {
        for (PartEntry part : parts) part.onDestroy();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        for (PartEntry part : parts) part.onActivityResult(requestCode, resultCode, intent);
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (PartEntry part : parts) part.onConfigurationChanged(newConfig);
    }
}
