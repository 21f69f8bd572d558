/*
 * Computes one frame of a transition between two layouts. For each of the source and target
 * layout, computeLayoutBounds fits the media size into the container with computeScaledSize
 * according to the content scale, then places it on each axis with interpolateClamped and the
 * alignment biases. interpolateLayout blends the two containers, the two content bounds and two
 * corner radii by one progress fraction. intersectBounds separately expresses window bounds
 * relative to an overlay.
 */
package app.media;

import f3.s_2;

public final class LayoutInterpolator {
   public static final LayoutInterpolator INSTANCE = new LayoutInterpolator();

   /**
    * Mask bits 8 and 0x10 replace the start and end corner radius with 0. The layouts and progress
    * pass through unchanged.
    */
   public static PreviewHeroFrame interpolateLayout$default(
      LayoutInterpolator interpolator,
      LayoutInfo source,
      LayoutInfo target,
      float progress,
      float containerStartCornerRadiusDp,
      float containerEndCornerRadiusDp,
      int mask,
      Object marker
   ) {
      return interpolator.interpolateLayout(
         source, target, progress, (mask & 8) != 0 ? 0.0F : containerStartCornerRadiusDp, (mask & 0x10) != 0 ? 0.0F : containerEndCornerRadiusDp
      );
   }

   // places content of the given size inside the container along one axis; bias -1..1 maps to start..end
   public final float interpolateClamped(float start, float length, float size, float alignmentBias) {
      return start + (length - size) * k3.h_2.j((k3.h_2.j(alignmentBias, -1.0F, 1.0F) + 1.0F) / 2.0F, 0.0F, 1.0F);
   }

   public final PreviewHeroFrame interpolateLayout(
      LayoutInfo source, LayoutInfo target, float progress, float containerStartCornerRadiusDp, float containerEndCornerRadiusDp
   ) {
      s_2.f(source, "source");
      s_2.f(target, "target");
      // If any of the four lookups returns null, the whole frame is null, so callers never receive
      // a partially built frame.
      X.h_2 sourceContainer = HeroInterpolationKt.rectIfVisible(source.getContainerBounds());
      if (sourceContainer == null) {
         return null;
      }

      X.h_2 targetContainer = HeroInterpolationKt.rectIfVisible(target.getContainerBounds());
      if (targetContainer == null) {
         return null;
      }

      X.h_2 sourceContent = computeLayoutBounds(source);
      if (sourceContent == null) {
         return null;
      }

      X.h_2 targetContent = computeLayoutBounds(target);
      if (targetContent == null) {
         return null;
      }

      float fraction = k3.h_2.j(progress, 0.0F, 1.0F);
      // Container bounds, content bounds and corner radius are all blended with the same fraction,
      // so they move in step.
      return new PreviewHeroFrame(
         HeroInterpolationKt.lerpRect(sourceContainer, targetContainer, fraction),
         HeroInterpolationKt.lerpRect(sourceContent, targetContent, fraction),
         HeroInterpolationKt.lerpFloat(containerStartCornerRadiusDp, containerEndCornerRadiusDp, fraction)
      );
   }

   /**
    * Returns null when the container or media size is not visible, or when computeScaledSize
    * returns null. Otherwise, the scaled size is kept and only its position comes from
    * interpolateClamped, one call per axis.
    */
   public final X.h_2 computeLayoutBounds(LayoutInfo layout) {
      s_2.f(layout, "layout");
      X.h_2 container = HeroInterpolationKt.rectIfVisible(layout.getContainerBounds());
      if (container == null) {
         return null;
      }

      X.l_2 mediaSize = HeroInterpolationKt.sizeIfVisible(layout.getMediaSize());
      if (mediaSize != null) {
         X.l_2 scaledSize = computeScaledSize(mediaSize.m(), container.k(), layout.getContentScale());
         if (scaledSize != null) {
            long size = scaledSize.m();
            return X.i_2.b(
               X.g_2.a(
                  interpolateClamped(container.i(), container.n(), X.l_2.i(size), layout.getAlignment().getHorizontalBias()),
                  interpolateClamped(container.l(), container.h(), X.l_2.g(size), layout.getAlignment().getVerticalBias())
               ),
               size
            );
         }
      }

      return null;
   }

