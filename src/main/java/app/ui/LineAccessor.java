/*
 * Three composable getters, each reading one value from the MmLineTokens held in the composition
 * local returned by MmTheme.getLocalTypeScale(). Each getter opens a replaceable group under its
 * own fixed key and emits trace start and end events only while tracing is active. It then reads
 * the value and closes the group before returning.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LineAccessor {

    public static final LineAccessor INSTANCE = new LineAccessor();

    /**
     * changed is used only as the trace argument.
     */
    public final float getHairline(final Composer composer, final int changed) {
        composer.startReplaceableGroup(1050633791);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1050633791, changed, -1, "com.drarinex.fire.ui.MmLine.<get-Hairline> (MmTheme.kt:755)");
        }
        // The consumed object is cast to MmLineTokens, so whatever that local provides must be of
        // that type or a ClassCastException follows.
        final float value = ((MmLineTokens) composer.consume(MmTheme.getLocalTypeScale())).getHairline();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group is closed after traceEventEnd so the trace and the group nest in the same
        // order they were opened.
        composer.endReplaceableGroup();
        return value;
    }

    public final float getBorder(final Composer composer, final int changed) {
        composer.startReplaceableGroup(1069612883);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1069612883, changed, -1, "com.drarinex.fire.ui.MmLine.<get-Border> (MmTheme.kt:756)");
        }
        final float value = ((MmLineTokens) composer.consume(MmTheme.getLocalTypeScale())).getBorder();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }

    public final float getRangeAlpha(final Composer composer, final int changed) {
        composer.startReplaceableGroup(-909832725);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-909832725, changed, -1, "com.drarinex.fire.ui.MmLine.<get-RangeAlpha> (MmTheme.kt:761)");
        }
        final float value = ((MmLineTokens) composer.consume(MmTheme.getLocalTypeScale())).getRangeAlpha();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }
}
