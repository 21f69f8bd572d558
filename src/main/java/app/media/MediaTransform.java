package app.media;

import app.ui.JavaComposeBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Value pair of a scale and an offset. The offset is always compared, hashed and printed through
 * Offset rather than as a raw long, so those three stay consistent with each other.
 */
public final class MediaTransform {
   public final float scale;
   public final long offset;

   public MediaTransform(float scale, long offset, DefaultConstructorMarker marker) {
      this(scale, offset);
   }

   public final long getOffset() {
      return this.offset;
   }

   public final float getScale() {
      return this.scale;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaTransform)) {
         return false;
      } else {
         MediaTransform transform = (MediaTransform)other;
         // Float.compare instead of == keeps equals in line with Float.hashCode: NaN scales equal
         // each other, and 0.0 and -0.0 differ.
         if (Float.compare(this.scale, transform.scale) != 0) {
            return false;
         } else {
            return JavaComposeBridge.offsetEquals(this.offset, transform.offset);
         }
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.scale) * 31 + JavaComposeBridge.offsetHashCode(this.offset);
   }

   @Override
   public String toString() {
      float scale = this.scale;
      String offsetText = JavaComposeBridge.offsetToString(this.offset);
      return "MmMediaTransform(scale=" + scale + ", offset=" + offsetText + ")";
   }

   public MediaTransform(float scale, long offset) {
      this.scale = scale;
      this.offset = offset;
   }

   // Default-argument constructor: bit 0 defaults the scale to 1, bit 1 the offset to zero.
   public MediaTransform(float scale, long offset, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 1.0F : scale, (mask & 2) != 0 ? JavaComposeBridge.offsetZero() : offset, null);
   }
}
