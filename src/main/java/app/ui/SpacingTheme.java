package app.ui;

/**
 * Singleton whose getters each return one field of the SpacingTokens obtained through
 * MotionLocals.getLocalSpacings(). The values follow whichever tokens that lookup supplies.
 */
public final class SpacingTheme {
   public static final int ZERO;
   public static final SpacingTheme INSTANCE;

   static {
      ZERO = 0;
      INSTANCE = new SpacingTheme();
   }

   public final float getL(G.l_2 $composer, int $changed) {
      // Every getter has the same shape. The key given to e matches the key given to G.o_2.S, and
      // S and R sit under separate G.o_2.G() checks. Keep both pairs intact when adding a getter.
      $composer.e(1611416428);
      if (G.o_2.G()) {
         G.o_2.S(1611416428, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-L> (MmTheme.kt:667)");
      }

      // Only this lookup differs between getters. Copy the surrounding calls as they are.
      float l = ((SpacingTokens)$composer.J(MotionLocals.getLocalSpacings())).getL();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return l;
   }

   public final float getM(G.l_2 $composer, int $changed) {
      $composer.e(-1984630452);
      if (G.o_2.G()) {
         G.o_2.S(-1984630452, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-M> (MmTheme.kt:666)");
      }

      float m = ((SpacingTokens)$composer.J(MotionLocals.getLocalSpacings())).getM();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return m;
   }

   public final float getPageH(G.l_2 $composer, int $changed) {
      $composer.e(1404253388);
      if (G.o_2.G()) {
         G.o_2.S(1404253388, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-PageH> (MmTheme.kt:669)");
      }

      float pageH = ((SpacingTokens)$composer.J(MotionLocals.getLocalSpacings())).getPageH();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return pageH;
   }

   public final float getS(G.l_2 $composer, int $changed) {
      $composer.e(-2086075252);
      if (G.o_2.G()) {
         G.o_2.S(-2086075252, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-S> (MmTheme.kt:665)");
      }

      float s = ((SpacingTokens)$composer.J(MotionLocals.getLocalSpacings())).getS();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return s;
   }

   public final float getXL(G.l_2 $composer, int $changed) {
      $composer.e(787520890);
      if (G.o_2.G()) {
         G.o_2.S(787520890, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-XL> (MmTheme.kt:668)");
      }

      float xl = ((SpacingTokens)$composer.J(MotionLocals.getLocalSpacings())).getXL();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return xl;
   }

   public final float getXS(G.l_2 $composer, int $changed) {
      $composer.e(-1530502008);
      if (G.o_2.G()) {
         G.o_2.S(-1530502008, $changed, -1, "com.drarinex.fire.ui.MmSpacing.<get-XS> (MmTheme.kt:664)");
      }

      float xs = ((SpacingTokens)$composer.J(MotionLocals.getLocalSpacings())).getXS();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return xs;
   }
}
