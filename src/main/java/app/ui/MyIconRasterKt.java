/*
 * Supplies a composable raster lookup by file name that yields no image. It rejects only a null
 * name, opens and closes a replaceable group with trace events while tracing is on, and returns
 * null whatever fileName is.
 */
package app.ui;

import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.internal.Intrinsics;

public abstract class MyIconRasterKt {
   public static final ImageBitmap rememberMyIconRaster(String fileName, androidx.compose.runtime.Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      $composer.startReplaceableGroup(-527841214);
      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-527841214, $changed, -1, "com.drarinex.fire.ui.rememberMmMyIconRaster (MmMyIconRaster.android.kt:7)");
      }

      if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return null;
   }
}
