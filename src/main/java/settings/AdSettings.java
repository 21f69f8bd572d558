package settings;

import android.app.Activity;

import com.drarinex.common.storage.SharedPrefsHelper;
import com.drarinex.m4s2mp4.config.AppConstants;

import java.util.HashMap;

import lib.common.base.util.EventReporter;
import track.ClickTracker;

/**
 * Ad settings of the legacy app (the reward ad's slot and how often it paid out) and the defaults
 * of the output names.
 */
public class AdSettings {

    /** The prefix output names start with until the user sets one. */
    public static String getNamePrefix() {
        return "M4S";
    }

    public static String getRewardAdCodeId() {
        return "reward_video";
    }

    /** Counts a reward-ad event and reports it. */
    public static void recordRewardAdEvent() {
        int count = SharedPrefsHelper.getInstance().getInt("APP_REWARD_AD_EVENTS", 0) + 1;
        SharedPrefsHelper.getInstance().putInt("APP_REWARD_AD_EVENTS", count);
        HashMap<String, String> map = new HashMap<>();
        map.put("count", String.valueOf(count));
        EventReporter.report("reward_ad", map);
    }

    /** The user closed an ad: ads stay off (AppConstants.isAdEnabled) until this is cleared. */
    public static void setAdClosed(boolean closed) {
        SharedPrefsHelper.getInstance().putBoolean("APP_AD_DISABLED", closed);
    }

    /** Whether ads of the given kind (1: the meme pages' tip) show: while ads are on. */
    public static boolean isEnabled(int adType) {
        return AppConstants.isAdEnabled();
    }

    /** Opens the VIP entrance (which removes ads and unlocks the feature) for the given entry. */
    public static void showEntrance(Activity activity, String refer) {
        ClickTracker.start(activity, refer);
    }

    /** Counts a finished meme download and reports it. */
    public static void onDownloadFinished() {
        int count = SharedPrefsHelper.getInstance().getInt("APP_GIF_DOWNLOAD_COUNT", 0) + 1;
        SharedPrefsHelper.getInstance().putInt("APP_GIF_DOWNLOAD_COUNT", count);
        HashMap<String, String> map = new HashMap<>();
        map.put("count", String.valueOf(count));
        EventReporter.report("net_gif_download", map);
    }
}
