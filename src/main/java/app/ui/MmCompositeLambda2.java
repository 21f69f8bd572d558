/*
 * Draws a single RedDot with its default arguments, wrapped as a Function2 singleton so the
 * Compose runtime can call it with a Composer and change flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class MmCompositeLambda2 implements Function2 {
    public static final MmCompositeLambda2 INSTANCE = new MmCompositeLambda2();

    public final void render(Composer composer, int i4) {
        // When the low two change bits equal 2 and the composer reports it may skip, the body is
        // skipped and the content emitted earlier stays in place.
        if ((i4 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a trace is in progress. The key -1607129386 matches the
                // one MmCompositeSingletons registers.
                ComposerKt.traceEventStart(-1607129386, i4, -1, "com.drarinex.fire.ui.ComposableSingletons$MmCompositeKt.lambda-2.<anonymous> (MmComposite.kt:408)");
            }
            DecorativeKt.RedDot(null, false, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object object, Object object2) {
        render((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
