package com.drarinex.m4s2mp4.config;

import com.drarinex.common.storage.SharedPrefsHelper;

/**
 * App-wide switches of the legacy app.
 */
public class AppConstants {

    /** Shows the launch ad on every start, ignoring the two-minute spacing. */
    public static boolean forceShowAd = false;

    /** Subtracted from the VIP end time shown in the coin ledger; none here. */
    public static final long TIME_OFFSET = 0L;

    /** Ads show unless the user turned them off. */
    public static boolean isAdEnabled() {
        return !SharedPrefsHelper.getInstance().getBoolean("APP_AD_DISABLED");
    }
}
