/*
 * Render object that shows a playback speed as caption text in the Neutral100 colour, worded by
 * MmPlaybackChrome.formatSpeed. Its key, -349371618, matches its wrapper in
 * PlaybackChromeSingletons.
 */
package app.media;

import app.ui.MmColor;
import app.ui.MmComponentsKt;
import app.ui.TextRole;
import e3.Function3;
import G.Composer;
import G.ComposerKt;
import Q2.Unit;

public final class PlaybackChromeLambda1 implements Function3 {
    public static final PlaybackChromeLambda1 INSTANCE = new PlaybackChromeLambda1();

    public final void render(float speed, Composer $composer, int $changed) {
        // When the caller gave no information about speed (bits 2 and 4 both clear), the composer
        // is asked whether speed changed. A change adds 4; no change adds 2.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(speed) ? 4 : 2;
        }
        // Skips only when speed is unchanged (bit 2), bit 16 is set, bit 1 is clear and the
        // composer is skipping. For example, 16 | 2 = 18 qualifies and 16 | 4 = 20 does not.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-349371618, $changed, -1, "com.drarinex.fire.media.ComposableSingletons$MmPlaybackChromeKt.lambda-1.<anonymous> (MmPlaybackChrome.kt:449)");
            }
            // Mask 42 = 2 + 8 + 32 leaves the second, fourth and sixth arguments at mmText's
            // defaults.
            MmComponentsKt.mmText(MmPlaybackChrome.formatSpeed(speed), null, TextRole.Caption, 0, MmColor.INSTANCE.getNeutral100($composer, MmColor.$stable), 0, $composer, 384, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render(((Number) obj).floatValue(), (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
