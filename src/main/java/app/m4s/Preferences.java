/*
 * Singleton gateway to remotely configured feature settings. Each ConfigKey getter names one flag
 * from ConfigFlags, the matching Flow getter observes that key's current value through
 * RemoteConfig, and the boolean overloads read the flag now and combine it with a caller-supplied
 * fallback via FlagValues.resolve. reset asks ConfigFlags to touch every flag.
 */
package app.m4s;

import app.config.ConfigKey;

import com.drarinex.fire.config.RemoteConfig;

import kotlinx.coroutines.flow.StateFlow;

public final class Preferences {
    public static final Preferences INSTANCE = new Preferences();

    public final ConfigKey getDefaultSetting() {
        return ConfigFlags.INSTANCE.audioOnlyRequiresVip();
    }

    public final StateFlow getDefaultSettingFlow() {
        return RemoteConfig.INSTANCE.observeCurrent(getDefaultSetting());
    }

    /**
     * Reads the batch-convert daily limit synchronously as an int; unlike the boolean reads, it
     * takes no fallback argument.
     */
    public final int getSecondarySettingValue() {
        return RemoteConfig.INSTANCE.getInt(getSecondarySetting());
    }

    public final ConfigKey getSecondarySetting() {
        return ConfigFlags.INSTANCE.batchConvertDailyLimit();
    }

    public final StateFlow getSecondarySettingFlow() {
        return RemoteConfig.INSTANCE.observeCurrent(getSecondarySetting());
    }

    public final ConfigKey getTertiarySetting() {
        return ConfigFlags.INSTANCE.batchConvertEntryVisible();
    }

    public final StateFlow getTertiarySettingFlow() {
        return RemoteConfig.INSTANCE.observeCurrent(getTertiarySetting());
    }

    public final ConfigKey getQuaternarySetting() {
        return ConfigFlags.INSTANCE.announcementHomePayload();
    }

    public final StateFlow getQuaternarySettingFlow() {
        return RemoteConfig.INSTANCE.observeCurrent(getQuaternarySetting());
    }

    public final ConfigKey getQuinarySetting() {
        return ConfigFlags.INSTANCE.mergeAvRequiresVip();
    }

    public final StateFlow getQuinarySettingFlow() {
        return RemoteConfig.INSTANCE.observeCurrent(getQuinarySetting());
    }

    public final ConfigKey getSenarySetting() {
        return ConfigFlags.INSTANCE.videoOnlyRequiresVip();
    }

    public final StateFlow getSenarySettingFlow() {
        return RemoteConfig.INSTANCE.observeCurrent(getSenarySetting());
    }

    /**
     * The boolean overloads share the names of their ConfigKey getters; the argument only goes to
     * FlagValues.resolve together with the remote boolean, and that method decides how the two
     * combine.
     */
    public final boolean getDefaultSetting(boolean fallback) {
        return FlagValues.resolve(fallback, RemoteConfig.INSTANCE.getBoolean(getDefaultSetting()));
    }

    public final boolean getQuinarySetting(boolean fallback) {
        return FlagValues.resolve(fallback, RemoteConfig.INSTANCE.getBoolean(getQuinarySetting()));
    }

    public final boolean getSenarySetting(boolean fallback) {
        return FlagValues.resolve(fallback, RemoteConfig.INSTANCE.getBoolean(getSenarySetting()));
    }

    public final void reset() {
        ConfigFlags.INSTANCE.touchAll();
    }
}
