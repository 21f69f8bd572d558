/*
 * Builds a single line from the manufacturer, the model, the Android release and API level, and
 * the app's version name and code.
 */
package com.drarinex.m4s2mp4.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * One line describing the device and app version, sent along with feedback.
 */
public class DeviceUtil {

    public static String getDeviceInfo(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + "(" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            // Should the package lookup fail, the line ends in "app unknown" instead of a version.
            version = "unknown";
        }
        return Build.MANUFACTURER + " " + Build.MODEL + " | Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ") | app " + version;
    }
}
