/*
 * Draws the icon for the scan-directory list item. It passes
 * DesignTokens.getOnTertiaryContainerColor() as MmMyIcon's first argument and the captured tint as
 * its fourth; the page wraps it under key 1977082480.
 */
package settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.MmMyIconKt;
import app.ui.VectorIcon;
import app.ui.DesignTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryIconContent implements Function2 {
    /**
     * Same tint the page hands to PageIconContent, so both list item icons match.
     */
    public final long iconTint;

    public SecondaryIconContent(long iconTint) {
        this.iconTint = iconTint;
    }

    public final void content(Composer $composer, int $changed) {
        // Skipped only when the low two bits of $changed are 2 and the composer permits skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1977082480,
                        $changed,
                        -1,
                        "com.drarinex.fire.m4s2mp4.ui.settings.M4sFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FunctionSettingsPage.kt:69)"
                );
            }
            MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getOnTertiaryContainerColor(), null, 0.0f, iconTint, null, null, $composer, VectorIcon.SIZE, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        content((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
