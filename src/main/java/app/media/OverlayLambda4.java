/*
 * Two-argument render object that draws one icon through MmMyIcon, tinted white with its first
 * colour component set to 0.9, unless recomposition can skip it. Its key, -58928426, matches its
 * wrapper in MediaPreviewOverlaySingletons.
 */
package app.media;

import app.ui.DesignTokens;
import app.ui.MmMyIconKt;
import app.ui.VectorIcon;
import e3.Function2;
import G.Composer;
import G.ComposerKt;
import Q2.Unit;
import Y.Color;

public final class OverlayLambda4 implements Function2 {
    public static final OverlayLambda4 INSTANCE = new OverlayLambda4();

    public final void render(Composer $composer, int $changed) {
        // Skips when bit 2 is set, bit 1 is clear and the composer is skipping. For example, 2
        // skips and 3 does not.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-58928426, $changed, -1, "com.drarinex.fire.media.ComposableSingletons$MmMediaPreviewOverlayKt.lambda-4.<anonymous> (MmMediaPreviewOverlay.kt:1650)");
            }
            // Mask 54 = 2 + 4 + 16 + 32 marks the second, third, fifth and sixth arguments as
            // omitted, so MmMyIcon's own default replaces the 0.0f size. Colour mask 14 keeps
            // white's other three components.
            MmMyIconKt.MmMyIcon(DesignTokens.INSTANCE.getOutlineColor(), null, 0.0f, Color.copy$default(Color.Companion.getWhite(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null), null, null, $composer, VectorIcon.SIZE | 0xc00, 54);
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
