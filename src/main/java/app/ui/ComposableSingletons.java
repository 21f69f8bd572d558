/*
 * Holds one composable lambda, built once at class load from Lambda1.INSTANCE under the same key
 * that Lambda1 traces with, so every caller of the getter shares that instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * 可组合单例对象
 */
public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 feedbackCapabilityPageLambda = ComposableLambdaKt.composableLambdaInstance(
            -1770427726,
            false,
            Lambda1.INSTANCE
    );

    public final Function2 getFeedbackCapabilityPageLambda() {
        return feedbackCapabilityPageLambda;
    }
}
