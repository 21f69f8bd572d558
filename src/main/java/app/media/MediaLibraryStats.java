/*
 * Immutable snapshot of library totals: asset counts by kind, total bytes and a last sequence
 * number. New snapshots come from copy or the constructors; no instance changes after it is built.
 * Equality and hashing cover all seven fields, so two snapshots match only when every count, the
 * byte total and the sequence agree.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaLibraryStats {
    public final int assetCount;
    public final int imageCount;
    public final int videoCount;
    public final int gifCount;
    public final int livePhotoCount;
    public final long totalBytes;
    public final long lastSeq;

    /**
     * Each set bit in mask keeps the current value instead of the argument: 1 assetCount, 2
     * imageCount, 4 videoCount, 8 gifCount, 16 livePhotoCount, 32 totalBytes, 64 lastSeq. For
     * example, mask 126 with assetCount 5 yields a copy that differs only in assetCount, which
     * becomes 5.
     */
    public static MediaLibraryStats copy$default(MediaLibraryStats mediaLibraryStats, int assetCount, int imageCount, int videoCount, int gifCount, int livePhotoCount, long totalBytes, long lastSeq, int mask, Object marker) {
        if ((mask & 1) != 0) {
            assetCount = mediaLibraryStats.assetCount;
        }
        if ((mask & 2) != 0) {
            imageCount = mediaLibraryStats.imageCount;
        }
        if ((mask & 4) != 0) {
            videoCount = mediaLibraryStats.videoCount;
        }
        if ((mask & 8) != 0) {
            gifCount = mediaLibraryStats.gifCount;
        }
        if ((mask & 16) != 0) {
            livePhotoCount = mediaLibraryStats.livePhotoCount;
        }
        if ((mask & 32) != 0) {
            totalBytes = mediaLibraryStats.totalBytes;
        }
        if ((mask & 64) != 0) {
            lastSeq = mediaLibraryStats.lastSeq;
        }
        return mediaLibraryStats.copy(assetCount, imageCount, videoCount, gifCount, livePhotoCount, totalBytes, lastSeq);
    }

    public final MediaLibraryStats copy(int assetCount, int imageCount, int videoCount, int gifCount, int livePhotoCount, long totalBytes, long lastSeq) {
        return new MediaLibraryStats(assetCount, imageCount, videoCount, gifCount, livePhotoCount, totalBytes, lastSeq);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryStats)) {
            return false;
        }
        MediaLibraryStats mediaLibraryStats = (MediaLibraryStats) other;
        return this.assetCount == mediaLibraryStats.assetCount && this.imageCount == mediaLibraryStats.imageCount && this.videoCount == mediaLibraryStats.videoCount && this.gifCount == mediaLibraryStats.gifCount && this.livePhotoCount == mediaLibraryStats.livePhotoCount && this.totalBytes == mediaLibraryStats.totalBytes && this.lastSeq == mediaLibraryStats.lastSeq;
    }

    public int hashCode() {
        // Folds the seven fields left to right with multiplier 31, matching the fields equals
        // compares.
        return (((((((((((Integer.hashCode(this.assetCount) * 31) + Integer.hashCode(this.imageCount)) * 31) + Integer.hashCode(this.videoCount)) * 31) + Integer.hashCode(this.gifCount)) * 31) + Integer.hashCode(this.livePhotoCount)) * 31) + Long.hashCode(this.totalBytes)) * 31) + Long.hashCode(this.lastSeq);
    }

    public MediaLibraryStats(int assetCount, int imageCount, int videoCount, int gifCount, int livePhotoCount, long totalBytes, long lastSeq) {
        this.assetCount = assetCount;
        this.imageCount = imageCount;
        this.videoCount = videoCount;
        this.gifCount = gifCount;
        this.livePhotoCount = livePhotoCount;
        this.totalBytes = totalBytes;
        this.lastSeq = lastSeq;
    }

    /**
     * Each set bit in mask zeroes the matching field instead of using the argument, with the same
     * bit order as copy$default. For example, mask 127 gives an all-zero snapshot.
     */
    public MediaLibraryStats(int assetCount, int imageCount, int videoCount, int gifCount, int livePhotoCount, long totalBytes, long lastSeq, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : assetCount, (mask & 2) != 0 ? 0 : imageCount, (mask & 4) != 0 ? 0 : videoCount, (mask & 8) != 0 ? 0 : gifCount, (mask & 16) != 0 ? 0 : livePhotoCount, (mask & 32) != 0 ? 0L : totalBytes, (mask & 64) != 0 ? 0L : lastSeq);
    }

    public final int getAssetCount() {
        return this.assetCount;
    }

    public final long getLastSeq() {
        return this.lastSeq;
    }

    public String toString() {
        return "MediaLibraryStats(assetCount=" + this.assetCount + ", imageCount=" + this.imageCount + ", videoCount=" + this.videoCount + ", gifCount=" + this.gifCount + ", livePhotoCount=" + this.livePhotoCount + ", totalBytes=" + this.totalBytes + ", lastSeq=" + this.lastSeq + ")";
    }
}
