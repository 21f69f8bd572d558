package com.drarinex.m4s2mp4.config;

import com.drarinex.common.storage.SharedPrefsHelper;
import com.drarinex.m4s2mp4.module.detail.entrance.DetailUnitConf;

/**
 * App-wide switches of the legacy app.
 */
public class AppConstants {

    /** Shows the launch ad on every start, ignoring the two-minute spacing. */
    public static boolean forceShowAd = false;

    /** Subtracted from the VIP end time shown in the coin ledger; none here. */
    public static final long TIME_OFFSET = 0L;

    /** Whether the last detail page was left by the back key. */
    public static boolean exitByBack = false;

    /** The unit configuration of the open detail page, when DetailChecker accepts it. */
    public static DetailUnitConf unitConf;

    /** Ads show unless the user turned them off. */
    public static boolean isAdEnabled() {
        return !SharedPrefsHelper.getInstance().getBoolean("APP_AD_DISABLED");
    }
}
