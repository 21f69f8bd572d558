package app.media;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class HeroInterpolationKt {
   public static final float lerpFloat(float start, float stop, float fraction) {
      return interpolateFloat(start, stop, fraction);
   }

   public static final Rect lerpRect(Rect start, Rect stop, float fraction) {
      return interpolateRect(start, stop, fraction);
   }

   public static final long scaleSize(long size, float factor) {
      return scaleSizeBy(size, factor);
   }

   public static final Rect visibleRect(Rect rect) {
      return rectIfVisible(rect);
   }

   public static final Size visibleSize(long size) {
      return sizeIfVisible(size);
   }

   public static final float interpolateFloat(float a, float b, float fraction) {
      // Linear interpolation with no bound on fraction: a=10, b=20 gives 12.5 at 0.25 and 25 at
      // 1.5.
      return a + (b - a) * fraction;
   }

   public static final Rect interpolateRect(Rect a, Rect b, float fraction) {
      // Each of the four rect components is interpolated separately with the same fraction.
      return new Rect(interpolateFloat(a.i(), b.i(), fraction), interpolateFloat(a.l(), b.l(), fraction), interpolateFloat(a.j(), b.j(), fraction), interpolateFloat(a.e(), b.e(), fraction));
   }

   public static final HeroStaticLayers crossfadeLayers(String sourceUri, String targetUri, boolean ready, float progress) {
      Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
      Intrinsics.checkNotNullParameter(targetUri, "targetUri");
      // For identical uris only the source layer is drawn, fully opaque, with no target layer.
      if (Intrinsics.areEqual(sourceUri, targetUri)) {
         return new HeroStaticLayers(1.0F, (Float)null);
      } else {
         float targetAlpha = 0.0F;
         if (ready) {
            targetAlpha = kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F);
         }

         // Until ready, the target alpha stays 0 and the source stays at 1; afterwards the source
         // is 1 minus the target, e.g. target 0.3 gives source 0.7.
         return new HeroStaticLayers(ready ? 1.0F - targetAlpha : 1.0F, targetAlpha);
      }
   }

   public static final long scaleSizeBy(long size, float factor) {
      // Both dimensions use the same factor: 100 by 50 at 0.5 gives 50 by 25.
      return SizeKt.a(Size.i(size) * factor, Size.g(size) * factor);
   }

   // Returns the rect only when both its width and height exceed one pixel.
   public static final Rect rectIfVisible(Rect rect) {
      Rect result;
      // The test is strict, so a rect exactly one pixel wide or tall is treated as not visible.
      if (rect.n() > 1.0F && rect.h() > 1.0F) {
         result = rect;
      } else {
         result = null;
      }

      return result;
   }

   // Returns the boxed size only when both its width and height exceed one pixel.
   public static final Size sizeIfVisible(long size) {
      Size boxed = Size.c(size);
      boxed.m();
      return !(Size.i(size) > 1.0F) || !(Size.g(size) > 1.0F) ? null : boxed;
   }
}
