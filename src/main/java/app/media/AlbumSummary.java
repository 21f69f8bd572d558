/*
 * Holds one album's bucket id, name, cover URI and item count as an immutable value whose
 * equality, hash and text form are all built from those four fields. The constructor rejects null
 * for each of the three strings, which lets equals and hashCode use them without null checks.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumSummary {
    public final String bucketId;
    public final String name;
    public final String coverUri;
    public final int count;

    public AlbumSummary(String bucketId, String name, String coverUri, int count) {
        Intrinsics.checkNotNullParameter(bucketId, "bucketId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(coverUri, "coverUri");
        this.bucketId = bucketId;
        this.name = name;
        this.coverUri = coverUri;
        this.count = count;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    /**
     * Two summaries are equal only when all four fields match, so the same bucket with a changed
     * count or cover compares unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumSummary)) {
            return false;
        }
        AlbumSummary album = (AlbumSummary) other;
        if (!Intrinsics.areEqual(this.bucketId, album.bucketId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, album.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUri, album.coverUri)) {
            return false;
        }
        return this.count == album.count;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getCoverUri() {
        return this.coverUri;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Folds the four fields in equals order with multiplier 31, so equal summaries always hash
     * alike; overflow just wraps.
     */
    public int hashCode() {
        return (((((this.bucketId.hashCode() * 31) + this.name.hashCode()) * 31) + this.coverUri.hashCode()) * 31) + Integer.hashCode(this.count);
    }

    public String toString() {
        return "Album(bucketId=" + this.bucketId + ", name=" + this.name + ", coverUri=" + this.coverUri + ", count=" + this.count + ")";
    }
}
