package com.drarinex.base.utils;

import com.drarinex.base.app.BaseApplication;

/**
 * Facts about the running app.
 */
public class AppUtils {

    public static String getPackageName() {
        return BaseApplication.getAppContext().getPackageName();
    }
}
