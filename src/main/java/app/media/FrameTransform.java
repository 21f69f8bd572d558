/*
 * Declares the frame transform type with two field-less singleton cases, a horizontal and a
 * vertical flip, plus an empty abstract base for other implementations.
 */
package app.media;

public interface FrameTransform {
   public static final class FlipHorizontal implements FrameTransform {
      /**
       * Shared instance built in the static block; the implicit public constructor can still
       * create others, so equals below matches by type rather than identity.
       */
      public static final FlipHorizontal INSTANCE;

      static {
         FlipHorizontal instance = new FlipHorizontal();
         INSTANCE = instance;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof FlipHorizontal)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Fixed constant, consistent with equals: every FlipHorizontal instance hashes alike.
         return -1021561462;
      }

      @Override
      public String toString() {
         return "FlipHorizontal";
      }
   }

   public static final class FlipVertical implements FrameTransform {
      public static final FlipVertical INSTANCE;

      static {
         FlipVertical instance = new FlipVertical();
         INSTANCE = instance;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof FlipVertical)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Fixed constant, so all instances that equals treats as equal share one hash.
         return 1852453468;
      }

      @Override
      public String toString() {
         return "FlipVertical";
      }
   }

   public abstract static class FrameTransformBase implements FrameTransform {
   }
}
