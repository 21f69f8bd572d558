package app.ui;

import G.ChangedFlags;
import G.Composer;
import G.ComposerKt;
import G.RecomposeScope;

import Q2.Unit;

import e3.Function0;

import f3.Intrinsics;

/**
 * On this platform the edge swipe area composes nothing. It only keeps the restart group contract.
 */
public abstract class EdgeSwipeBackAreaKt {
    public static final void EdgeSwipeBackArea(S.Modifier modifier,
                                               float edgeWidth,
                                               float swipeDistance,
                                               final Function0 onBack,
                                               Composer parentComposer,
                                               final int changed,
                                               final int defaults) {
        S.Modifier currentModifier = modifier;
        float currentEdgeWidth = edgeWidth;
        float currentSwipeDistance = swipeDistance;
        Intrinsics.checkParameter(onBack, "onBack");
        Composer composer = parentComposer.startRestartGroup(1489667839);
        // Only the force bit is checked. No per-argument change tracking is done, so any unforced
        // pass is skipped while skipping is allowed.
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults bits: 1 is modifier, 2 is edge width (72 dp), 4 is swipe distance (450 dp).
            if ((defaults & 1) != 0) {
                currentModifier = S.Modifier.Companion;
            }
            if ((defaults & 2) != 0) {
                currentEdgeWidth = F0.Dimens.dp(72);
            }
            if ((defaults & 4) != 0) {
                currentSwipeDistance = F0.Dimens.dp(450);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1489667839, changed, -1, "com.drarinex.fire.ui.MmNativeEdgeSwipeBackArea (MmNativeEdgeSwipeBackArea.android.kt:12)");
            }
            // Nothing is composed on this platform.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Captured after defaults are applied. Because the restart passes the same defaults mask,
        // the defaults are resolved again on rerun.
        S.Modifier scopeModifier = currentModifier;
        float scopeEdgeWidth = currentEdgeWidth;
        float scopeSwipeDistance = currentSwipeDistance;
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock((innerComposer, innerChanged) -> restartEdgeSwipeBackArea(scopeModifier, scopeEdgeWidth, scopeSwipeDistance, onBack, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    public static final Unit restartEdgeSwipeBackArea(S.Modifier modifier, float edgeWidth, float swipeDistance, Function0 onBack, int changed, int defaults, Composer composer, int force) {
        EdgeSwipeBackArea(modifier, edgeWidth, swipeDistance, onBack, composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
