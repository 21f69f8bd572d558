/*
 * Singleton adapter that forwards KeyValueStore reads and writes to
 * app.core.PreferenceStore.INSTANCE after rejecting a null key, default or value.
 */
package app.recommend;



import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore implements KeyValueStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    @Override
    public String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        // Any handling of the default beyond the null check belongs to app.core.PreferenceStore;
        // this class adds only the checks.
        return app.core.PreferenceStore.INSTANCE.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        app.core.PreferenceStore.INSTANCE.putString(key, value);
    }
}
