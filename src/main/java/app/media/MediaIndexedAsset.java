/*
 * Immutable record of one indexed media item: its identity and URIs, type and MIME data,
 * timestamps, dimensions, a pHash value, size, bucket, optional coordinates, source data and an
 * optional deletion time. The constructor and copy reject null for every reference field except
 * latitude, longitude and deletedAtMillis. Edits produce new instances through copy, or through
 * copyDefaults, which first fills chosen arguments from an existing asset. equals and hashCode
 * cover all twenty-three fields, so any difference makes two assets unequal.
 */
package app.media;

import com.drarinex.fire.inject.PhotoMediaKind;

import kotlin.jvm.internal.Intrinsics;

public final class MediaIndexedAsset {

    public final String assetId;

    public final String uri;

    public final int mediaType;

    public final String mimeType;

    public final String displayName;

    public final PhotoMediaKind mediaKind;

    public final long timestamp;

    public final long dateAdded;

    public final int width;

    public final int height;

    /**
     * Compared with != in equals and folded with Long.hashCode, so only an exact 64-bit match
     * counts as equal.
     */
    public final long pHash;

    public final long duration;

    public final long fileSize;

    public final String bucketId;

    public final String bucketName;

    public final String thumbnailUri;

    /**
     * May be null, as may longitude; hashCode adds 0 for null and equals treats two nulls as
     * equal.
     */
    public final Double latitude;

    public final Double longitude;

    public final String locationName;

    public final MediaSource source;

    public final String sourceVersion;

    public final long updatedAtMillis;

    /**
     * Null when the asset is not deleted; isDeleted reports true for any non-null value, including
     * 0.
     */
    public final Long deletedAtMillis;

    public MediaIndexedAsset(String assetId, String uri, int mediaType, String mimeType, String displayName, PhotoMediaKind mediaKind,
            long timestamp, long dateAdded, int width, int height, long pHash, long duration, long fileSize,
            String bucketId, String bucketName, String thumbnailUri, Double latitude, Double longitude, String locationName,
            MediaSource source, String sourceVersion, long updatedAtMillis, Long deletedAtMillis) {
        super();
        // The checks run before any field is assigned, so a null in any checked parameter throws
        // and no partly filled asset is created.
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        // Values are stored as passed, with no range checks; width, height, duration and fileSize
        // may hold any value, including negatives.
        this.assetId = assetId;
        this.uri = uri;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
        this.displayName = displayName;
        this.mediaKind = mediaKind;
        this.timestamp = timestamp;
        this.dateAdded = dateAdded;
        this.width = width;
        this.height = height;
        this.pHash = pHash;
        this.duration = duration;
        this.fileSize = fileSize;
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.thumbnailUri = thumbnailUri;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
        this.source = source;
        this.sourceVersion = sourceVersion;
        this.updatedAtMillis = updatedAtMillis;
        this.deletedAtMillis = deletedAtMillis;
    }

