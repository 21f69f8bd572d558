/*
 * Forwards this activity's lifecycle, back-press, result and configuration events to a
 * PartDelegate that manages the parts returned by getParts. onCreate obtains the delegate through
 * getPartDelegate and hands it the parts. It then inflates getLayoutId, reads the window's root
 * view and passes both that view and the created event to the delegate. Every later callback first
 * lets the superclass run, then forwards to the delegate if one exists. initData and the start,
 * resume, pause, stop and destroy callbacks catch any Throwable and log it under getLogTag, so a
 * failing part does not take the activity down.
 */
package com.drarinex.common.part;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.arch.QMUIActivity;

import java.util.List;

/**
 * 可分多个组件的Activity基类
 * 与{@link PartDelegate} 配合使用
 *
 */
public abstract class PartActivity extends QMUIActivity implements PartHost {

    protected abstract int getLayoutId();

    protected abstract List<PartEntry> getParts();

    public abstract String getLogTag();

    protected PartDelegate delegate;
    protected View rootView;
    private Activity activity;

    /**
     * Creates the delegate on first use and returns the same instance afterwards. If called before
     * onCreate has read the root view, the delegate is built with a null view; onCreate supplies
     * the real one later through setRootView.
     */
    public PartDelegate getPartDelegate() {
        if (null == delegate) {
            delegate = new PartDelegate(this, rootView);
        }
        return delegate;
    }

    @Override
    protected void doOnBackPressed() {
        // A true result from intercept means a part consumed the back press, so the default back
        // handling is skipped.
        if (getPartDelegate() != null && getPartDelegate().intercept())
            return;
        super.doOnBackPressed();
    }

    /**
     * Passes obj to the delegate only once it exists, which is from onCreate on or after an
     * explicit getPartDelegate call; earlier calls are silently ignored, and errors are logged
     * rather than thrown.
     */
    public void initData(Object obj) {
        try {
            if (null != delegate)
                delegate.onInitData(obj);
        } catch (Throwable e) {
            log.Logger.error(getLogTag(), "onInitData error:" + e.toString());
        }
    }

    @Override
    public Activity getActivity() {
        // Stays null until onCreate assigns it.
        return activity;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (null != delegate)
            delegate.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (delegate != null)
            delegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        activity = this;
        delegate = getPartDelegate();
        // Parts are handed over before the layout is inflated, so the delegate knows them before
        // any view exists.
        delegate.setParts(getParts());
        setContentView(getLayoutId());
        // Read after setContentView so the decor view already holds the inflated layout when the
        // delegate receives it.
        rootView = getWindow().getDecorView().getRootView();
        if (delegate != null) {
            delegate.setRootView(rootView);
            delegate.onActivityCreated(this, savedInstanceState);
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The superclass runs first; the delegate is notified afterwards, with any failure only
        // logged.
        super.onDestroy();
        try {
            if (null != delegate)
                delegate.onActivityDestroyed(this);
        } catch (Throwable e) {
            log.Logger.error(getLogTag(), "onDestroy error:" + e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (null != delegate)
                delegate.onActivityPaused(this);
        } catch (Throwable e) {
            log.Logger.error(getLogTag(), "onPause error:" + e.toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (null != delegate)
                delegate.onActivityResumed(this);
        } catch (Throwable e) {
            log.Logger.error(getLogTag(), "onResume error:" + e.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (null != delegate)
                delegate.onActivityStarted(this);
        } catch (Throwable e) {
            log.Logger.error(getLogTag(), "onStart error:" + e.toString());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (null != delegate)
                delegate.onActivityStopped(this);
        } catch (Throwable e) {
            log.Logger.error(getLogTag(), "onStop error:" + e.toString());
        }
    }
}
