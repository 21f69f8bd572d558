/*
 * Composable body that emits a single zero-size Spacer, giving content that takes no room. The
 * typed invoke skips when the low two bits of $changed equal 2 and the composer allows skipping.
 * The untyped Function2 entry unboxes the flag and returns Unit.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MmDecorativeContent implements Function2 {
    public static final MmDecorativeContent INSTANCE = new MmDecorativeContent();

    public final void invoke(Composer $composer, int $changed) {
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(736072928, $changed, -1, "com.example.fire.ui.ComposableSingletons$MmDecorativeKt.lambda-1.<anonymous> (MmDecorative.kt:56)");
            }
            // Size 0 keeps the Spacer from taking up any space.
            SpacerKt.Spacer(JavaComposeBridge.size(Modifier.Companion, 0f), $composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
