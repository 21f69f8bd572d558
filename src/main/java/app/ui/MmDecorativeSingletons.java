/*
 * Holds one composable-lambda wrapper around MmDecorativeContent, built once at class
 * initialisation under the same key the content traces with.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class MmDecorativeSingletons {
    public static final MmDecorativeSingletons INSTANCE = new MmDecorativeSingletons();
    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(736072928, false, MmDecorativeContent.INSTANCE);

    public final Function2 getContent() {
        return content;
    }
}
