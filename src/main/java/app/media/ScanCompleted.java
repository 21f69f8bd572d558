/*
 * Immutable event for a finished scan with its id and a long lastSeq. A null id is rejected, and
 * two events are equal only when both fields match. toString uses the label Completed.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ScanCompleted {
   public final String scanId;
   public final long lastSeq;

   public ScanCompleted(String scanId, long lastSeq) {
      Intrinsics.checkNotNullParameter(scanId, "scanId");
      this.scanId = scanId;
      this.lastSeq = lastSeq;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ScanCompleted)) {
         return false;
      } else {
         ScanCompleted other = (ScanCompleted)obj;
         if (!Intrinsics.areEqual(this.scanId, other.scanId)) {
            return false;
         } else {
            return this.lastSeq == other.lastSeq;
         }
      }
   }

   /**
    * Long.hashCode XORs the upper and lower halves of lastSeq before it is added to scanId's hash
    * times 31, so equal events always hash alike.
    */
   public int hashCode() {
      return this.scanId.hashCode() * 31 + Long.hashCode(this.lastSeq);
   }

   public String toString() {
      String scanId = this.scanId;
      long lastSeq = this.lastSeq;
      return "Completed(scanId=" + scanId + ", lastSeq=" + lastSeq + ")";
   }
}
