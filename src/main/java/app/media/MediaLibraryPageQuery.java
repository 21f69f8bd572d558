/*
 * Immutable description of one media library page request: a media range, an optional bucket, a
 * start offset, an optional limit and a filter set. Callers can build it directly or use the mask
 * constructor to fill defaults. They can also derive a new query from an existing one with
 * copyWithDefaults, which takes the chosen fields from the old query and then delegates to copy.
 * Equality covers all five fields, so two requests for the same page compare equal.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLibraryPageQuery {

    public final MediaPermissionKind mediaRange;
    public final String bucketId;
    public final int offset;
    public final Integer limit;
    public final MediaLibraryFilters filters;

    public MediaLibraryPageQuery(MediaPermissionKind mediaRange, String bucketId, int offset, Integer limit, MediaLibraryFilters filters) {
        // Only mediaRange and filters are checked for null; bucketId and limit may be null, and
        // offset is stored with no range check, so negative values pass.
        Intrinsics.checkNotNullParameter(mediaRange, "mediaRange");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.mediaRange = mediaRange;
        this.bucketId = bucketId;
        this.offset = offset;
        this.limit = limit;
        this.filters = filters;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MediaLibraryPageQuery(MediaPermissionKind mediaRange, String bucketId, int offset, Integer limit, MediaLibraryFilters filters, int mask, DefaultConstructorMarker marker) {
        // Defaults are MediaPermissionKind.All, no bucket, offset 0, no limit and a
        // MediaLibraryFilters built with mask 0xFF and every other argument null. The limit test
        // is written as == 0 but still yields null when bit 8 is set, like the other fields.
        this((mask & 1) != 0 ? MediaPermissionKind.All : mediaRange, (mask & 2) != 0 ? null : bucketId, (mask & 4) != 0 ? 0 : offset, (mask & 8) == 0 ? limit : null, (mask & 0x10) != 0 ? new MediaLibraryFilters(null, null, null, null, null, null, null, null, 0xFF, null) : filters);
    }

    public final MediaPermissionKind getMediaRange() {
        return this.mediaRange;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final MediaLibraryFilters getFilters() {
        return this.filters;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryPageQuery)) {
            return false;
        }
        MediaLibraryPageQuery that = (MediaLibraryPageQuery)other;
        if (this.mediaRange != that.mediaRange) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bucketId, that.bucketId)) {
            return false;
        }
        if (this.offset != that.offset) {
            return false;
        }
        if (!Intrinsics.areEqual(this.limit, that.limit)) {
            return false;
        }
        // Filters compare through their own equals, so queries that differ only in filter contents
        // are distinct.
        return Intrinsics.areEqual(this.filters, that.filters);
    }

    @Override
    public int hashCode() {
        int result = this.mediaRange.hashCode();
        String bucketId = this.bucketId;
        // A null bucketId and a null limit each contribute 0, which keeps the hash consistent with
        // equals treating two nulls as equal.
        result = ((result * 31 + (bucketId == null ? 0 : bucketId.hashCode())) * 31 + Integer.hashCode(this.offset)) * 31;
        Integer limit = this.limit;
        return (result + (limit != null ? limit.hashCode() : 0)) * 31 + this.filters.hashCode();
    }

    @Override
    public String toString() {
        return "MediaLibraryQuery(mediaRange=" + this.mediaRange + ", bucketId=" + this.bucketId + ", offset=" + this.offset + ", limit=" + this.limit + ", filters=" + this.filters + ")";
    }

    // Each set bit in mask keeps the matching value from query instead of the given argument.
    public static MediaLibraryPageQuery copyWithDefaults(MediaLibraryPageQuery query, MediaPermissionKind mediaRange, String bucketId, int offset, Integer limit, MediaLibraryFilters filters, int mask, Object marker) {
        // To advance only the offset, pass mask 0x1B (bits 1, 2, 8 and 0x10) with the new offset;
        // every other field is then taken from query, and marker is never read.
        if ((mask & 1) != 0) {
            mediaRange = query.mediaRange;
        }
        if ((mask & 2) != 0) {
            bucketId = query.bucketId;
        }
        if ((mask & 4) != 0) {
            offset = query.offset;
        }
        if ((mask & 8) != 0) {
            limit = query.limit;
        }
        if ((mask & 0x10) != 0) {
            filters = query.filters;
        }
        // The merged values go through copy, so the null checks on mediaRange and filters still
        // apply to the result.
        return query.copy(mediaRange, bucketId, offset, limit, filters);
    }

    public final MediaLibraryPageQuery copy(MediaPermissionKind mediaRange, String bucketId, int offset, Integer limit, MediaLibraryFilters filters) {
        // copy always builds a new instance, even when every argument matches the current one.
        Intrinsics.checkNotNullParameter(mediaRange, "mediaRange");
        Intrinsics.checkNotNullParameter(filters, "filters");
        return new MediaLibraryPageQuery(mediaRange, bucketId, offset, limit, filters);
    }
}
