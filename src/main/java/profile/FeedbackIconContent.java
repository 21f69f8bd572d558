/*
 * Composable content that draws the icon for the feedback row of M4sProfileScreen. It holds the
 * tint computed by that screen and passes it to MmMyIcon as the fourth argument, together with a
 * fixed DesignTokens value as the first.
 */
package profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.DesignTokens;
import app.ui.MmMyIconKt;
import app.ui.VectorIcon;

public final class FeedbackIconContent implements Function2 {
    public final long $iconTint;

    public FeedbackIconContent(long iconTint) {
        this.$iconTint = iconTint;
    }

    public final void invoke(Composer $composer, int changed) {
        // Returns without drawing when the low two flag bits equal 2 and the composer allows
        // skipping. Bit 0 clear means no forced recomposition, so the icon emitted on the previous
        // pass is kept.
        if ((changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1725128549, changed, -1, "com.drarinex.fire.m4s2mp4.ui.profile.M4sProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (M4sProfileScreen.kt:163)");
        }
        MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getInversePrimaryColor(), null, 0.0f, this.$iconTint, null, null, $composer, VectorIcon.$stable, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        invoke((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
