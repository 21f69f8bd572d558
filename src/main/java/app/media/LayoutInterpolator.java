package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Computes container rect, content rect and corner radius for a transition between two layouts.
 */
public final class LayoutInterpolator {
   public static final LayoutInterpolator INSTANCE = new LayoutInterpolator();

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
      // Bits 8 and 0x10 of mask set the start and end corner radii to 0.
      return interpolator.interpolateLayout(
         source, target, progress, (mask & 8) != 0 ? 0.0F : containerStartCornerRadiusDp, (mask & 0x10) != 0 ? 0.0F : containerEndCornerRadiusDp
      );
   }

   // places content of the given size inside the container along one axis; bias -1..1 maps to start..end
   public final float interpolateClamped(float start, float length, float size, float alignmentBias) {
      // The slack is length - size, so content larger than the container gets negative slack and
      // lands before start. With start 10, length 100, size 40 and bias 0: 10 + 60 * 0.5 = 40.
      // With size 140: 10 - 20 = -10.
      return start + (length - size) * kotlin.ranges.RangesKt.coerceIn((kotlin.ranges.RangesKt.coerceIn(alignmentBias, -1.0F, 1.0F) + 1.0F) / 2.0F, 0.0F, 1.0F);
   }

   public final PreviewHeroFrame interpolateLayout(
      LayoutInfo source, LayoutInfo target, float progress, float containerStartCornerRadiusDp, float containerEndCornerRadiusDp
   ) {
      Intrinsics.checkNotNullParameter(source, "source");
      Intrinsics.checkNotNullParameter(target, "target");
      // Any container or content rect that yields null makes the whole frame null, whatever the
      // progress.
      androidx.compose.ui.geometry.Rect sourceContainer = HeroInterpolationKt.rectIfVisible(source.getContainerBounds());
      if (sourceContainer == null) {
         return null;
      }

      androidx.compose.ui.geometry.Rect targetContainer = HeroInterpolationKt.rectIfVisible(target.getContainerBounds());
      if (targetContainer == null) {
         return null;
      }

      androidx.compose.ui.geometry.Rect sourceContent = computeLayoutBounds(source);
      if (sourceContent == null) {
         return null;
      }

      androidx.compose.ui.geometry.Rect targetContent = computeLayoutBounds(target);
      if (targetContent == null) {
         return null;
      }

      // Both rects and the corner radius share this one fraction, passed through kotlin.ranges.RangesKt.coerceIn with
      // bounds 0 and 1.
      float fraction = kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F);
      return new PreviewHeroFrame(
         HeroInterpolationKt.lerpRect(sourceContainer, targetContainer, fraction),
         HeroInterpolationKt.lerpRect(sourceContent, targetContent, fraction),
         HeroInterpolationKt.lerpFloat(containerStartCornerRadiusDp, containerEndCornerRadiusDp, fraction)
      );
   }

   public final androidx.compose.ui.geometry.Rect computeLayoutBounds(LayoutInfo layout) {
      Intrinsics.checkNotNullParameter(layout, "layout");
      androidx.compose.ui.geometry.Rect container = HeroInterpolationKt.rectIfVisible(layout.getContainerBounds());
      if (container == null) {
         return null;
      }

      androidx.compose.ui.geometry.Size mediaSize = HeroInterpolationKt.sizeIfVisible(layout.getMediaSize());
      if (mediaSize != null) {
         // Content is sized against the container, then placed on each axis independently by its
         // alignment bias.
         androidx.compose.ui.geometry.Size scaledSize = computeScaledSize(mediaSize.m(), container.k(), layout.getContentScale());
         if (scaledSize != null) {
            long size = scaledSize.m();
            return androidx.compose.ui.geometry.RectKt.b(
               androidx.compose.ui.geometry.OffsetKt.a(
                  interpolateClamped(container.i(), container.n(), androidx.compose.ui.geometry.Size.i(size), layout.getAlignment().getHorizontalBias()),
                  interpolateClamped(container.l(), container.h(), androidx.compose.ui.geometry.Size.g(size), layout.getAlignment().getVerticalBias())
               ),
               size
            );
         }
      }

      return null;
   }

   public final androidx.compose.ui.geometry.Size computeScaledSize(long sourceSize, long targetSize, androidx.compose.ui.layout.ContentScale contentScale) {
      androidx.compose.ui.geometry.Size visibleSource = HeroInterpolationKt.sizeIfVisible(sourceSize);
      if (visibleSource != null) {
         long source = visibleSource.m();
         androidx.compose.ui.geometry.Size visibleTarget = HeroInterpolationKt.sizeIfVisible(targetSize);
         if (visibleTarget != null) {
            long target = visibleTarget.m();
            // Example with source 200 x 100 and target 100 x 100: scaleX is 0.5 and scaleY is 1.0.
            // The max case uses factor 1.0 (200 x 100) and the min case 0.5 (100 x 50).
            float scaleX = androidx.compose.ui.geometry.Size.i(target) / androidx.compose.ui.geometry.Size.i(source);
            float scaleY = androidx.compose.ui.geometry.Size.g(target) / androidx.compose.ui.geometry.Size.g(source);
            androidx.compose.ui.layout.ContentScale.a_2 scales = androidx.compose.ui.layout.ContentScale.a;
            // The sixth case uses factor 1 when the source already fits on both sides, so it never
            // enlarges. A scale matching none of the cases falls back to the min factor.
            return Intrinsics.areEqual(contentScale, scales.b()) ? androidx.compose.ui.geometry.Size.c(target)
               : Intrinsics.areEqual(contentScale, scales.a()) ? androidx.compose.ui.geometry.Size.c(HeroInterpolationKt.scaleSize(source, Math.max(scaleX, scaleY)))
               : Intrinsics.areEqual(contentScale, scales.e()) ? androidx.compose.ui.geometry.Size.c(HeroInterpolationKt.scaleSize(source, Math.min(scaleX, scaleY)))
               : Intrinsics.areEqual(contentScale, scales.d()) ? androidx.compose.ui.geometry.Size.c(HeroInterpolationKt.scaleSize(source, scaleX))
               : Intrinsics.areEqual(contentScale, scales.c()) ? androidx.compose.ui.geometry.Size.c(HeroInterpolationKt.scaleSize(source, scaleY))
               : Intrinsics.areEqual(contentScale, scales.f())
               ? androidx.compose.ui.geometry.Size.c(HeroInterpolationKt.scaleSize(source,
                  androidx.compose.ui.geometry.Size.i(source) <= androidx.compose.ui.geometry.Size.i(target) && androidx.compose.ui.geometry.Size.g(source) <= androidx.compose.ui.geometry.Size.g(target) ? 1.0F : Math.min(scaleX, scaleY)))
               : Intrinsics.areEqual(contentScale, scales.g()) ? androidx.compose.ui.geometry.Size.c(source) : androidx.compose.ui.geometry.Size.c(HeroInterpolationKt.scaleSize(source, Math.min(scaleX, scaleY)));
         }
      }

      return null;
   }

   // source bounds relative to the overlay, or null when the two overlap by one pixel or less
   public final androidx.compose.ui.geometry.Rect intersectBounds(androidx.compose.ui.geometry.Rect sourceBoundsInWindow, androidx.compose.ui.geometry.Rect overlayBoundsInWindow) {
      Intrinsics.checkNotNullParameter(sourceBoundsInWindow, "sourceBoundsInWindow");
      Intrinsics.checkNotNullParameter(overlayBoundsInWindow, "overlayBoundsInWindow");
      androidx.compose.ui.geometry.Rect source = HeroInterpolationKt.rectIfVisible(sourceBoundsInWindow);
      androidx.compose.ui.geometry.Rect none = null;
      if (source == null) {
         return null;
      }

      androidx.compose.ui.geometry.Rect overlay = HeroInterpolationKt.rectIfVisible(overlayBoundsInWindow);
      if (overlay == null) {
         return null;
      }

      float overlapWidth = Math.min(source.j(), overlay.j()) - Math.max(source.i(), overlay.i());
      float overlapHeight = Math.min(source.e(), overlay.e()) - Math.max(source.l(), overlay.l());
      // The overlap must exceed 1 on both axes. The result is the whole source shifted into
      // overlay coordinates, not clipped to the overlap.
      return !(overlapWidth <= 1.0F) && !(overlapHeight <= 1.0F)
         ? new androidx.compose.ui.geometry.Rect(source.i() - overlay.i(), source.l() - overlay.l(), source.j() - overlay.i(), source.e() - overlay.l())
         : none;
   }
}
