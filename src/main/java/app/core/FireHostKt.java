/*
 * Returns the DispatcherProvider that the app's BaseApplication exposes via getStorageConfig(),
 * reached through getApplicationContext().
 */
package app.core;

import android.content.Context;
import app.coroutines.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;

public abstract class FireHostKt {
    public static final DispatcherProvider requireRuntime(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Object applicationContext = context.getApplicationContext();
        // Any other Application type, or a null storage config, ends in the IllegalStateException
        // below.
        BaseApplication baseApplication = applicationContext instanceof BaseApplication ? (BaseApplication) applicationContext : null;
        DispatcherProvider storageConfig = baseApplication != null ? baseApplication.getStorageConfig() : null;
        if (storageConfig != null) {
            return storageConfig;
        }
        throw new IllegalStateException("Fire Android runtime requires a FireApplication host");
    }
}
