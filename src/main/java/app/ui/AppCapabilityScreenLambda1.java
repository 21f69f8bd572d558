package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

/**
 * Stateless singleton. invoke casts its first argument to Composer and its second to Number, so
 * other argument types throw ClassCastException.
 */
public final class AppCapabilityScreenLambda1 implements Function2 {
    public static final AppCapabilityScreenLambda1 INSTANCE = new AppCapabilityScreenLambda1();

    public final void render(Composer composer, int i4) {
        if ((i4 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // S runs only when G() is true, and R is guarded by the same check, so each S is
            // paired with exactly one R.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1241741662, i4, -1, "com.drarinex.fire.ui.ComposableSingletons$MmAppCapabilityScreensKt.lambda-1.<anonymous> (MmAppCapabilityScreens.kt:1127)");
            }
            MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getOutlineColor(), null, 0.0f, ColorKt.Color(MmColor.INSTANCE.getNeutral60(composer, MmColor.VERSION)), null, null, composer, VectorIcon.SIZE, 54);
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
