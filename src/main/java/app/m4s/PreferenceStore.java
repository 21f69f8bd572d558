package app.m4s;

import Y1.AppPreferences;
import f3.Intrinsics;

/**
 * Sends KeyValueStore reads and writes to AppPreferences. A null key, default or value throws
 * before the call.
 */
public final class PreferenceStore implements KeyValueStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        return AppPreferences.INSTANCE.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        AppPreferences.INSTANCE.putString(key, value);
    }
}
