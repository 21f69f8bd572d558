package app.ui;

import Y.B1_2;

import f3.s_2;

public abstract class MyIconRasterKt {
   /**
    * Returns null for every fileName, so callers must handle a missing raster.
    */
   public static final B1_2 rememberMyIconRaster(String fileName, G.l_2 $composer, int $changed) {
      s_2.f(fileName, "fileName");
      $composer.e(-527841214);
      if (G.o_2.G()) {
         G.o_2.S(-527841214, $changed, -1, "com.drarinex.fire.ui.rememberMmMyIconRaster (MmMyIconRaster.android.kt:7)");
      }

      if (G.o_2.G()) {
         G.o_2.R();
      }

      $composer.O();
      return null;
   }
}
