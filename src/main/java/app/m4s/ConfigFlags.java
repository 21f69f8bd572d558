package app.m4s;

import E3.Json;
import b2.ConfigValue;

/**
 * Each getter reads a remote config value, falling back to the shown default when none is set.
 */
public final class ConfigFlags {
    public static final ConfigFlags INSTANCE = new ConfigFlags();

    public final ConfigValue audioOnlyRequiresVip() {
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getBoolean("m4s2mp4.audio_only.requires_vip", false);
    }

    public final ConfigValue batchConvertDailyLimit() {
        // Defaults to 120 successful batch conversions per day.
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getInt("m4s2mp4.batch_convert.daily_success_limit", 120);
    }

    public final ConfigValue batchConvertEntryVisible() {
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getBoolean("m4s2mp4.batch_convert.entry_visible", true);
    }

    public final ConfigValue announcementHomePayload() {
        // The default is an empty JSON object, parsed again on every call.
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getJson("announcement.home.payload", Json.Default.parseToJsonElement("{}"));
    }

    public final ConfigValue mergeAvRequiresVip() {
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getBoolean("m4s2mp4.merge_av.requires_vip", true);
    }

    public final ConfigValue videoOnlyRequiresVip() {
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getBoolean("m4s2mp4.video_only.requires_vip", false);
    }

    // Registers every flag with its default value.
    public final void touchAll() {
        announcementHomePayload();
        audioOnlyRequiresVip();
        batchConvertDailyLimit();
        batchConvertEntryVisible();
        mergeAvRequiresVip();
        videoOnlyRequiresVip();
    }
}
