/*
 * Value type for a pixel width, a pixel height and a rotation in degrees, with equality and
 * hashing over all three. The constructor accepts any ints, so zero, negative values or a rotation
 * such as 450 are stored as given, and 450 counts as different from 90.
 */
package app.media;

public final class MediaDisplayGeometry {
   public final int widthPx;
   public final int heightPx;
   public final int rotateDegrees;

   public MediaDisplayGeometry(int widthPx, int heightPx, int rotateDegrees) {
      this.widthPx = widthPx;
      this.heightPx = heightPx;
      this.rotateDegrees = rotateDegrees;
   }

   public final int getHeightPx() {
      return this.heightPx;
   }

   public final int getWidthPx() {
      return this.widthPx;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof MediaDisplayGeometry)) {
         return false;
      } else {
         MediaDisplayGeometry other = (MediaDisplayGeometry)obj;
         if (this.widthPx != other.widthPx) {
            return false;
         } else if (this.heightPx != other.heightPx) {
            return false;
         } else {
            return this.rotateDegrees == other.rotateDegrees;
         }
      }
   }

   /**
    * Combines the three fields with multiplier 31 in field order; for example 1920 by 1080 at 0
    * degrees gives (1920*31+1080)*31+0 = 1878600.
    */
   public int hashCode() {
      return (Integer.hashCode(this.widthPx) * 31 + Integer.hashCode(this.heightPx)) * 31 + Integer.hashCode(this.rotateDegrees);
   }

   /**
    * Prints under the label MmMediaDisplayGeometry rather than the class name.
    */
   public String toString() {
      return "MmMediaDisplayGeometry(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ", rotateDegrees=" + this.rotateDegrees + ")";
   }
}
