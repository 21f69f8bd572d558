/*
 * Immutable snapshot of a count, a maximum date-added value and a source revision string, with
 * value equality over all three. EMPTY is the shared placeholder with count and maxDateAdded of
 * -1. isValid reports false for EMPTY because only a count of zero or more is valid.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoChangeSignal {
   public static final PhotoChangeSignal.Companion Companion = new PhotoChangeSignal.Companion(null);
   public static final PhotoChangeSignal EMPTY;
   public final int count;
   public final long maxDateAdded;
   public final String sourceRevision;

   public PhotoChangeSignal(int count, long maxDateAdded, String sourceRevision) {
      Intrinsics.checkNotNullParameter(sourceRevision, "sourceRevision");
      this.count = count;
      this.maxDateAdded = maxDateAdded;
      this.sourceRevision = sourceRevision;
   }

   // Default-argument constructor: bit 2 defaults the source revision to an empty string.
   public PhotoChangeSignal(int count, long maxDateAdded, String sourceRevision, int mask, DefaultConstructorMarker marker) {
      // Defaulting happens before the primary constructor's null check, so a null revision passed
      // with bit 2 set is accepted.
      this(count, maxDateAdded, (mask & 4) != 0 ? "" : sourceRevision);
   }

   public final int getCount() {
      return this.count;
   }

   public final long getMaxDateAdded() {
      return this.maxDateAdded;
   }

   public final String getSourceRevision() {
      return this.sourceRevision;
   }

   public final boolean isValid() {
      // A count of 0 is valid; only negative counts, as in EMPTY, are not.
      return this.count >= 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhotoChangeSignal)) {
         return false;
      } else {
         PhotoChangeSignal signal = (PhotoChangeSignal)other;
         if (this.count != signal.count) {
            return false;
         } else if (this.maxDateAdded != signal.maxDateAdded) {
            return false;
         } else {
            // Two signals with the same count and date but different revisions are unequal.
            return Intrinsics.areEqual(this.sourceRevision, signal.sourceRevision);
         }
      }
   }

   @Override
   public int hashCode() {
      return (Integer.hashCode(this.count) * 31 + Long.hashCode(this.maxDateAdded)) * 31 + this.sourceRevision.hashCode();
   }

   @Override
   public String toString() {
      int count = this.count;
      long maxDateAdded = this.maxDateAdded;
      String sourceRevision = this.sourceRevision;
      return "PhotoChangeSignal(count=" + count + ", maxDateAdded=" + maxDateAdded + ", sourceRevision=" + sourceRevision + ")";
   }

   static {
      // Mask 4 swaps the null revision for the default before the non-null check runs.
      PhotoChangeSignal empty = new PhotoChangeSignal(-1, -1L, null, 4, null);
      EMPTY = empty;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
