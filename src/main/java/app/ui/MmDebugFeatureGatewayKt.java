/*
 * Two thin entry points into the object returned by ThemeHolder.INSTANCE.getShapes(): a composable
 * screen that forwards onBack to its DebugScreen, and a Modifier extension that forwards to its
 * debugEntry. Neither adds logic beyond null checks and the composer's skip and restart
 * bookkeeping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public abstract class MmDebugFeatureGatewayKt {

    public static final void MmDebugFeatureScreen(final kotlin.jvm.functions.Function0 onBack, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer restartComposer = composer.startRestartGroup(2109946635);
        // When the caller left onBack's two bits unset, changedInstance decides them: 4 if the
        // instance differs from the last composition, 2 if it is the same one.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low two bits of dirty equal 2, meaning onBack's slot
        // reports unchanged with bit 0 clear, and restartComposer.getSkipping() also holds.
        if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2109946635, dirty, -1, "com.drarinex.fire.ui.MmDebugFeatureScreen (MmDebugFeatureGateway.kt:57)");
            }
            // dirty & 14 hands DebugScreen only onBack's three-bit group, bits 1 to 3.
            ThemeHolder.INSTANCE.getShapes().DebugScreen(onBack, restartComposer, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, ignoredChanged) -> {
                // Setting bit 0 makes (dirty & 3) != 2 true on the rerun, so the body runs instead
                // of being skipped.
                MmDebugFeatureScreen(onBack, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The <this> label marks modifier as the receiver being extended; the result is whatever
     * debugEntry builds from it.
     */
    public static final androidx.compose.ui.Modifier withDebugFeature(androidx.compose.ui.Modifier modifier, String entryName, kotlin.jvm.functions.Function0 onOpenDebug) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(entryName, "entryName");
        Intrinsics.checkNotNullParameter(onOpenDebug, "onOpenDebug");
        return ThemeHolder.INSTANCE.getShapes().debugEntry(modifier, entryName, onOpenDebug);
    }
}
