/*
 * Immutable event for a failed scan holding the scan id, an error code and a message, all required
 * non-null. Equality, hashing and a toString labeled Failed cover all three fields. Unlike the
 * cancelled and completed events, it carries no lastSeq.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class ScanFailed {
   public final String scanId;
   public final String errorCode;
   public final String message;

   public ScanFailed(String scanId, String errorCode, String message) {
      Intrinsics.checkNotNullParameter(scanId, "scanId");
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
      Intrinsics.checkNotNullParameter(message, "message");
      this.scanId = scanId;
      this.errorCode = errorCode;
      this.message = message;
   }

   /**
    * Strings compare by content, so two failures with the same id, code and message are equal even
    * when built separately.
    */
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof ScanFailed)) {
         return false;
      } else {
         ScanFailed other = (ScanFailed)obj;
         if (!Intrinsics.areEqual(this.scanId, other.scanId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, other.message);
         }
      }
   }

   /**
    * Folds the three string hashes with multiplier 31 in field order, consistent with equals.
    */
   public int hashCode() {
      return (this.scanId.hashCode() * 31 + this.errorCode.hashCode()) * 31 + this.message.hashCode();
   }

   public String toString() {
      String scanId = this.scanId;
      String errorCode = this.errorCode;
      String message = this.message;
      return "Failed(scanId=" + scanId + ", errorCode=" + errorCode + ", message=" + message + ")";
   }
}
