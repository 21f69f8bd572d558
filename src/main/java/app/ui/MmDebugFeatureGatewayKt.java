package app.ui;

import G.RecomposeScopeImplKt;
import G.ScopeUpdateScope;

import Q2.Unit;

import f3.Intrinsics;

public abstract class MmDebugFeatureGatewayKt {

    public static final void MmDebugFeatureScreen(final e3.Function0 onBack, G.Composer composer, final int changed) {
        int dirty;
        Intrinsics.f(onBack, "onBack");
        G.Composer restartComposer = composer.r(2109946635);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.k(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the low two bits of dirty equal 2, meaning onBack's slot
        // reports unchanged with bit 0 clear, and restartComposer.u() also holds.
        if ((dirty & 3) != 2 || !restartComposer.u()) {
            if (G.ComposerKt.G()) {
                G.ComposerKt.S(2109946635, dirty, -1, "com.drarinex.fire.ui.MmDebugFeatureScreen (MmDebugFeatureGateway.kt:57)");
            }
            // dirty & 14 passes on only onBack's slot; the screen itself comes from ThemeHolder's
            // shapes.
            ThemeHolder.INSTANCE.getShapes().DebugScreen(onBack, restartComposer, dirty & 14);
            if (G.ComposerKt.G()) {
                G.ComposerKt.R();
            }
        } else {
            restartComposer.B();
        }
        ScopeUpdateScope scope = restartComposer.z();
        if (scope != null) {
            scope.a((nextComposer, ignoredChanged) -> {
                MmDebugFeatureScreen(onBack, (G.Composer) nextComposer, RecomposeScopeImplKt.a(changed | 1));
                return Unit.a;
            });
        }
    }

    /**
     * The returned modifier comes from ThemeHolder's shapes, which decide how entryName and
     * onOpenDebug are used.
     */
    public static final S.Modifier withDebugFeature(S.Modifier modifier, String entryName, e3.Function0 onOpenDebug) {
        Intrinsics.f(modifier, "<this>");
        Intrinsics.f(entryName, "entryName");
        Intrinsics.f(onOpenDebug, "onOpenDebug");
        return ThemeHolder.INSTANCE.getShapes().debugEntry(modifier, entryName, onOpenDebug);
    }
}
