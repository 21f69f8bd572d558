/*
 * Immutable record of descriptive data for a preview item: two millisecond times, pixel
 * dimensions, bucket, display and file path names, file size, optional coordinates and a location
 * name. The mask constructor supplies a default for each of the eleven parameters, so a caller can
 * fill in only what is known. Equality and hashing span all eleven fields, and MediaPreviewItem
 * relies on them when it compares its metadata.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaPreviewMetadata {

    public final long timestampMs;
    public final long dateAddedMs;
    public final int width;
    public final int height;
    public final String bucketName;
    public final String displayName;
    public final String filePath;
    public final long fileSizeBytes;
    /**
     * latitude and longitude are boxed so that null can mean no coordinate; they are independent,
     * so one may be set while the other is null.
     */
    public final Double latitude;
    public final Double longitude;
    public final String locationName;

    public MediaPreviewMetadata(long timestampMs, long dateAddedMs, int width, int height, String bucketName, String displayName, String filePath, long fileSizeBytes, Double latitude, Double longitude, String locationName) {
        // The four strings must be non-null, while the numbers are not checked: width, height, the
        // times and the size may be zero or negative.
        Intrinsics.checkNotNullParameter(bucketName, "bucketName");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(locationName, "locationName");
        this.timestampMs = timestampMs;
        this.dateAddedMs = dateAddedMs;
        this.width = width;
        this.height = height;
        this.bucketName = bucketName;
        this.displayName = displayName;
        this.filePath = filePath;
        this.fileSizeBytes = fileSizeBytes;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationName = locationName;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MediaPreviewMetadata(long timestampMs, long dateAddedMs, int width, int height, String bucketName, String displayName, String filePath, long fileSizeBytes, Double latitude, Double longitude, String locationName, int mask, DefaultConstructorMarker marker) {
        // Each bit from 1 to 0x400 maps to one parameter, in order. Mask 0x7FF gives all zeros,
        // empty strings and null coordinates, and mask 0x300 only clears the coordinates.
        this((mask & 1) != 0 ? 0L : timestampMs, (mask & 2) != 0 ? 0L : dateAddedMs, (mask & 4) != 0 ? 0 : width, (mask & 8) != 0 ? 0 : height, (mask & 0x10) != 0 ? "" : bucketName, (mask & 0x20) != 0 ? "" : displayName, (mask & 0x40) != 0 ? "" : filePath, (mask & 0x80) != 0 ? 0L : fileSizeBytes, (mask & 0x100) != 0 ? null : latitude, (mask & 0x200) != 0 ? null : longitude, (mask & 0x400) != 0 ? "" : locationName);
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    public final long getDateAddedMs() {
        return this.dateAddedMs;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final String getBucketName() {
        return this.bucketName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final long getFileSizeBytes() {
        return this.fileSizeBytes;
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPreviewMetadata)) {
            return false;
        }
        MediaPreviewMetadata that = (MediaPreviewMetadata)other;
        if (this.timestampMs != that.timestampMs) {
            return false;
        }
        if (this.dateAddedMs != that.dateAddedMs) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucketName, that.bucketName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, that.filePath)) {
            return false;
        }
        if (this.fileSizeBytes != that.fileSizeBytes) {
            return false;
        }
        // Coordinates go through Double.equals, so two NaN values are equal and 0.0 differs from
        // -0.0, unlike the == comparison used for the primitive fields.
        if (!Intrinsics.areEqual(this.latitude, that.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, that.longitude)) {
            return false;
        }
        return Intrinsics.areEqual(this.locationName, that.locationName);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds a value as (int)(value ^ (value >>> 32)), so a timestamp of 5 hashes
        // to 5.
        int result = Long.hashCode(this.timestampMs);
        result = (((((((result * 31 + Long.hashCode(this.dateAddedMs)) * 31 + Integer.hashCode(this.width)) * 31 + Integer.hashCode(this.height)) * 31 + this.bucketName.hashCode()) * 31 + this.displayName.hashCode()) * 31 + this.filePath.hashCode()) * 31 + Long.hashCode(this.fileSizeBytes)) * 31;
        Double latitude = this.latitude;
        // A null coordinate contributes 0, so metadata without a location still hashes
        // consistently with equals.
        result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        return (result + (longitude != null ? longitude.hashCode() : 0)) * 31 + this.locationName.hashCode();
    }

    @Override
    public String toString() {
        return "MmMediaPreviewMetadata(timestampMs=" + this.timestampMs + ", dateAddedMs=" + this.dateAddedMs + ", width=" + this.width + ", height=" + this.height + ", bucketName=" + this.bucketName + ", displayName=" + this.displayName + ", filePath=" + this.filePath + ", fileSizeBytes=" + this.fileSizeBytes + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", locationName=" + this.locationName + ")";
    }
}
