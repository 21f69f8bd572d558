/*
 * Keeps the process-wide application Context in a static field and starts the SDKs with default
 * SdkOptions. The field is set either in onCreate, when this class is the process's Application,
 * or in attach, when another Application hosts these screens. getAppContext and getContext both
 * return that field, which stays null until one of those two paths runs.
 */
package com.drarinex.base.app;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.drarinex.base.sdk.SdkOptions;

public class BaseApplication extends MultiDexApplication {
    @SuppressLint("StaticFieldLeak")
    protected static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    /**
     * Sets up the legacy screens when another Application runs the process: their context and the
     * SDKs they use.
     */
    public static void attach(android.app.Application application) {
        BaseApplication.appContext = application.getApplicationContext();
        SdkInitializer.init(application, new SdkOptions());
    }

    public static boolean isDebug() {
        return false;
    }

    /**
     * Protected so a subclass can override it to pass different options, since onCreate always
     * routes through here.
     */
    protected void initSdk(SdkOptions options) {
        SdkInitializer.init(this, options);
        return;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The context is stored before the SDKs start, so SDK code that calls getAppContext does
        // not see null.
        BaseApplication.appContext = getApplicationContext();
        initSdk(new SdkOptions());
    }
}
