package app.ui;

/**
 * Singleton whose getters each return one field of the SpacingTokens obtained through
 * MmTheme.getLocalSpacings(). The values follow whichever tokens that lookup supplies.
 */
public final class SpacingTheme {
   public static final int ZERO;
   public static final int $stable;
   public static final SpacingTheme INSTANCE;

   static {
      ZERO = 0;
      $stable = 0;
      INSTANCE = new SpacingTheme();
   }

   public final float getL(androidx.compose.runtime.Composer $composer, int $changed) {
      // Every getter has the same shape. The key given to e matches the key given to androidx.compose.runtime.ComposerKt.S, and
      // S and R sit under separate androidx.compose.runtime.ComposerKt.isTraceInProgress() checks. Keep both pairs intact when adding a getter.
      $composer.startReplaceableGroup(1611416428);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(1611416428, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-L> (MmTheme.kt:667)");
      }

      // Only this lookup differs between getters. Copy the surrounding calls as they are.
      float l = ((SpacingTokens)$composer.consume(MmTheme.getLocalSpacings())).getL();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return l;
   }

   public final float getM(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1984630452);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-1984630452, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-M> (MmTheme.kt:666)");
      }

      float m = ((SpacingTokens)$composer.consume(MmTheme.getLocalSpacings())).getM();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return m;
   }

   public final float getPageH(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.startReplaceableGroup(1404253388);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(1404253388, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-PageH> (MmTheme.kt:669)");
      }

      float pageH = ((SpacingTokens)$composer.consume(MmTheme.getLocalSpacings())).getPageH();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return pageH;
   }

   public final float getS(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-2086075252);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-2086075252, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-S> (MmTheme.kt:665)");
      }

      float s = ((SpacingTokens)$composer.consume(MmTheme.getLocalSpacings())).getS();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return s;
   }

   public final float getXL(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.startReplaceableGroup(787520890);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(787520890, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-XL> (MmTheme.kt:668)");
      }

      float xl = ((SpacingTokens)$composer.consume(MmTheme.getLocalSpacings())).getXL();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return xl;
   }

   public final float getXS(androidx.compose.runtime.Composer $composer, int $changed) {
      $composer.startReplaceableGroup(-1530502008);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-1530502008, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-XS> (MmTheme.kt:664)");
      }

      float xs = ((SpacingTokens)$composer.consume(MmTheme.getLocalSpacings())).getXS();
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return xs;
   }
}
