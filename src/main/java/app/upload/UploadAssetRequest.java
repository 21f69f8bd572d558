/*
 * Immutable value holding one asset to upload: its purpose, media type, file name, content type,
 * declared size and raw bytes. Equality and hashing cover every field and treat the byte array by
 * content rather than by reference, so two requests built from equal copies of the same data are
 * equal.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class UploadAssetRequest {
    public final String purpose;
    public final String mediaType;
    public final String fileName;
    public final String contentType;
    /**
     * Declared size, stored as given; the constructor does not compare it with bytes.length.
     */
    public final long size;
    /**
     * Holds the caller's array itself, and getBytes hands out that same array, so later writes to
     * it change this request's equality and hash.
     */
    public final byte[] bytes;

    public UploadAssetRequest(String purpose, String mediaType, String fileName, String contentType, long size, byte[] bytes) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.purpose = purpose;
        this.mediaType = mediaType;
        this.fileName = fileName;
        this.contentType = contentType;
        this.size = size;
        this.bytes = bytes;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String getContentType() {
        return this.contentType;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadAssetRequest)) {
            return false;
        }
        UploadAssetRequest uploadAssetRequest = (UploadAssetRequest) other;
        if (!Intrinsics.areEqual(this.purpose, uploadAssetRequest.purpose) || !Intrinsics.areEqual(this.mediaType, uploadAssetRequest.mediaType) || !Intrinsics.areEqual(this.fileName, uploadAssetRequest.fileName) || !Intrinsics.areEqual(this.contentType, uploadAssetRequest.contentType) || this.size != uploadAssetRequest.size || !Arrays.equals(this.bytes, uploadAssetRequest.bytes)) {
            return false;
        }
        return true;
    }

    public final long getSize() {
        return this.size;
    }

    public int hashCode() {
        // Combines the field hashes with multiplier 31 in declaration order; Arrays.hashCode keeps
        // this consistent with the content-based equals.
        return (((((((((this.purpose.hashCode() * 31) + this.mediaType.hashCode()) * 31) + this.fileName.hashCode()) * 31) + this.contentType.hashCode()) * 31) + Long.hashCode(this.size)) * 31) + Arrays.hashCode(this.bytes);
    }

    public String toString() {
        // Prints every byte through Arrays.toString, so the text grows with the payload.
        return "CosUploadAssetRequest(purpose=" + this.purpose + ", mediaType=" + this.mediaType + ", fileName=" + this.fileName + ", contentType=" + this.contentType + ", size=" + this.size + ", bytes=" + Arrays.toString(this.bytes) + ")";
    }
}
