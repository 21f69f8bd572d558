/*
 * Supplies a fixed ripple style for Compose: the ripple color follows the current content color
 * and the app's dark-mode local, while the alpha set is constant.
 */
package app.ui;

import androidx.compose.ui.graphics.Color;

public final class AppRippleTheme implements androidx.compose.material.ripple.RippleTheme {
    public static final AppRippleTheme INSTANCE = new AppRippleTheme();

    @Override
    public long b(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(1385535626);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(1385535626, $changed, -1, "com.example.app.ui.MmRippleTheme.defaultColor (MmTheme.kt:253)");
        }
        // The dark-mode Boolean is negated before it is passed, so a light theme passes true and a
        // dark theme passes false.
        long color = androidx.compose.material.ripple.RippleTheme.a.b(((Color) $composer.consume(androidx.compose.material3.ContentColorKt.getLocalContentColor())).y(), !((Boolean) $composer.consume(MmTheme.getLocalDarkMode())).booleanValue());
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return color;
    }

    @Override
    public androidx.compose.material.ripple.RippleAlpha a(androidx.compose.runtime.Composer $composer, int $changed) {
        $composer.startReplaceableGroup(246553957);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(246553957, $changed, -1, "com.example.app.ui.MmRippleTheme.rippleAlpha (MmTheme.kt:261)");
        }
        // Allocates a new RippleAlpha with the same constants on every call; in the constructor's
        // order these are the dragged, focused, hovered and pressed alphas.
        androidx.compose.material.ripple.RippleAlpha alpha = new androidx.compose.material.ripple.RippleAlpha(0.06f, 0.05f, 0.03f, 0.05f);
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return alpha;
    }
}
