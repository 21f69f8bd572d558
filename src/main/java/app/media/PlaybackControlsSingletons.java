/*
 * Holds one shared composable lambda for a playback control button, built once in the static
 * initializer and returned to every caller by getPlaybackControlsLambda. The lambda receives a
 * playing flag, a composer and change bits, sizes its container with MmSize.getControlS and draws
 * one MmMyIcon whose first argument depends on the flag. The key -1307343931 is passed both when
 * the lambda is wrapped and when tracing starts, so the two must stay equal.
 */
package app.media;

import G.w_2;

import app.ui.DesignTokens;
import app.ui.MmIconSize;
import app.ui.MmMyIconKt;
import app.ui.MmSize;
import app.ui.VectorIcon;

import f3.s_2;

public final class PlaybackControlsSingletons {
   public static final PlaybackControlsSingletons INSTANCE;
   public static e3.q_2 playbackControlsLambda;

   static {
      PlaybackControlsSingletons singleton = new PlaybackControlsSingletons();
      INSTANCE = singleton;
      playbackControlsLambda = O.c_2.c(-1307343931, false, PlaybackControlsLambda.INSTANCE);
   }

   public final e3.q_2 getPlaybackControlsLambda() {
      return playbackControlsLambda;
   }

   // Composable content: a centered box holding one of two icons, chosen by the flag.
   public static final class PlaybackControlsLambda implements e3.q_2 {
      public static final PlaybackControlsLambda INSTANCE = new PlaybackControlsLambda();

      @Override
      public Object h(Object isPlaying, Object composer, Object changed) {
         // Unboxes the three untyped arguments for content and returns the shared Q2.D_2.a value.
         this.content((Boolean)isPlaying, (G.l_2)composer, ((Number)changed).intValue());
         return Q2.D_2.a;
      }

      public final void content(boolean isPlaying, G.l_2 composer, int changed) {
         // When bits 1 and 2 of changed are both clear, the flag's state is filled in as 4 or 2
         // from composer.c(isPlaying), keeping the other bits.
         if ((changed & 6) == 0) {
            changed = (composer.c(isPlaying) ? 4 : 2) | changed;
         }

         // 0x13 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear: changed =
         // 18 passes, changed = 20 masks to 16 and does not. Only then, and if composer.u() also
         // holds, is the body replaced by composer.B().
         if ((changed & 0x13) == 18 && composer.u()) {
            composer.B();
         } else {
            // Tracing runs only when G.o_2.G() is true, and the closing G.o_2.R() at the end is
            // guarded by the same check.
            if (G.o_2.G()) {
               G.o_2.S(-1307343931, changed, -1, "com.drarinex.fire.media.ComposableSingletons$MmPlaybackControlsKt.lambda-1.<anonymous> (MmPlaybackControls.kt:167)");
            }

            S.g_2 modifier = androidx.compose.foundation.layout.f_2.p(S.g_2.a_5, MmSize.INSTANCE.getControlS(composer, MmSize.ZERO));
            S.b_2 alignment = S.b_2.a.d();
            composer.e(733328855);
            ui.layout2.D_2 measurePolicy = s.e_2.g(alignment, false, composer, 6);
            composer.e(-1323940314);
            int compositeKeyHash = G.i_2.a(composer, 0);
            w_2 localMap = composer.E();
            m0.g_2.a_2 nodeFactory = m0.g_2.p;
            e3.a_2 constructor = nodeFactory.a();
            e3.q_2 skippableUpdate = k0.v_2.a(modifier);
            if (composer.x() == null) {
               G.i_2.c();
            }

            composer.t();
            if (composer.n()) {
               composer.w(constructor);
            } else {
               composer.G();
            }

            G.l_2 updater = G.v1_2.a(composer);
            G.v1_2.b(updater, measurePolicy, nodeFactory.c());
            G.v1_2.b(updater, localMap, nodeFactory.e());
            e3.p_2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written again only when updater.n() is true or the stored value
            // differs from compositeKeyHash.
            if (updater.n() || !s_2.b(updater.f(), compositeKeyHash)) {
               updater.I(compositeKeyHash);
               updater.p(compositeKeyHash, setCompositeKeyHash);
            }

            skippableUpdate.h(G.R0_2.a(G.R0_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            DesignTokens tokens = DesignTokens.INSTANCE;
            // Picks getCornerExtraLarge when isPlaying and getCornerLarge otherwise as the icon
            // argument; the other arguments are fixed.
            MmMyIconKt.MmMyIcon(isPlaying ? tokens.getCornerExtraLarge() : tokens.getCornerLarge(), null, MmIconSize.INSTANCE.getPlayback(composer, MmIconSize.VERSION), Y.v0_2.b(-1), null, null, composer, VectorIcon.SIZE | 3072, 50);
            composer.O();
            composer.P();
            composer.O();
            composer.O();
            if (G.o_2.G()) {
               G.o_2.R();
            }
         }
      }
   }
}
