/*
 * Two-argument render object that draws one icon through MmMyIcon at the navigation icon size,
 * tinted white with its first colour component set to 0.9, unless recomposition can skip it. Its
 * key is -1939519126.
 */
package app.media;

import app.ui.DesignTokens;
import app.ui.MmIconSize;
import app.ui.MmMyIconKt;
import app.ui.VectorIcon;
import e3.Function2;
import G.Composer;
import G.ComposerKt;
import Q2.Unit;
import Y.Color;

public final class OverlayLambda5 implements Function2 {
    public static final OverlayLambda5 INSTANCE = new OverlayLambda5();

    public final void render(Composer $composer, int $changed) {
        // Skips when bit 2 is set, bit 1 is clear and the composer is skipping.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1939519126, $changed, -1, "com.drarinex.fire.media.ComposableSingletons$MmMediaPreviewOverlayKt.lambda-5.<anonymous> (MmMediaPreviewOverlay.kt:1665)");
            }
            // Mask 50 = 2 + 16 + 32 omits the second, fifth and sixth arguments. Unlike
            // OverlayLambda4's 54, it does not omit the size, so the value from MmIconSize.getNav
            // is used as given.
            MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getOnBackgroundColor(), null, MmIconSize.INSTANCE.getNav($composer, MmIconSize.$stable), Color.copy$default(Color.Companion.getWhite(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null), null, null, $composer, VectorIcon.SIZE | 0xc00, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
