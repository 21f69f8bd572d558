/*
 * Describes one item in a share request: source URI, display name, MIME type, and an optional
 * size, preview URI and system library URI. ShareRequestValidator reads each item's URI, MIME type
 * and size. buildRequest in SystemMoreShareKt copies every field except the library URI into a
 * system share item. Equality and hashing cover all six fields.
 */
package share;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareItem {
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    /**
     * Null means the size is unknown. The validator counts null, and any negative value, as 0
     * bytes toward the total.
     */
    public final Long sizeBytes;
    public final String previewUri;
    /**
     * Not carried into the system share request built by buildRequest.
     */
    public final String systemLibraryUri;

    public ShareItem(String str, String str2, String str3, Long l, String str4, String str5) {
        Intrinsics.checkNotNullParameter(str, "sourceUri");
        Intrinsics.checkNotNullParameter(str2, "displayName");
        Intrinsics.checkNotNullParameter(str3, "mimeType");
        this.sourceUri = str;
        this.displayName = str2;
        this.mimeType = str3;
        this.sizeBytes = l;
        this.previewUri = str4;
        this.systemLibraryUri = str5;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getPreviewUri() {
        return this.previewUri;
    }

    public final Long getSizeBytes() {
        return this.sizeBytes;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareItem)) {
            return false;
        }
        ShareItem other = (ShareItem) o;
        if (!Intrinsics.areEqual(this.sourceUri, other.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeBytes, other.sizeBytes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUri, other.previewUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.systemLibraryUri, other.systemLibraryUri)) {
            return false;
        }
        return true;
    }

    public final String getSystemLibraryUri() {
        return this.systemLibraryUri;
    }

    @Override
    public int hashCode() {
        // Required fields come first. Each optional field then adds 0 when null before the next
        // multiply by 31, which keeps the hash consistent with equals.
        int result = ((this.sourceUri.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.mimeType.hashCode()) * 31;
        Long size = this.sizeBytes;
        int result1 = (result + (size == null ? 0 : size.hashCode())) * 31;
        String preview = this.previewUri;
        int result2 = (result1 + (preview == null ? 0 : preview.hashCode())) * 31;
        String library = this.systemLibraryUri;
        return result2 + (library != null ? library.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShareItem(sourceUri=" + this.sourceUri + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes
                + ", previewUri=" + this.previewUri + ", systemLibraryUri=" + this.systemLibraryUri + ")";
    }

    public /* synthetic */ ShareItem(String str, String str2, String str3, Long l, String str4, String str5, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bits 2 and 4 give an empty display name and an empty MIME type. Bits 8, 16 and 32
        // give a null size, preview and library URI. sourceUri has no default.
        this(str, (i & 2) != 0 ? "" : str2, (i & 4) == 0 ? str3 : "", (i & 8) != 0 ? null : l, (i & 16) != 0 ? null : str4, (i & 32) == 0 ? str5 : null);
    }
}
