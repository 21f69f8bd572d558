/*
 * Describes one pickable media item as an immutable value: identity and URIs, kind and MIME type,
 * dimensions, size, duration, album bucket, source, location, version and a resolved
 * PhotoMediaKind. The primary constructor rejects null for every reference field except latitude
 * and longitude, which are the only fields that may be null. The masked constructor lets callers
 * omit most fields, substituting empty strings, zeros, nulls or derived values, and then delegates
 * to the primary one. Equality, hashing and toString each cover all twenty-one fields in
 * declaration order.
 */
package app.media;

import com.drarinex.fire.inject.PhotoMediaKind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.PhotoMediaKindResolver;

public final class MediaPickerAsset {
    public final String assetId;
    public final String assetUri;
    public final MediaType mediaType;
    /**
     * May be empty when omitted; MimeTypes' isImageMime and the other prefix tests return false
     * for an empty string.
     */
    public final String mimeType;
    public final String displayName;
    /**
     * Kept separately from dateAddedSeconds. PhotoItemMapper fills the two from different
     * PhotoItem getters, and no conversion between them happens here.
     */
    public final long timestampMs;
    public final String thumbnailUri;
    /**
     * Width and height are not checked, and zero is both the omitted default and a storable value.
     */
    public final int width;
    public final int height;
    /**
     * fileSize and durationMs default to 0 when omitted, so a stored zero cannot be told apart
     * from an omitted one.
     */
    public final long fileSize;
    public final long durationMs;
    public final String bucketId;
    public final String bucketName;
    /**
     * Defaults to MediaSource.SystemLibrary through the masked constructor, and PhotoItemMapper
     * relies on that default.
     */
    public final MediaSource source;
    /**
     * Defaults to assetUri when omitted through the masked constructor.
     */
    public final String sourceUri;
    public final long dateAddedSeconds;
    /**
     * A null latitude or longitude means no value, and it takes part in equals and hashCode as
     * such.
     */
    public final Double latitude;
    public final Double longitude;
    public final String locationName;
    public final String sourceVersion;
    /**
     * When omitted through the masked constructor, PhotoMediaKindResolver resolves this from a
     * video flag (1 for MediaType.Video, else 0), mimeType, displayName and assetUri. The mimeType
     * and displayName it sees are the already defaulted ones, so an omitted mimeType is resolved
     * as an empty string.
     */
    public final PhotoMediaKind mediaKind;

    public MediaPickerAsset(String assetId, String assetUri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri, int width, int height, long fileSize, long durationMs, String bucketId, String bucketName, MediaSource source, String sourceUri, long dateAddedSeconds, Double latitude, Double longitude, String locationName, String sourceVersion, PhotoMediaKind mediaKind) {
        // The null checks name the first two arguments id and uri, matching the toString labels
        // rather than the field names, so error messages read that way.
        Intrinsics.checkNotNullParameter(assetId, "id");
        Intrinsics.checkNotNullParameter(assetUri, "uri");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        // Fields are assigned only after every check passes, so a rejected argument returns no
        // object at all.
        this.assetId = assetId;
        this.assetUri = assetUri;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.timestampMs = timestampMs;
        this.thumbnailUri = thumbnailUri;
        this.width = width;
        this.height = height;
        this.fileSize = fileSize;
        this.durationMs = durationMs;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.source = source;
        this.sourceUri = sourceUri;
        this.dateAddedSeconds = dateAddedSeconds;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
        this.sourceVersion = sourceVersion;
        this.mediaKind = mediaKind;
    }

    // Fills in defaults for the parameters whose bit is set in the mask.
    public MediaPickerAsset(
            String assetId, String assetUri, MediaType mediaType, String mimeType, String displayName, long timestampMs, String thumbnailUri,
            int width, int height, long fileSize, long durationMs, String bucketId, String bucketName, MediaSource source, String sourceUri,
            long dateAddedSeconds, Double latitude, Double longitude, String locationName, String sourceVersion, PhotoMediaKind mediaKind, int mask, DefaultConstructorMarker marker) {
        // Bit values follow parameter position from 8 upward: 8 mimeType, 16 displayName, 32
        // timestampMs, 64 thumbnailUri, 128 width, 256 height, 512 fileSize, 1024 durationMs, 2048
        // bucketId, 4096 bucketName, 8192 source, 16384 sourceUri, 32768 dateAddedSeconds, 65536
        // latitude, 131072 longitude, 262144 locationName, 524288 sourceVersion, 1048576
        // mediaKind. Bits 1, 2 and 4 have no default, so assetId, assetUri and mediaType are
        // always taken as passed, and marker is never read. With mask 8192 only source changes,
        // becoming SystemLibrary; 24576 also sets sourceUri to assetUri.
        this(assetId,
                assetUri,
                mediaType,
                ((mask & 8) != 0) ? "" : mimeType,
                ((mask & 16) != 0) ? "" : displayName,
                ((mask & 32) != 0) ? 0L : timestampMs,
                ((mask & 64) != 0) ? "" : thumbnailUri,
                ((mask & 128) != 0) ? 0 : width,
                ((mask & 256) != 0) ? 0 : height,
                ((mask & 512) != 0) ? 0L : fileSize,
                ((mask & 1024) != 0) ? 0L : durationMs,
                ((mask & 2048) != 0) ? "" : bucketId,
                ((mask & 4096) != 0) ? "" : bucketName,
                ((mask & 8192) != 0) ? MediaSource.SystemLibrary : source,
                ((mask & 16384) != 0) ? assetUri : sourceUri,
                ((mask & 32768) != 0) ? 0L : dateAddedSeconds,
                ((65536 & mask) != 0) ? null : latitude,
                ((131072 & mask) != 0) ? null : longitude,
                ((262144 & mask) != 0) ? "" : locationName,
                ((524288 & mask) != 0) ? "" : sourceVersion,
                ((1048576 & mask) != 0) ? PhotoMediaKindResolver.resolveMediaKind$default(mediaType == MediaType.Video ? 1 : 0, ((mask & 8) != 0) ? "" : mimeType, ((mask & 16) != 0) ? "" : displayName, assetUri, null, 16, null) : mediaKind);
    }

