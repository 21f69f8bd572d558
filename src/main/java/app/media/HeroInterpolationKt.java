/*
 * Math helpers for hero transitions: linear interpolation of floats and rects, scaling of a size
 * packed in a long, crossfade opacities between two media URIs, and filters that return null for
 * rects or sizes no larger than one pixel on a side. The short public names lerpFloat, lerpRect,
 * scaleSize, visibleRect and visibleSize only forward to the longer-named functions below.
 */
package app.media;

import X.h_2;
import X.l_2;
import X.m_2;

import f3.s_2;

public abstract class HeroInterpolationKt {
   public static final float lerpFloat(float start, float stop, float fraction) {
      return interpolateFloat(start, stop, fraction);
   }

   public static final h_2 lerpRect(h_2 start, h_2 stop, float fraction) {
      return interpolateRect(start, stop, fraction);
   }

   public static final long scaleSize(long size, float factor) {
      return scaleSizeBy(size, factor);
   }

   public static final h_2 visibleRect(h_2 rect) {
      return rectIfVisible(rect);
   }

   public static final l_2 visibleSize(long size) {
      return sizeIfVisible(size);
   }

   public static final float interpolateFloat(float a, float b, float fraction) {
      // fraction is not clamped: 0 gives a, 1 gives b, and values outside 0..1 extrapolate; for a
      // = 10, b = 20, fraction = 0.25 the result is 12.5.
      return a + (b - a) * fraction;
   }

   public static final h_2 interpolateRect(h_2 a, h_2 b, float fraction) {
      return new h_2(interpolateFloat(a.i(), b.i(), fraction), interpolateFloat(a.l(), b.l(), fraction), interpolateFloat(a.j(), b.j(), fraction), interpolateFloat(a.e(), b.e(), fraction));
   }

   public static final HeroStaticLayers crossfadeLayers(String sourceUri, String targetUri, boolean ready, float progress) {
      s_2.f(sourceUri, "sourceUri");
      s_2.f(targetUri, "targetUri");
      // The same URI on both sides needs no blend, so the source stays fully opaque and the target
      // alpha is null.
      if (s_2.b(sourceUri, targetUri)) {
         return new HeroStaticLayers(1.0F, (Float)null);
      } else {
         float targetAlpha = 0.0F;
         if (ready) {
            targetAlpha = k3.h_2.j(progress, 0.0F, 1.0F);
         }

         // While not ready, the source stays at 1 and the target at 0; once ready, the source
         // takes 1 minus the target value, so the pair always sums to 1.
         return new HeroStaticLayers(ready ? 1.0F - targetAlpha : 1.0F, targetAlpha);
      }
   }

   public static final long scaleSizeBy(long size, float factor) {
      return m_2.a(l_2.i(size) * factor, l_2.g(size) * factor);
   }

   // Returns the rect only when both its width and height exceed one pixel.
   public static final h_2 rectIfVisible(h_2 rect) {
      h_2 result;
      // Both tests are strict, so a side of exactly 1.0 drops the rect.
      if (rect.n() > 1.0F && rect.h() > 1.0F) {
         result = rect;
      } else {
         result = null;
      }

      return result;
   }

   // Returns the boxed size only when both its width and height exceed one pixel.
   public static final l_2 sizeIfVisible(long size) {
      l_2 boxed = l_2.c(size);
      boxed.m();
      // The negated comparisons also return null when either component is NaN.
      return !(l_2.i(size) > 1.0F) || !(l_2.g(size) > 1.0F) ? null : boxed;
   }
}
