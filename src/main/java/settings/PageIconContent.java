/*
 * Draws the rename icon from MediaIcons, tinted with the color captured at construction, as the
 * fourth argument of the name-format item; the function settings page wraps it under key
 * -1866442005.
 */
package settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.MmMyIconKt;
import app.ui.VectorIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.m4s.MediaIcons;

public final class PageIconContent implements Function2 {
    /**
     * Tint computed once by the page from IconColorTheme and also given to SecondaryIconContent.
     */
    public final long iconTint;

    public PageIconContent(long iconTint) {
        this.iconTint = iconTint;
    }

    public final void content(Composer $composer, int $changed) {
        // Runs the body unless the low two bits of $changed equal 2 while the composer is
        // skipping.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1866442005,
                        $changed,
                        -1,
                        "com.drarinex.fire.m4s2mp4.ui.settings.M4sFunctionSettingsPage.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FunctionSettingsPage.kt:50)"
                );
            }
            MmMyIconKt.MmMyIcon(MediaIcons.INSTANCE.getRenameIcon(), null, 0.0f, iconTint, null, null, $composer, VectorIcon.SIZE, 54);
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
