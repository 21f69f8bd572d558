/*
 * Reads the reduced-motion flag from the composition through a singleton, so each caller sees the
 * nearest provided value, or false when none is provided.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ReducedMotion {
   public static final int $stable = 0;
   public static final ReducedMotion INSTANCE = new ReducedMotion();

   public final boolean getEnabled(Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-192151028);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-192151028, $changed, -1, "com.example.fire.ui.MmReducedMotion.<get-enabled> (MmReducedMotion.kt:17)");
      }

      // Must run during composition with the active composer; the provided value is cast to
      // Boolean and unboxed.
      boolean enabled = ((Boolean)$composer.consume(ReducedMotionState.getReducedMotionState())).booleanValue();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return enabled;
   }
}
