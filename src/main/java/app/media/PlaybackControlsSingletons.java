package app.media;

import androidx.compose.runtime.CompositionLocalMap;

import app.ui.DesignTokens;
import app.ui.MmIconSize;
import app.ui.MmMyIconKt;
import app.ui.MmSize;
import app.ui.VectorIcon;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the single shared content lambda; it is built once in the static initializer and reused by
 * every caller.
 */
public final class PlaybackControlsSingletons {
   public static final PlaybackControlsSingletons INSTANCE;
   public static kotlin.jvm.functions.Function3 playbackControlsLambda;

   static {
      PlaybackControlsSingletons singleton = new PlaybackControlsSingletons();
      INSTANCE = singleton;
      // This key must match the one passed to the trace start inside content, so change both
      // together.
      playbackControlsLambda = O.c_2.c(-1307343931, false, PlaybackControlsLambda.INSTANCE);
   }

   public final kotlin.jvm.functions.Function3 getPlaybackControlsLambda() {
      return playbackControlsLambda;
   }

   // Composable content: a centered box holding one of two icons, chosen by the flag.
   public static final class PlaybackControlsLambda implements kotlin.jvm.functions.Function3 {
      public static final PlaybackControlsLambda INSTANCE = new PlaybackControlsLambda();

      @Override
      public Object h(Object isPlaying, Object composer, Object changed) {
         this.content((Boolean)isPlaying, (androidx.compose.runtime.Composer)composer, ((Number)changed).intValue());
         return kotlin.Unit.INSTANCE;
      }

      public final void content(boolean isPlaying, androidx.compose.runtime.Composer composer, int changed) {
         // When the low change bits are unset, they are computed here: 4 if the composer reports
         // the flag as changed, 2 otherwise.
         if ((changed & 6) == 0) {
            changed = (composer.changed(isPlaying) ? 4 : 2) | changed;
         }

         // When the masked change bits equal 18 and the composer allows it, the whole body is
         // skipped.
         if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventStart(-1307343931, changed, -1, "com.drarinex.fire.media.ComposableSingletons$MmPlaybackControlsKt.lambda-1.<anonymous> (MmPlaybackControls.kt:167)");
            }

            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.f_2.p(androidx.compose.ui.Modifier.Companion, MmSize.INSTANCE.getControlS(composer, MmSize.ZERO));
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            ui.layout2.D_2 measurePolicy = s.e_2.g(alignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            m0.g_2.a_2 nodeFactory = m0.g_2.p;
            kotlin.jvm.functions.Function0 constructor = nodeFactory.a();
            kotlin.jvm.functions.Function3 skippableUpdate = androidx.compose.ui.layout.LayoutKt.a(modifier);
            if (composer.getApplier() == null) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // A new node is created from the factory constructor only when composer.getInserting() is true;
            // otherwise the composer takes the other path.
            if (composer.getInserting()) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            androidx.compose.runtime.Composer updater = androidx.compose.runtime.Updater.a(composer);
            androidx.compose.runtime.Updater.b(updater, measurePolicy, nodeFactory.c());
            androidx.compose.runtime.Updater.b(updater, localMap, nodeFactory.e());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.b();
            // The key hash is written only when the node is new or the stored value differs, so
            // repeated passes do not rewrite it.
            if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
               updater.I(compositeKeyHash);
               updater.p(compositeKeyHash, setCompositeKeyHash);
            }

            skippableUpdate.h(androidx.compose.runtime.SkippableUpdater.a(androidx.compose.runtime.SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            DesignTokens tokens = DesignTokens.INSTANCE;
            MmMyIconKt.MmMyIcon(isPlaying ? tokens.getCornerExtraLarge() : tokens.getCornerLarge(), null, MmIconSize.INSTANCE.getPlayback(composer, MmIconSize.VERSION), androidx.compose.ui.graphics.ColorKt.Color(-1), null, null, composer, VectorIcon.SIZE | 3072, 50);
            // These end calls close the open groups and the node in reverse order; adding or
            // removing one leaves the composer unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
         }
      }
   }
}