    /**
     * Compares all twenty-one fields, with enums compared by identity. The nullable Double
     * coordinates go through areEqual, which treats two nulls as equal and otherwise uses
     * Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPickerAsset)) {
            return false;
        }
        MediaPickerAsset mediaPickerAsset = (MediaPickerAsset) other;
        if (!Intrinsics.areEqual(this.assetId, mediaPickerAsset.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assetUri, mediaPickerAsset.assetUri)) {
            return false;
        }
        if (this.mediaType != mediaPickerAsset.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, mediaPickerAsset.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, mediaPickerAsset.displayName)) {
            return false;
        }
        if (this.timestampMs != mediaPickerAsset.timestampMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUri, mediaPickerAsset.thumbnailUri)) {
            return false;
        }
        if (this.width != mediaPickerAsset.width) {
            return false;
        }
        if (this.height != mediaPickerAsset.height) {
            return false;
        }
        if (this.fileSize != mediaPickerAsset.fileSize) {
            return false;
        }
        if (this.durationMs != mediaPickerAsset.durationMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucketId, mediaPickerAsset.bucketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucketName, mediaPickerAsset.bucketName)) {
            return false;
        }
        if (this.source != mediaPickerAsset.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUri, mediaPickerAsset.sourceUri)) {
            return false;
        }
        if (this.dateAddedSeconds != mediaPickerAsset.dateAddedSeconds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, mediaPickerAsset.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, mediaPickerAsset.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationName, mediaPickerAsset.locationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceVersion, mediaPickerAsset.sourceVersion)) {
            return false;
        }
        return this.mediaKind == mediaPickerAsset.mediaKind;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final String getBucketName() {
        return this.bucketName;
    }

    public final long getDateAddedSeconds() {
        return this.dateAddedSeconds;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final PhotoMediaKind getMediaKind() {
        return this.mediaKind;
    }

    public final MediaType getMediaType() {
        return this.mediaType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final String getSourceVersion() {
        return this.sourceVersion;
    }

    public final String getThumbnailUri() {
        return this.thumbnailUri;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    public final String getAssetUri() {
        return this.assetUri;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Combines the fields in equals order as result times 31 plus each hash, with a null
     * coordinate counting as 0, so equal assets always hash alike; overflow wraps silently.
     */
    public int hashCode() {
        int result = this.assetId.hashCode();
        result = result * 31 + this.assetUri.hashCode();
        result = result * 31 + this.mediaType.hashCode();
        result = result * 31 + this.mimeType.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + Long.hashCode(this.timestampMs);
        result = result * 31 + this.thumbnailUri.hashCode();
        result = result * 31 + Integer.hashCode(this.width);
        result = result * 31 + Integer.hashCode(this.height);
        result = result * 31 + Long.hashCode(this.fileSize);
        result = result * 31 + Long.hashCode(this.durationMs);
        result = result * 31 + this.bucketId.hashCode();
        result = result * 31 + this.bucketName.hashCode();
        result = result * 31 + this.source.hashCode();
        result = result * 31 + this.sourceUri.hashCode();
        result = result * 31 + Long.hashCode(this.dateAddedSeconds);
        result = result * 31 + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = result * 31 + (this.longitude != null ? this.longitude.hashCode() : 0);
        result = result * 31 + this.locationName.hashCode();
        result = result * 31 + this.sourceVersion.hashCode();
        return result * 31 + this.mediaKind.hashCode();
    }

    /**
     * Labels assetId and assetUri as id and uri; every other field appears under its own name.
     */
    public String toString() {
        return "MediaPickerAsset(id=" + this.assetId + ", uri=" + this.assetUri + ", mediaType=" + this.mediaType
                + ", mimeType=" + this.mimeType + ", displayName=" + this.displayName
                + ", timestampMs=" + this.timestampMs + ", thumbnailUri=" + this.thumbnailUri
                + ", width=" + this.width + ", height=" + this.height + ", fileSize=" + this.fileSize
                + ", durationMs=" + this.durationMs + ", bucketId=" + this.bucketId + ", bucketName=" + this.bucketName
                + ", source=" + this.source + ", sourceUri=" + this.sourceUri
                + ", dateAddedSeconds=" + this.dateAddedSeconds + ", latitude=" + this.latitude
                + ", longitude=" + this.longitude + ", locationName=" + this.locationName
                + ", sourceVersion=" + this.sourceVersion + ", mediaKind=" + this.mediaKind + ")";
    }
}
