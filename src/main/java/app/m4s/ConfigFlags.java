/*
 * Singleton accessors for remote configuration values. Each method asks RemoteConfig.INSTANCE for
 * one fixed key and passes a default as the second argument. The booleans cover whether
 * audio-only, video-only and merged audio/video conversion need VIP, and whether the batch entry
 * is visible. There is also an integer daily batch success limit and a JSON payload for the home
 * announcement. touchAll calls every accessor once, in alphabetical order of key.
 */
package app.m4s;

import kotlinx.serialization.json.Json;
import app.config.ConfigKey;

public final class ConfigFlags {
    public static final ConfigFlags INSTANCE = new ConfigFlags();

    public final ConfigKey audioOnlyRequiresVip() {
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getBoolean("m4s2mp4.audio_only.requires_vip", false);
    }

    public final ConfigKey batchConvertDailyLimit() {
        // The value 120 is the default handed to getInt for the daily batch limit.
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getInt("m4s2mp4.batch_convert.daily_success_limit", 120);
    }

    public final ConfigKey batchConvertEntryVisible() {
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getBoolean("m4s2mp4.batch_convert.entry_visible", true);
    }

    public final ConfigKey announcementHomePayload() {
        // The default is parsed fresh from "{}" on every call, so it is an empty JSON object.
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getJson("announcement.home.payload", Json.Default.parseToJsonElement("{}"));
    }

    public final ConfigKey mergeAvRequiresVip() {
        // Unlike the audio-only and video-only flags, merging audio and video defaults to
        // requiring VIP.
        return com.drarinex.fire.config.RemoteConfig.INSTANCE.getBoolean("m4s2mp4.merge_av.requires_vip", true);
    }

    public final ConfigKey videoOnlyRequiresVip() {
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
