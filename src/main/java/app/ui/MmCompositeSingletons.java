/*
 * Creates two composable lambda instances once, in the static initializer. Each wraps a render
 * singleton under the same key that singleton traces with. Both are exposed through static fields
 * and getters.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class MmCompositeSingletons {
    public static final MmCompositeSingletons INSTANCE;
    public static Function2 mmCompositeLambda1;
    public static Function2 mmCompositeLambda2;

    static {
        MmCompositeSingletons mmCompositeSingletons = new MmCompositeSingletons();
        INSTANCE = mmCompositeSingletons;
        // The false argument creates the instance untracked. Its key must match
        // MmCompositeLambda1's trace key.
        mmCompositeLambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1081543365, false, MmCompositeLambda1.INSTANCE);
        mmCompositeLambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1607129386, false, MmCompositeLambda2.INSTANCE);
    }

    public final Function2 getMmCompositeLambda1() {
        return mmCompositeLambda1;
    }

    public final Function2 getMmCompositeLambda2() {
        return mmCompositeLambda2;
    }
}
