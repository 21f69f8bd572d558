package app.recommend;

import core.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Singleton that stores strings in AppPreferences. Keys, defaults and values must be non-null, or
 * the parameter checks throw.
 */
public final class PreferenceStore implements KeyValueStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        return AppPreferences.INSTANCE.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        AppPreferences.INSTANCE.putString(key, value);
    }
}