    /** Like {@link #copy}, but every argument whose bit is set in {@code seed} is taken from {@code self}. */
    public static MediaIndexedAsset copyDefaults(MediaIndexedAsset self, String assetId, String uri, int mediaType, String mimeType, String displayName,
            PhotoMediaKind mediaKind, long timestamp, long dateAdded, int width, int height, long pHash, long duration, long fileSize,
            String bucketId, String bucketName, String thumbnailUri, Double latitude, Double longitude, String locationName, MediaSource source,
            String sourceVersion, long updatedAtMillis, Long deletedAtMillis, int seed, Object obj) {
        // Bit n of seed selects parameter n in declaration order, from bit 0 (1) for assetId up to
        // bit 22 (4194304) for deletedAtMillis. Example: seed 5 sets bits 0 and 2, so self.assetId
        // and self.mediaType are kept and the caller's values are used for the other twenty-one;
        // seed 8388607 sets all twenty-three bits and yields an asset equal to self. Any checked
        // argument whose bit is clear must be non-null or copy rejects it.
        if ((seed & 1) != 0) {
            assetId = self.assetId;
        }
        if ((seed & 2) != 0) {
            uri = self.uri;
        }
        if ((seed & 4) != 0) {
            mediaType = self.mediaType;
        }
        if ((seed & 8) != 0) {
            mimeType = self.mimeType;
        }
        if ((seed & 16) != 0) {
            displayName = self.displayName;
        }
        if ((seed & 32) != 0) {
            mediaKind = self.mediaKind;
        }
        if ((seed & 64) != 0) {
            timestamp = self.timestamp;
        }
        if ((seed & 128) != 0) {
            dateAdded = self.dateAdded;
        }
        if ((seed & 256) != 0) {
            width = self.width;
        }
        if ((seed & 512) != 0) {
            height = self.height;
        }
        if ((seed & 1024) != 0) {
            pHash = self.pHash;
        }
        if ((seed & 2048) != 0) {
            duration = self.duration;
        }
        if ((seed & 4096) != 0) {
            fileSize = self.fileSize;
        }
        if ((seed & 8192) != 0) {
            bucketId = self.bucketId;
        }
        if ((seed & 16384) != 0) {
            bucketName = self.bucketName;
        }
        if ((seed & 32768) != 0) {
            thumbnailUri = self.thumbnailUri;
        }
        if ((65536 & seed) != 0) {
            latitude = self.latitude;
        }
        if ((131072 & seed) != 0) {
            longitude = self.longitude;
        }
        if ((262144 & seed) != 0) {
            locationName = self.locationName;
        }
        if ((524288 & seed) != 0) {
            source = self.source;
        }
        if ((1048576 & seed) != 0) {
            sourceVersion = self.sourceVersion;
        }
        if ((2097152 & seed) != 0) {
            updatedAtMillis = self.updatedAtMillis;
        }
        if ((seed & 4194304) != 0) {
            deletedAtMillis = self.deletedAtMillis;
        }
        // copy reads nothing from self, so the result depends only on the arguments as they stand
        // after the masking above.
        return self.copy(
                assetId, uri, mediaType, mimeType, displayName,
                mediaKind, timestamp, dateAdded, width, height,
                pHash, duration, fileSize, bucketId, bucketName,
                thumbnailUri, latitude, longitude, locationName, source,
                sourceVersion, updatedAtMillis, deletedAtMillis);
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final String getUri() {
        return this.uri;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final PhotoMediaKind getMediaKind() {
        return this.mediaKind;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final long getPHash() {
        return this.pHash;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final String getBucketName() {
        return this.bucketName;
    }

    public final String getThumbnailUri() {
        return this.thumbnailUri;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final Double getLongitude() {
        return this.longitude;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final MediaSource getSource() {
        return this.source;
    }

    public final String getSourceVersion() {
        return this.sourceVersion;
    }

    public final long getUpdatedAtMillis() {
        return this.updatedAtMillis;
    }

    public final Long getDeletedAtMillis() {
        return this.deletedAtMillis;
    }

    /**
     * Derived only from deletedAtMillis; copying with a null deletedAtMillis makes this false
     * again.
     */
    public final boolean isDeleted() {
        return this.deletedAtMillis != null;
    }

    /**
     * Builds a fresh asset solely from its arguments and ignores the receiver's fields, so a
     * caller that wants to keep a value must pass it, or use copyDefaults.
     */
    public final MediaIndexedAsset copy(String assetId, String uri, int mediaType, String mimeType, String displayName, PhotoMediaKind mediaKind,
            long timestamp, long dateAdded, int width, int height, long pHash, long duration, long fileSize, String bucketId, String bucketName,
            String thumbnailUri, Double latitude, Double longitude, String locationName, MediaSource source, String sourceVersion,
            long updatedAtMillis, Long deletedAtMillis) {
        Intrinsics.checkNotNullParameter(assetId, "assetId");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(sourceVersion, "sourceVersion");
        // Arguments reach the constructor in declaration order; reordering fields means updating
        // this call, copyDefaults and its bit numbers together.
        return new MediaIndexedAsset(assetId, uri, mediaType, mimeType, displayName, mediaKind, timestamp, dateAdded, width, height, pHash, duration, fileSize, bucketId, bucketName, thumbnailUri, latitude, longitude, locationName, source, sourceVersion, updatedAtMillis, deletedAtMillis);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order; null coordinates or a null deletedAtMillis
        // appear as "null".
        return "MediaIndexedAsset(assetId=" + this.assetId + ", uri=" + this.uri + ", mediaType=" + this.mediaType + ", mimeType=" + this.mimeType + ", displayName=" + this.displayName + ", mediaKind=" + this.mediaKind + ", timestamp=" + this.timestamp + ", dateAdded=" + this.dateAdded + ", width=" + this.width + ", height=" + this.height + ", pHash=" + this.pHash + ", duration=" + this.duration + ", fileSize=" + this.fileSize + ", bucketId=" + this.bucketId + ", bucketName=" + this.bucketName + ", thumbnailUri=" + this.thumbnailUri + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", locationName=" + this.locationName + ", source=" + this.source + ", sourceVersion=" + this.sourceVersion + ", updatedAtMillis=" + this.updatedAtMillis + ", deletedAtMillis=" + this.deletedAtMillis + ")";
    }

    @Override
    public int hashCode() {
        // Folds all twenty-three fields in declaration order with the multiplier 31, adding 0 for
        // each null nullable field, in step with the fields equals compares.
        int result = this.assetId.hashCode();
        result = 31 * result + this.uri.hashCode();
        result = 31 * result + Integer.hashCode(this.mediaType);
        result = 31 * result + this.mimeType.hashCode();
        result = 31 * result + this.displayName.hashCode();
        result = 31 * result + this.mediaKind.hashCode();
        result = 31 * result + Long.hashCode(this.timestamp);
        result = 31 * result + Long.hashCode(this.dateAdded);
        result = 31 * result + Integer.hashCode(this.width);
        result = 31 * result + Integer.hashCode(this.height);
        result = 31 * result + Long.hashCode(this.pHash);
        result = 31 * result + Long.hashCode(this.duration);
        result = 31 * result + Long.hashCode(this.fileSize);
        result = 31 * result + this.bucketId.hashCode();
        result = 31 * result + this.bucketName.hashCode();
        result = 31 * result + this.thumbnailUri.hashCode();
        // Double.hashCode differs for 0.0 and -0.0, matching the Double.equals used for
        // coordinates in equals.
        result = 31 * result + (this.latitude == null ? 0 : this.latitude.hashCode());
        result = 31 * result + (this.longitude == null ? 0 : this.longitude.hashCode());
        result = 31 * result + this.locationName.hashCode();
        result = 31 * result + this.source.hashCode();
        result = 31 * result + this.sourceVersion.hashCode();
        result = 31 * result + Long.hashCode(this.updatedAtMillis);
        result = 31 * result + (this.deletedAtMillis == null ? 0 : this.deletedAtMillis.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaIndexedAsset)) {
            return false;
        }
        // Fields are checked in declaration order and the first difference returns false.
        MediaIndexedAsset rhs = (MediaIndexedAsset) other;
        // Intrinsics.areEqual is null-safe and otherwise uses equals.
        if (!Intrinsics.areEqual(this.assetId, rhs.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uri, rhs.uri)) {
            return false;
        }
        if (this.mediaType != rhs.mediaType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, rhs.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, rhs.displayName)) {
            return false;
        }
        // mediaKind here, and source further down, are compared with != by identity rather than
        // through equals.
        if (this.mediaKind != rhs.mediaKind) {
            return false;
        }
        if (this.timestamp != rhs.timestamp) {
            return false;
        }
        if (this.dateAdded != rhs.dateAdded) {
            return false;
        }
        if (this.width != rhs.width) {
            return false;
        }
        if (this.height != rhs.height) {
            return false;
        }
        if (this.pHash != rhs.pHash) {
            return false;
        }
        if (this.duration != rhs.duration) {
            return false;
        }
        if (this.fileSize != rhs.fileSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucketId, rhs.bucketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucketName, rhs.bucketName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnailUri, rhs.thumbnailUri)) {
            return false;
        }
        // Boxed coordinates compare through Double.equals, so two NaN values count as equal while
        // 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.latitude, rhs.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, rhs.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationName, rhs.locationName)) {
            return false;
        }
        if (this.source != rhs.source) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceVersion, rhs.sourceVersion)) {
            return false;
        }
        // updatedAtMillis is part of equality, so the same item with a different update time is a
        // different value.
        if (this.updatedAtMillis != rhs.updatedAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deletedAtMillis, rhs.deletedAtMillis)) {
            return false;
        }
        return true;
    }
}
