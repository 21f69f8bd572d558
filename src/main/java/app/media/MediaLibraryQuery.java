/*
 * Immutable query value for one read from the media index. It holds paging by offset and optional
 * limit, an optional bucket and source, a media range, filters, a flag for including deleted
 * items, and a sort order. The primary constructor and copy reject a null mediaRange, filters or
 * sort. The mask-taking constructor and copy$default fill omitted arguments either from fixed
 * defaults or from an existing query. equals and hashCode cover all eight fields.
 */
package app.media;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaLibraryQuery {
    public final String bucketId;
    public final MediaLibraryFilters filters;
    public final boolean includeDeleted;
    public final Integer limit;
    public final MediaPermissionKind mediaRange;
    public final int offset;
    public final SortOrder sort;
    public final MediaSource source;

    /**
     * Only mediaRange, filters and sort are null-checked. Offset is not range-checked, so a
     * negative value is stored as given.
     */
    public MediaLibraryQuery(int offset, Integer limit, String bucketId, MediaSource mediaSource, MediaPermissionKind mediaPermissionKind, MediaLibraryFilters filters, boolean includeDeleted, SortOrder sort) {
        Intrinsics.checkNotNullParameter(mediaPermissionKind, "mediaRange");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.offset = offset;
        this.limit = limit;
        this.bucketId = bucketId;
        this.source = mediaSource;
        this.mediaRange = mediaPermissionKind;
        this.filters = filters;
        this.includeDeleted = includeDeleted;
        this.sort = sort;
    }

    public MediaLibraryQuery(int offset, Integer limit, String bucketId, MediaSource mediaSource, MediaPermissionKind mediaPermissionKind, MediaLibraryFilters filters, boolean includeDeleted, SortOrder sort, int mask, DefaultConstructorMarker marker) {
        // Mask bits mark omitted arguments: 1 gives offset 0, 2 limit null, 4 bucketId null, 8
        // source null, 16 mediaRange All, 32 fresh filters, 64 includeDeleted false and 128 sort
        // TimestampDesc. The filters' own mask, 255, covers all eight of their arguments.
        this((mask & 1) != 0 ? 0 : offset, (mask & 2) != 0 ? null : limit, (mask & 4) != 0 ? null : bucketId, (mask & 8) != 0 ? null : mediaSource, (mask & 16) != 0 ? MediaPermissionKind.All : mediaPermissionKind, (mask & 32) != 0 ? new MediaLibraryFilters(null, null, null, null, null, null, null, null, 255, null) : filters, (mask & 64) != 0 ? false : includeDeleted, (mask & 128) != 0 ? SortOrder.TimestampDesc : sort);
    }

    public final int getOffset() {
        return this.offset;
    }

    public final Integer getLimit() {
        return this.limit;
    }

    public final String getBucketId() {
        return this.bucketId;
    }

    public final MediaSource getSource() {
        return this.source;
    }

    public final MediaPermissionKind getMediaRange() {
        return this.mediaRange;
    }

    public final MediaLibraryFilters getFilters() {
        return this.filters;
    }

    public final boolean getIncludeDeleted() {
        return this.includeDeleted;
    }

    public final SortOrder getSort() {
        return this.sort;
    }

    /**
     * An omitted argument takes this query's current value instead of a fixed default. For
     * example, mask 254 keeps every field except offset, which gives the same query with a new
     * offset.
     */
    public static MediaLibraryQuery copy$default(MediaLibraryQuery query, int offset, Integer limit, String bucketId, MediaSource source, MediaPermissionKind mediaRange, MediaLibraryFilters filters, boolean includeDeleted, SortOrder sort, int mask, Object obj) {
        return query.copy((mask & 1) != 0 ? query.offset : offset, (mask & 2) != 0 ? query.limit : limit, (mask & 4) != 0 ? query.bucketId : bucketId, (mask & 8) != 0 ? query.source : source, (mask & 16) != 0 ? query.mediaRange : mediaRange, (mask & 32) != 0 ? query.filters : filters, (mask & 64) != 0 ? query.includeDeleted : includeDeleted, (mask & 128) != 0 ? query.sort : sort);
    }

    public final MediaLibraryQuery copy(int offset, Integer limit, String bucketId, MediaSource source, MediaPermissionKind mediaRange, MediaLibraryFilters filters, boolean includeDeleted, SortOrder sort) {
        Intrinsics.checkNotNullParameter(mediaRange, "mediaRange");
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(sort, "sort");
        return new MediaLibraryQuery(offset, limit, bucketId, source, mediaRange, filters, includeDeleted, sort);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaLibraryQuery)) {
            return false;
        }
        MediaLibraryQuery mediaLibraryQuery = (MediaLibraryQuery) other;
        // Enums and source are compared by identity. Limit, bucketId and filters go through
        // Intrinsics.areEqual, so two nulls match.
        if (this.offset != mediaLibraryQuery.offset || !Intrinsics.areEqual(this.limit, mediaLibraryQuery.limit) || !Intrinsics.areEqual(this.bucketId, mediaLibraryQuery.bucketId) || this.source != mediaLibraryQuery.source || this.mediaRange != mediaLibraryQuery.mediaRange || !Intrinsics.areEqual(this.filters, mediaLibraryQuery.filters) || this.includeDeleted != mediaLibraryQuery.includeDeleted || this.sort != mediaLibraryQuery.sort) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier chain over the same eight fields as equals. A null limit, bucketId
        // or source contributes 0, which keeps hashCode consistent with equals.
        int offsetHash = Integer.hashCode(this.offset) * 31;
        Integer num = this.limit;
        int limitHash = (offsetHash + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.bucketId;
        int bucketHash = (limitHash + (str == null ? 0 : str.hashCode())) * 31;
        MediaSource mediaSource = this.source;
        return ((((((((bucketHash + (mediaSource != null ? mediaSource.hashCode() : 0)) * 31) + this.mediaRange.hashCode()) * 31) + this.filters.hashCode()) * 31) + Boolean.hashCode(this.includeDeleted)) * 31) + this.sort.hashCode();
    }

    @Override
    public String toString() {
        int i = this.offset;
        Integer num = this.limit;
        String str = this.bucketId;
        MediaSource mediaSource = this.source;
        MediaPermissionKind mediaPermissionKind = this.mediaRange;
        MediaLibraryFilters mediaLibraryFilters = this.filters;
        boolean deleted = this.includeDeleted;
        SortOrder sortOrder = this.sort;
        // The printed label is MediaLibraryIndexQuery rather than the class name, so log searches
        // must use that label.
        return "MediaLibraryIndexQuery(offset=" + i + ", limit=" + num + ", bucketId=" + str + ", source=" + mediaSource + ", mediaRange=" + mediaPermissionKind + ", filters=" + mediaLibraryFilters + ", includeDeleted=" + deleted + ", sort=" + sortOrder + ")";
    }
}
