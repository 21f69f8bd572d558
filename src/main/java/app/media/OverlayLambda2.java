/*
 * Four-argument render object for preview overlay slot 2. invoke unboxes its arguments and calls
 * render, which either skips or runs between optional trace events with key 1087956839.
 */
package app.media;

import e3.Function4;
import f3.Intrinsics;
import G.Composer;
import G.ComposerKt;
import Q2.Unit;
import s.OverlayScope;

public final class OverlayLambda2 implements Function4 {
    public static final OverlayLambda2 INSTANCE = new OverlayLambda2();

    public final void render(OverlayScope overlayInitializationContext, MediaPreviewRequest request, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(overlayInitializationContext, "<this>");
        Intrinsics.checkNotNullParameter(request, "it");
        // Skips only when bit 128 is set, bit 1 is clear and the composer is skipping: a $changed
        // of 128 takes this path and 129 does not. Neither branch makes any other call besides
        // tracing.
        if ((($changed & 129) == 128) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1087956839, $changed, -1, "com.drarinex.fire.media.ComposableSingletons$MmMediaPreviewOverlayKt.lambda-2.<anonymous> (MmMediaPreviewOverlay.kt:128)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        render((OverlayScope) obj, (MediaPreviewRequest) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
