package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Interaction helpers that replace the Material ripple configuration and resolve ripple alpha.
 */
public abstract class InteractionKt {
   public static Unit withoutMaterialRippleRestart(Function2 content, int changed, Composer composer, int force) {
      return withoutMaterialRipple$lambda$0(content, changed, composer, force);
   }

   /**
    * Resolve ripple alpha by priority: pressed &gt; hovered &gt; focused &gt; dragged.
    */
   public static final float rippleAlpha(boolean pressed, boolean hovered, boolean focused, boolean dragged) {
      // Only the first true flag counts. Example: pressed and hovered both true gives 0.05, not
      // 0.06. No true flag gives 0.
      float alpha = 0.0F;
      if (pressed) {
         alpha = 0.05F;
      } else if (hovered) {
         alpha = 0.06F;
      } else if (focused) {
         alpha = 0.05F;
      } else if (dragged) {
         alpha = 0.03F;
      }

      return alpha;
   }

   /** Provides the app's ripple configuration to [content]. */
   public static final void withoutMaterialRipple(Function2 content, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(content, "content");
      int contentChanged;
      Composer restartComposer = composer.startRestartGroup(713800659);
      int dirty = changed;
      // Bits 6 of changed hold content's change state. When both are clear the state is unknown,
      // so the composer is asked: 4 means changed, 2 means unchanged.
      if ((changed & 6) == 0) {
         if (restartComposer.changed(content)) {
            contentChanged = 4;
         } else {
            contentChanged = 2;
         }

         dirty = changed | contentChanged;
      }

      // The body is skipped only when content is known unchanged and the composer is skipping.
      if ((dirty & 3) != 2 || !restartComposer.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(713800659, dirty, -1, "com.drarinex.fire.ui.MmWithoutMaterialRipple (MmInteraction.kt:89)");
         }

         // Shifting by 3 and masking with 112 moves content's change bits into the slot of
         // CompositionLocalProvider's second parameter.
         // A null ripple configuration turns Material's own ripple off; the theme's LocalIndication draws the press.
         CompositionLocalKt.CompositionLocalProvider(androidx.compose.material3.RippleKt.getLocalRippleConfiguration().provides(null), content, restartComposer, dirty << 3 & 112);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // On recomposition the group restarts with the same content and the original changed
         // flags.
         scope.updateScope((scopeComposer, force) -> withoutMaterialRippleRestart(content, changed, (Composer)scopeComposer, (Integer)force));
      }

   }

   public static final Unit withoutMaterialRipple$lambda$0(Function2 content, int changed, Composer composer, int force) {
      // Bit 1 is set before updateChangedFlags, so the restarted call is marked as forced.
      withoutMaterialRipple(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
