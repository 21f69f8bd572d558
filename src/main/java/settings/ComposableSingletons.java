/*
 * Holds one shared composable wrapper around FunctionSettingsTitle.instance, built once in the
 * static initializer under key -1521878646; the function settings page passes it as the
 * name-format item's fifth argument.
 */
package settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static Function2 composable;
    public static final ComposableSingletons INSTANCE;

    public final Function2 getComposable() {
        return composable;
    }

    static {
        ComposableSingletons $this_ = new ComposableSingletons();
        INSTANCE = $this_;
        composable = ComposableLambdaKt.composableLambdaInstance(-1521878646, false, FunctionSettingsTitle.instance);
    }
}
