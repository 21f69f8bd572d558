package app.media;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opacity pair for the source and target layers of a hero crossfade, as returned by
 * crossfadeLayers; a null targetAlpha is what that function gives when source and target URIs
 * match. equals uses Float.compare on sourceAlpha, so NaN equals NaN and 0.0 differs from -0.0,
 * consistent with Float.hashCode.
 */
public final class HeroStaticLayers {
   public final float sourceAlpha;
   public final Float targetAlpha;

   public HeroStaticLayers(float sourceAlpha, Float targetAlpha) {
      this.sourceAlpha = sourceAlpha;
      this.targetAlpha = targetAlpha;
   }

   public final float getSourceAlpha() {
      return this.sourceAlpha;
   }

   public final Float getTargetAlpha() {
      return this.targetAlpha;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HeroStaticLayers)) {
         return false;
      } else {
         HeroStaticLayers layers = (HeroStaticLayers)other;
         if (Float.compare(this.sourceAlpha, layers.sourceAlpha) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.targetAlpha, layers.targetAlpha);
         }
      }
   }

   @Override
   public int hashCode() {
      int sourceHash = Float.hashCode(this.sourceAlpha);
      Float target = this.targetAlpha;
      int targetHash;
      // A null target alpha hashes to 0, matching equals, which treats two nulls as equal.
      if (target == null) {
         targetHash = 0;
      } else {
         targetHash = target.hashCode();
      }

      return sourceHash * 31 + targetHash;
   }

   @Override
   public String toString() {
      float sourceAlpha = this.sourceAlpha;
      Float targetAlpha = this.targetAlpha;
      return "MmMediaPreviewHeroStaticLayers(sourceAlpha=" + sourceAlpha + ", targetAlpha=" + targetAlpha + ")";
   }
}
