/*
 * Singleton adapter that exposes app.core.PreferenceStore.instance through the KeyValueStore
 * interface. It rejects null arguments before delegating.
 */
package app.m4s;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore implements KeyValueStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Whatever the underlying store returns is handed back without further checks.
        return app.core.PreferenceStore.instance.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        app.core.PreferenceStore.instance.putString(key, value);
    }
}
