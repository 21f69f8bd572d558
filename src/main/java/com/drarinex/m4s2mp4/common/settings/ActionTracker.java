package com.drarinex.m4s2mp4.common.settings;

import com.drarinex.common.storage.SharedPrefsHelper;

/**
 * The settings switch "discover the bilibili cache": whether scanning looks in its folders.
 */
public class ActionTracker {

    private static final String KEY = "APP_ENABLE_DISCOVER_BLBL_CACHE";

    public static boolean isEnabled() {
        return SharedPrefsHelper.getInstance().getBoolean(KEY);
    }

    public static void setEnabled(boolean enabled) {
        SharedPrefsHelper.getInstance().putBoolean(KEY, enabled);
    }
}
