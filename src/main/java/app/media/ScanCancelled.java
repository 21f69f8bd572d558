/*
 * Immutable event for a cancelled scan, carrying the scan id, a reason text and a long lastSeq,
 * with equality and hashing over all three. A null id or reason is rejected at construction.
 * toString prints under the label Cancelled.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ScanCancelled {
   public final String scanId;
   public final String reason;
   public final long lastSeq;

   public ScanCancelled(String scanId, String reason, long lastSeq) {
      Intrinsics.checkNotNullParameter(scanId, "scanId");
      Intrinsics.checkNotNullParameter(reason, "reason");
      this.scanId = scanId;
      this.reason = reason;
      this.lastSeq = lastSeq;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ScanCancelled)) {
         return false;
      } else {
         ScanCancelled other = (ScanCancelled)obj;
         // Strings compare by content, so two cancellations built separately with the same id,
         // reason and lastSeq are equal.
         if (!Intrinsics.areEqual(this.scanId, other.scanId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reason, other.reason)) {
            return false;
         } else {
            return this.lastSeq == other.lastSeq;
         }
      }
   }

   /**
    * Mixes the scanId and reason hashes with multiplier 31 and adds Long.hashCode(lastSeq),
    * staying consistent with equals.
    */
   public int hashCode() {
      return (this.scanId.hashCode() * 31 + this.reason.hashCode()) * 31 + Long.hashCode(this.lastSeq);
   }

   public String toString() {
      String scanId = this.scanId;
      String reason = this.reason;
      long lastSeq = this.lastSeq;
      return "Cancelled(scanId=" + scanId + ", reason=" + reason + ", lastSeq=" + lastSeq + ")";
   }
}
