/*
 * Defines the static composition local that carries the reduced-motion flag; with no provider in
 * scope it yields false.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ReducedMotionState {
   public static final ProvidableCompositionLocal reducedMotionState = CompositionLocalKt.staticCompositionLocalOf(() -> defaultReducedMotion());

   public static final boolean defaultReducedMotion() {
      return false;
   }

   public static final ProvidableCompositionLocal getReducedMotionState() {
      return reducedMotionState;
   }
}
