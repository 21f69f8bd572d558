/*
 * Composable helper that reads the Android Configuration from LocalConfiguration and turns its
 * screenWidthDp into a ScreenScale through MmTheme.compactScale. The work sits in a replaceable
 * group, with tracing when a trace is in progress.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public abstract class MmAdaptiveScaleKt {
    public static final ScreenScale rememberMmAdaptiveScale(Composer composer, int changed) {
        composer.startReplaceableGroup(915486385);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(915486385, changed, -1, "com.drarinex.fire.ui.rememberMmAdaptiveScale (MmAdaptiveScale.android.kt:6)");
        }
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Only screenWidthDp feeds the scale. The Configuration comes from a composition local, so
        // a configuration change gives readers a fresh value.
        ScreenScale scale = MmTheme.compactScale(configuration.screenWidthDp);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return scale;
    }
}
