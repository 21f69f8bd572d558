/*
 * Immutable value describing an uploaded asset: its URL, storage key, MIME type, size, display
 * name and upload id. The constructor rejects null for every reference field, which lets equals
 * and hashCode use the fields without null checks. Both cover all six fields in the same order.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

public final class UploadAssetResult {
    public final String url;
    public final String key;
    public final String mimeType;
    public final long size;
    public final String name;
    public final String uploadId;

    /**
     * Throws on a null url, key, mimeType, name or uploadId; size is a primitive and is not
     * range-checked, so zero or negative values are kept.
     */
    public UploadAssetResult(String url, String key, String mimeType, long size, String name, String uploadId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(uploadId, "uploadId");
        this.url = url;
        this.key = key;
        this.mimeType = mimeType;
        this.size = size;
        this.name = name;
        this.uploadId = uploadId;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSize() {
        return this.size;
    }

    public final String getUploadId() {
        return this.uploadId;
    }

    /**
     * Any other type, including null, returns false; otherwise the fields are compared one at a
     * time, and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadAssetResult)) {
            return false;
        }
        UploadAssetResult uploadAssetResult = (UploadAssetResult) other;
        if (!Intrinsics.areEqual(this.url, uploadAssetResult.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, uploadAssetResult.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, uploadAssetResult.mimeType)) {
            return false;
        }
        if (this.size != uploadAssetResult.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, uploadAssetResult.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadId, uploadAssetResult.uploadId)) {
            return false;
        }
        return true;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        // Combines the six field hashes with multiplier 31 in declaration order, using
        // Long.hashCode so both halves of size affect the result.
        return (((((((((this.url.hashCode() * 31) + this.key.hashCode()) * 31) + this.mimeType.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + this.name.hashCode()) * 31) + this.uploadId.hashCode();
    }

    public String toString() {
        return "CosUploadAssetResult(url=" + this.url + ", key=" + this.key + ", mimeType=" + this.mimeType + ", size=" + this.size + ", name=" + this.name + ", uploadId=" + this.uploadId + ")";
    }
}
