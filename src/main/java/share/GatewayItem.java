/*
 * Holds one piece of content handed to the gateway: its source URI, display name, MIME type, byte
 * size and an optional preview URI. Every field except the preview is checked for null at
 * construction. Equality and hashing cover all five fields.
 */
package share;

import kotlin.jvm.internal.Intrinsics;

/**
 * 微信分享网关的条目：来源 URI、展示名称、MIME 类型、字节大小与可选的预览 URI。
 */
public final class GatewayItem {
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    /**
     * Required here, unlike ShareItem where the size may be null. No range check is applied.
     */
    public final long sizeBytes;
    /**
     * May be null and still counts in equals and hashCode, where a null preview hashes as 0. There
     * is no getter for it, so callers read the public field.
     */
    public final String previewUri;

    public GatewayItem(String str, String str2, String str3, long j, String str4) {
        Intrinsics.checkNotNullParameter(str, "sourceUri");
        Intrinsics.checkNotNullParameter(str2, "displayName");
        Intrinsics.checkNotNullParameter(str3, "mimeType");
        this.sourceUri = str;
        this.displayName = str2;
        this.mimeType = str3;
        this.sizeBytes = j;
        this.previewUri = str4;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final long getSizeBytes() {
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
        if (!(o instanceof GatewayItem)) {
            return false;
        }
        GatewayItem other = (GatewayItem) o;
        if (!Intrinsics.areEqual(this.sourceUri, other.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (this.sizeBytes != other.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previewUri, other.previewUri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four required fields with multiplier 31 before adding the preview's hash, so
        // the order of the fields affects the value.
        int result = (((this.sourceUri.hashCode() * 31 + this.displayName.hashCode()) * 31 + this.mimeType.hashCode()) * 31 + Long.hashCode(this.sizeBytes)) * 31;
        String preview = this.previewUri;
        return result + (preview == null ? 0 : preview.hashCode());
    }

    @Override
    public String toString() {
        return "WechatShareGatewayItem(sourceUri=" + this.sourceUri + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes
                + ", previewUri=" + this.previewUri + ")";
    }
}
