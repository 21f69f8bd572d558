/*
 * Render object that draws the given VectorIcon through MmMyIcon at the small icon size in plain
 * white. Its key, -1133301925, matches its wrapper in PlaybackChromeSingletons. A null icon is
 * rejected before any composer call.
 */
package app.media;

import app.ui.MmIconSize;
import app.ui.MmMyIconKt;
import app.ui.VectorIcon;
import e3.Function3;
import f3.Intrinsics;
import G.Composer;
import G.ComposerKt;
import Q2.Unit;
import Y.Color;

public final class PlaybackChromeLambda2 implements Function3 {
    public static final PlaybackChromeLambda2 INSTANCE = new PlaybackChromeLambda2();

    public final void render(VectorIcon animatedIcon, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(animatedIcon, "animatedIcon");
        if (($changed & 6) == 0) {
            // When the caller gave no information about the icon, bit 8 picks the test: clear uses
            // composer.changed and set uses changedInstance. A change adds 4; no change adds 2.
            $changed |= (($changed & 8) == 0 ? $composer.changed(animatedIcon) : $composer.changedInstance(animatedIcon)) ? 4 : 2;
        }
        // After masking with 19, a value of 18 means the icon is unchanged and bit 16 is set. Only
        // then, and only while the composer is skipping, does this branch skip.
        if (($changed & 19) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1133301925, $changed, -1, "com.drarinex.fire.media.ComposableSingletons$MmPlaybackChromeKt.lambda-2.<anonymous> (MmPlaybackChrome.kt:480)");
            }
            // Bits 2, 4 and 8 describe the icon. They are forwarded into MmMyIcon's flags because
            // the icon is its first argument. Mask 50 leaves arguments two, five and six at their
            // defaults.
            int i2 = $changed & 14;
            MmMyIconKt.MmMyIcon(animatedIcon, null, MmIconSize.INSTANCE.getSmall($composer, MmIconSize.$stable), Color.Companion.getWhite(), null, null, $composer, VectorIcon.SIZE | 0xc00 | i2, 50);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((VectorIcon) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
