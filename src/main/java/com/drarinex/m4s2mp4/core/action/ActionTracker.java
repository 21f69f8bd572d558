package com.drarinex.m4s2mp4.core.action;

import com.drarinex.common.storage.SharedPrefsHelper;

/**
 * When the user last answered the rating prompt.
 */
public class ActionTracker {

    public static void record() {
        SharedPrefsHelper.getInstance().putLong("APP_RATE_ACTION_TIME", System.currentTimeMillis());
    }
}
