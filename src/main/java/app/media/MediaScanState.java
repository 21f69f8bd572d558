/*
 * Records the state of one media scan as an immutable value: identifier, status, a nullable
 * cursor, counts, a revision string and several long counters and timestamps. Changes go through
 * copy, which builds a new instance with every field given explicitly. equals and hashCode cover
 * all ten fields, so two states match only when every field does.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanState {
   public final String scanId;
   public final ScanStatus status;
   /**
    * Nullable; null contributes 0 to hashCode and equals another null.
    */
   public final String cursor;
   public final int scannedCount;
   /**
    * Boxed and nullable, so an absent hint is distinct from 0.
    */
   public final Integer totalHint;
   public final long maxDateAdded;
   public final String sourceRevision;
   public final long lastSeq;
   public final long startedAtMillis;
   public final long updatedAtMillis;

   /**
    * scanId, status and sourceRevision must be non-null; the checks throw before any field is set.
    */
   public MediaScanState(String scanId, ScanStatus status, String cursor, int scannedCount, Integer totalHint, long maxDateAdded, String sourceRevision, long lastSeq, long startedAtMillis, long updatedAtMillis) {
      Intrinsics.checkNotNullParameter(scanId, "scanId");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(sourceRevision, "sourceRevision");
      this.scanId = scanId;
      this.status = status;
      this.cursor = cursor;
      this.scannedCount = scannedCount;
      this.totalHint = totalHint;
      this.maxDateAdded = maxDateAdded;
      this.sourceRevision = sourceRevision;
      this.lastSeq = lastSeq;
      this.startedAtMillis = startedAtMillis;
      this.updatedAtMillis = updatedAtMillis;
   }

   public final String getScanId() {
      return this.scanId;
   }

   public final ScanStatus getStatus() {
      return this.status;
   }

   public final String getCursor() {
      return this.cursor;
   }

   public final int getScannedCount() {
      return this.scannedCount;
   }

   public final Integer getTotalHint() {
      return this.totalHint;
   }

   public final long getMaxDateAdded() {
      return this.maxDateAdded;
   }

   public final String getSourceRevision() {
      return this.sourceRevision;
   }

   public final long getLastSeq() {
      return this.lastSeq;
   }

   public final long getStartedAtMillis() {
      return this.startedAtMillis;
   }

   public final long getUpdatedAtMillis() {
      return this.updatedAtMillis;
   }

   /**
    * No argument has a default, so changing one field still means passing the other nine.
    */
   public final MediaScanState copy(String scanId, ScanStatus status, String cursor, int scannedCount, Integer totalHint, long maxDateAdded, String sourceRevision, long lastSeq, long startedAtMillis, long updatedAtMillis) {
      Intrinsics.checkNotNullParameter(scanId, "scanId");
      Intrinsics.checkNotNullParameter(status, "status");
      Intrinsics.checkNotNullParameter(sourceRevision, "sourceRevision");
      return new MediaScanState(scanId, status, cursor, scannedCount, totalHint, maxDateAdded, sourceRevision, lastSeq, startedAtMillis, updatedAtMillis);
   }

   @Override
   public String toString() {
      String scanId = this.scanId;
      ScanStatus status = this.status;
      String cursor = this.cursor;
      int scannedCount = this.scannedCount;
      Integer totalHint = this.totalHint;
      long maxDateAdded = this.maxDateAdded;
      String sourceRevision = this.sourceRevision;
      long lastSeq = this.lastSeq;
      long startedAtMillis = this.startedAtMillis;
      long updatedAtMillis = this.updatedAtMillis;
      // Fields are copied to locals first; the output lists all ten in declaration order.
      StringBuilder builder = new StringBuilder();
      builder.append("MediaScanState(scanId=");
      builder.append(scanId);
      builder.append(", status=");
      builder.append(status);
      builder.append(", cursor=");
      builder.append(cursor);
      builder.append(", scannedCount=");
      builder.append(scannedCount);
      builder.append(", totalHint=");
      builder.append(totalHint);
      builder.append(", maxDateAdded=");
      builder.append(maxDateAdded);
      builder.append(", sourceRevision=");
      builder.append(sourceRevision);
      builder.append(", lastSeq=");
      builder.append(lastSeq);
      builder.append(", startedAtMillis=");
      builder.append(startedAtMillis);
      builder.append(", updatedAtMillis=");
      builder.append(updatedAtMillis);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // 31-multiplier combination in declaration order; longs go through Long.hashCode, which
      // folds the high and low 32 bits, and the two nullable fields contribute 0 when null.
      int result = (this.scanId.hashCode() * 31 + this.status.hashCode()) * 31;
      String cursor = this.cursor;
      result = ((result + (cursor == null ? 0 : cursor.hashCode())) * 31 + Integer.hashCode(this.scannedCount)) * 31;
      Integer totalHint = this.totalHint;
      return (((((result + (totalHint != null ? totalHint.hashCode() : 0)) * 31 + Long.hashCode(this.maxDateAdded)) * 31 + this.sourceRevision.hashCode()) * 31 + Long.hashCode(this.lastSeq)) * 31 + Long.hashCode(this.startedAtMillis)) * 31 + Long.hashCode(this.updatedAtMillis);
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise any object that is not a MediaScanState is
      // unequal.
      if (other != this) {
         boolean result;
         if (other instanceof MediaScanState) {
            MediaScanState state = (MediaScanState)other;
            // status is compared with ==, so equal states need the very same ScanStatus instance,
            // while the strings and totalHint use value equality via areEqual.
            if (Intrinsics.areEqual(this.scanId, state.scanId)
               && this.status == state.status
               && Intrinsics.areEqual(this.cursor, state.cursor)
               && this.scannedCount == state.scannedCount
               && Intrinsics.areEqual(this.totalHint, state.totalHint)
               && this.maxDateAdded == state.maxDateAdded
               && Intrinsics.areEqual(this.sourceRevision, state.sourceRevision)
               && this.lastSeq == state.lastSeq
               && this.startedAtMillis == state.startedAtMillis
               && this.updatedAtMillis == state.updatedAtMillis) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }

         return result;
      } else {
         return true;
      }
   }
}
