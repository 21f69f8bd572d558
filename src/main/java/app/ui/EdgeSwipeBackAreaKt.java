/*
 * Composable that, on this platform, emits no UI and never invokes onBack; it only resolves its
 * default arguments, brackets the trace and registers a restart scope, so callers can compose it
 * like any other composable.
 */
package app.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class EdgeSwipeBackAreaKt {
    public static final void EdgeSwipeBackArea(androidx.compose.ui.Modifier modifier,
                                               float edgeWidth,
                                               float swipeDistance,
                                               final Function0 onBack,
                                               Composer parentComposer,
                                               final int changed,
                                               final int defaults) {
        androidx.compose.ui.Modifier currentModifier = modifier;
        float currentEdgeWidth = edgeWidth;
        float currentSwipeDistance = swipeDistance;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Composer composer = parentComposer.startRestartGroup(1489667839);
        // No per-argument comparison is done: the body is skipped whenever bit 0 of changed is
        // clear and the composer is skipping.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // defaults bits 1, 2 and 4 substitute Modifier.Companion, an edge width of 72 and a
            // swipe distance of 450, as plain floats with no unit conversion here.
            if ((defaults & 1) != 0) {
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                currentEdgeWidth = (float) (72);
            }
            if ((defaults & 4) != 0) {
                currentSwipeDistance = (float) (450);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1489667839, changed, -1, "com.drarinex.fire.ui.MmNativeEdgeSwipeBackArea (MmNativeEdgeSwipeBackArea.android.kt:12)");
            }
            // Nothing is composed on this platform.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures these resolved values with the original changed and
        // defaults, so a rerun resolves the same defaults again.
        androidx.compose.ui.Modifier scopeModifier = currentModifier;
        float scopeEdgeWidth = currentEdgeWidth;
        float scopeSwipeDistance = currentSwipeDistance;
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, innerChanged) -> restartEdgeSwipeBackArea(scopeModifier, scopeEdgeWidth, scopeSwipeDistance, onBack, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Ignores force and reruns EdgeSwipeBackArea with bit 0 ORed into changed.
     */
    public static final Unit restartEdgeSwipeBackArea(androidx.compose.ui.Modifier modifier, float edgeWidth, float swipeDistance, Function0 onBack, int changed, int defaults, Composer composer, int force) {
        EdgeSwipeBackArea(modifier, edgeWidth, swipeDistance, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
