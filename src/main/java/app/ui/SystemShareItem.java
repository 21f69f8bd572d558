/*
 * Immutable description of one shared item: a source URI, display name and MIME type, all
 * required, plus an optional size in bytes and preview URI. equals, hashCode and toString cover
 * all five fields, so two items match only when every field matches, with absent optional values
 * matching only each other.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SystemShareItem {
   public final String sourceUri;
   public final String displayName;
   public final String mimeType;
   /**
    * Boxed so the size can be absent; compared with equals, so two equal sizes match even as
    * different Long objects.
    */
   public final Long sizeBytes;
   /**
    * Optional and without a getter here, but still part of equals, hashCode and toString.
    */
   public final String previewUri;

   public SystemShareItem(String sourceUri, String displayName, String mimeType, Long sizeBytes, String previewUri) {
      // Only the three required strings are checked; sizeBytes and previewUri may be null.
      Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
      Intrinsics.checkNotNullParameter(displayName, "displayName");
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      this.sourceUri = sourceUri;
      this.displayName = displayName;
      this.mimeType = mimeType;
      this.sizeBytes = sizeBytes;
      this.previewUri = previewUri;
   }

   public final String getSourceUri() {
      return this.sourceUri;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final String getMimeType() {
      return this.mimeType;
   }

   public final Long getSizeBytes() {
      return this.sizeBytes;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SystemShareItem)) {
         return false;
      } else {
         SystemShareItem item = (SystemShareItem)other;
         if (!Intrinsics.areEqual(this.sourceUri, item.sourceUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.displayName, item.displayName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.mimeType, item.mimeType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sizeBytes, item.sizeBytes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.previewUri, item.previewUri);
         }
      }
   }

   public int hashCode() {
      int result = ((this.sourceUri.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.mimeType.hashCode()) * 31;
      Long sizeBytes = this.sizeBytes;
      // A null size or preview contributes 0 at its step, so the hash is defined for every valid
      // instance.
      int combined = (result + (sizeBytes == null ? 0 : sizeBytes.hashCode())) * 31;
      String previewUri = this.previewUri;
      return combined + (previewUri != null ? previewUri.hashCode() : 0);
   }

   public String toString() {
      return "MmSystemShareItem(sourceUri=" + this.sourceUri + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ", previewUri=" + this.previewUri + ")";
   }
}
