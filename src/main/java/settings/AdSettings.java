package settings;

import com.drarinex.common.storage.SharedPrefsHelper;

import java.util.HashMap;

import lib.common.base.util.EventReporter;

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
}
