/*
 * Holds one media bucket's summary as an immutable value: an id, a display name, an asset count, a
 * latest timestamp and a cover URI. The constructor rejects null strings, and equals, hashCode and
 * toString each cover all five fields in declaration order.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaBucketSummary {
  public final String bucketId;
  public final String bucketName;
  public final int assetCount;
  public final long latestTimestamp;
  public final String coverUri;

  /**
   * Throws if any of the three strings is null; the count and timestamp are primitives and need no
   * check, so any int or long, including negatives, is accepted as given.
   */
  public MediaBucketSummary(String bucketId, String bucketName, int assetCount, long latestTimestamp, String coverUri) {
    Intrinsics.checkNotNullParameter(bucketId, "bucketId");
    Intrinsics.checkNotNullParameter(bucketName, "bucketName");
    Intrinsics.checkNotNullParameter(coverUri, "coverUri");
    this.bucketId = bucketId;
    this.bucketName = bucketName;
    this.assetCount = assetCount;
    this.latestTimestamp = latestTimestamp;
    this.coverUri = coverUri;
  }

  public final String getBucketId() {
    return this.bucketId;
  }

  public final String getBucketName() {
    return this.bucketName;
  }

  public final int getAssetCount() {
    return this.assetCount;
  }

  public final String getCoverUri() {
    return this.coverUri;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MediaBucketSummary)) {
      return false;
    }
    MediaBucketSummary other2 = (MediaBucketSummary) other;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (!Intrinsics.areEqual(this.bucketId, other2.bucketId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.bucketName, other2.bucketName)) {
      return false;
    }
    if (this.assetCount != other2.assetCount) {
      return false;
    }
    if (this.latestTimestamp != other2.latestTimestamp) {
      return false;
    }
    if (!Intrinsics.areEqual(this.coverUri, other2.coverUri)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The strings are non-null after construction, so hashCode is called on them directly. Each
    // field is folded in with a multiplier of 31, in the same order and over the same fields that
    // equals compares, so equal objects get equal hashes.
    int result = this.bucketId.hashCode();
    return (((((((result * 31) + this.bucketName.hashCode()) * 31) + Integer.hashCode(this.assetCount)) * 31) + Long.hashCode(this.latestTimestamp)) * 31) + this.coverUri.hashCode();
  }

  @Override
  public String toString() {
    String bucketId = this.bucketId;
    String bucketName = this.bucketName;
    int assetCount = this.assetCount;
    long latestTimestamp = this.latestTimestamp;
    String coverUri = this.coverUri;
    // Every field is printed, including latestTimestamp, which has no getter here.
    return "MediaBucketSummary(bucketId=" + bucketId + ", bucketName=" + bucketName + ", assetCount=" + assetCount + ", latestTimestamp=" + latestTimestamp + ", coverUri=" + coverUri + ")";
  }
}
