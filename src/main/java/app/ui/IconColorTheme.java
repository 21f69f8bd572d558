package app.ui;

/**
 * Singleton whose getters each read one color from the IconColorTokens obtained through
 * MotionLocals.getLocalIconColors().
 */
public final class IconColorTheme {
   public static final int ZERO;
   public static final IconColorTheme INSTANCE;

   static {
      ZERO = 0;
      INSTANCE = new IconColorTheme();
   }

   public final int getAction(G.l_2 $composer, int $changed) {
      // Each getter passes the same integer to e and to G.o_2.S. Keep them matching, and keep the
      // O call on every return path.
      $composer.e(-1962777114);
      if (G.o_2.G()) {
         G.o_2.S(-1962777114, $changed, -1, "com.drarinex.fire.ui.MmIconColor.<get-Action> (MmTheme.kt:703)");
      }

      int action = ((IconColorTokens)$composer.J(MotionLocals.getLocalIconColors())).getAction();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return action;
   }

   public final int getMedia(G.l_2 $composer, int $changed) {
      $composer.e(478545626);
      if (G.o_2.G()) {
         G.o_2.S(478545626, $changed, -1, "com.drarinex.fire.ui.MmIconColor.<get-Media> (MmTheme.kt:705)");
      }

      int media = ((IconColorTokens)$composer.J(MotionLocals.getLocalIconColors())).getMedia();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return media;
   }

   public final int getSetting(G.l_2 $composer, int $changed) {
      $composer.e(483313842);
      if (G.o_2.G()) {
         G.o_2.S(483313842, $changed, -1, "com.drarinex.fire.ui.MmIconColor.<get-Setting> (MmTheme.kt:709)");
      }

      int setting = ((IconColorTokens)$composer.J(MotionLocals.getLocalIconColors())).getSetting();
      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return setting;
   }
}