   /**
    * scaleX and scaleY are the per-axis ratios of target to source. Each content scale is compared
    * in turn to pick one of these results: the target itself, the source scaled by the larger
    * ratio, by the smaller ratio, by scaleX only, or by scaleY only. One case keeps the source at
    * 1 when it already fits on both axes and otherwise uses the smaller ratio. Another returns the
    * source unchanged, and any other scale falls back to the smaller ratio.
    */
   public final X.l_2 computeScaledSize(long sourceSize, long targetSize, k0.f_2 contentScale) {
      X.l_2 visibleSource = HeroInterpolationKt.sizeIfVisible(sourceSize);
      if (visibleSource != null) {
         long source = visibleSource.m();
         X.l_2 visibleTarget = HeroInterpolationKt.sizeIfVisible(targetSize);
         if (visibleTarget != null) {
            long target = visibleTarget.m();
            float scaleX = X.l_2.i(target) / X.l_2.i(source);
            float scaleY = X.l_2.g(target) / X.l_2.g(source);
            k0.f_2.a_2 scales = k0.f_2.a;
            return s_2.b(contentScale, scales.b()) ? X.l_2.c(target)
               : s_2.b(contentScale, scales.a()) ? X.l_2.c(HeroInterpolationKt.scaleSize(source, Math.max(scaleX, scaleY)))
               : s_2.b(contentScale, scales.e()) ? X.l_2.c(HeroInterpolationKt.scaleSize(source, Math.min(scaleX, scaleY)))
               : s_2.b(contentScale, scales.d()) ? X.l_2.c(HeroInterpolationKt.scaleSize(source, scaleX))
               : s_2.b(contentScale, scales.c()) ? X.l_2.c(HeroInterpolationKt.scaleSize(source, scaleY))
               : s_2.b(contentScale, scales.f())
               ? X.l_2.c(HeroInterpolationKt.scaleSize(source,
                  X.l_2.i(source) <= X.l_2.i(target) && X.l_2.g(source) <= X.l_2.g(target) ? 1.0F : Math.min(scaleX, scaleY)))
               : s_2.b(contentScale, scales.g()) ? X.l_2.c(source) : X.l_2.c(HeroInterpolationKt.scaleSize(source, Math.min(scaleX, scaleY)));
         }
      }

      return null;
   }

   // source bounds relative to the overlay, or null when the two overlap by one pixel or less
   public final X.h_2 intersectBounds(X.h_2 sourceBoundsInWindow, X.h_2 overlayBoundsInWindow) {
      s_2.f(sourceBoundsInWindow, "sourceBoundsInWindow");
      s_2.f(overlayBoundsInWindow, "overlayBoundsInWindow");
      X.h_2 source = HeroInterpolationKt.rectIfVisible(sourceBoundsInWindow);
      X.h_2 none = null;
      if (source == null) {
         return null;
      }

      X.h_2 overlay = HeroInterpolationKt.rectIfVisible(overlayBoundsInWindow);
      if (overlay == null) {
         return null;
      }

      // The returned bounds are the full source bounds shifted by the overlay's origin values.
      // They are not cut down to the overlap, which only decides whether null is returned.
      float overlapWidth = Math.min(source.j(), overlay.j()) - Math.max(source.i(), overlay.i());
      float overlapHeight = Math.min(source.e(), overlay.e()) - Math.max(source.l(), overlay.l());
      return !(overlapWidth <= 1.0F) && !(overlapHeight <= 1.0F)
         ? new X.h_2(source.i() - overlay.i(), source.l() - overlay.l(), source.j() - overlay.i(), source.e() - overlay.l())
         : none;
   }
}
