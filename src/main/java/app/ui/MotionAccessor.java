/*
 * Seven composable getters, each returning one int field of the MotionTokens found in the
 * composition local from MmTheme.getLocalOpacities(). Every getter follows the same sequence:
 * start a replaceable group under its own key, start a trace event if tracing is on, consume the
 * local and cast it, end the trace, then end the group. Group start and end must stay balanced,
 * because the composer tracks structure through these calls. No getter exposes the Loop token.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MotionAccessor {

    public static final MotionAccessor INSTANCE = new MotionAccessor();

    /**
     * changed is not read by the getter itself; it is only forwarded to traceEventStart as the
     * dirty-bits argument.
     */
    public final int getClick(final Composer composer, final int changed) {
        // Each getter uses its own key so the composer can tell their groups apart between
        // recompositions.
        composer.startReplaceableGroup(-61121564);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-61121564, changed, -1, "com.drarinex.fire.ui.MmMotion.<get-Click> (MmTheme.kt:768)");
        }
        // consume subscribes this composition to the local, so providing a different MotionTokens
        // higher up makes callers recompose and read the new Click value.
        final int value = ((MotionTokens) composer.consume(MmTheme.getLocalOpacities())).getClick();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The trace end comes before the group end so the two sections close in the reverse order
        // of opening.
        composer.endReplaceableGroup();
        return value;
    }

    public final int getControl(final Composer composer, final int changed) {
        composer.startReplaceableGroup(512728762);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(512728762, changed, -1, "com.drarinex.fire.ui.MmMotion.<get-Control> (MmTheme.kt:769)");
        }
        final int value = ((MotionTokens) composer.consume(MmTheme.getLocalOpacities())).getControl();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }

    public final int getControlSettle(final Composer composer, final int changed) {
        composer.startReplaceableGroup(1734007012);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1734007012, changed, -1, "com.drarinex.fire.ui.MmMotion.<get-ControlSettle> (MmTheme.kt:770)");
        }
        final int value = ((MotionTokens) composer.consume(MmTheme.getLocalOpacities())).getControlSettle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }

    /**
     * Uses the same group-and-trace sequence as getClick; only the key, the trace label and the
     * field read differ.
     */
    public final int getSelect(final Composer composer, final int changed) {
        composer.startReplaceableGroup(1755983584);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1755983584, changed, -1, "com.drarinex.fire.ui.MmMotion.<get-Select> (MmTheme.kt:771)");
        }
        final int value = ((MotionTokens) composer.consume(MmTheme.getLocalOpacities())).getSelect();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }

    public final int getPopup(final Composer composer, final int changed) {
        composer.startReplaceableGroup(1271982748);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1271982748, changed, -1, "com.drarinex.fire.ui.MmMotion.<get-Popup> (MmTheme.kt:772)");
        }
        final int value = ((MotionTokens) composer.consume(MmTheme.getLocalOpacities())).getPopup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }

    /**
     * Like the other getters, the returned int comes straight from the token field, with no
     * scaling or clamping.
     */
    public final int getPage(final Composer composer, final int changed) {
        composer.startReplaceableGroup(-1885854528);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1885854528, changed, -1, "com.drarinex.fire.ui.MmMotion.<get-Page> (MmTheme.kt:773)");
        }
        final int value = ((MotionTokens) composer.consume(MmTheme.getLocalOpacities())).getPage();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }

    public final int getEmphasis(final Composer composer, final int changed) {
        composer.startReplaceableGroup(493280224);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(493280224, changed, -1, "com.drarinex.fire.ui.MmMotion.<get-Emphasis> (MmTheme.kt:774)");
        }
        final int value = ((MotionTokens) composer.consume(MmTheme.getLocalOpacities())).getEmphasis();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return value;
    }
}
