/*
 * Holds a horizontal translation, a vertical translation and a background alpha as an immutable
 * value with field-by-field equality.
 */
package app.media;

public final class MediaPreviewDismissFrame {
   public final float translationX;
   public final float translationY;
   public final float backgroundAlpha;

   public MediaPreviewDismissFrame(float translationX, float translationY, float backgroundAlpha) {
      this.translationX = translationX;
      this.translationY = translationY;
      this.backgroundAlpha = backgroundAlpha;
   }

   public final float getBackgroundAlpha() {
      return this.backgroundAlpha;
   }

   public final float getTranslationX() {
      return this.translationX;
   }

   public final float getTranslationY() {
      return this.translationY;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaPreviewDismissFrame)) {
         return false;
      } else {
         MediaPreviewDismissFrame frame = (MediaPreviewDismissFrame)other;
         // Float.compare is used rather than ==, so two frames with NaN in the same field are
         // equal, while 0.0f and -0.0f are not.
         if (Float.compare(this.translationX, frame.translationX) != 0) {
            return false;
         } else if (Float.compare(this.translationY, frame.translationY) != 0) {
            return false;
         } else {
            return Float.compare(this.backgroundAlpha, frame.backgroundAlpha) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      // Float.hashCode agrees with Float.compare, so hashing stays consistent with equals for NaN
      // and signed zero.
      return (Float.hashCode(this.translationX) * 31 + Float.hashCode(this.translationY)) * 31 + Float.hashCode(this.backgroundAlpha);
   }

   @Override
   public String toString() {
      float translationX = this.translationX;
      float translationY = this.translationY;
      float backgroundAlpha = this.backgroundAlpha;
      return "MmMediaPreviewDismissVisualFrame(translationX=" + translationX + ", translationY=" + translationY + ", backgroundAlpha=" + backgroundAlpha + ")";
   }
}
