package album.picker;

import f3.DefaultConstructorMarker;
import f3.Intrinsics;

import java.util.List;

import app.analytics.PermissionApi;
import app.media.PageSizingFactory;

/**
 * Value holder for the picker host's page state. Equality and hashing cover all eight fields, so
 * any change, including isLoadingMore, produces a different value.
 */
public final class MediaPickerHostData {
    public final PermissionApi.AccessState accessState;
    public final List albums;
    public final boolean hasMore;
    public final boolean isLoadingMore;
    public final Integer nextOffset;
    public final int pageSize;
    public final List photos;
    public final String selectedAlbumId;

    public MediaPickerHostData(List photos, List albums, PermissionApi.AccessState accessState, String selectedAlbumId, Integer nextOffset, boolean hasMore, boolean isLoadingMore, int pageSize) {
        Intrinsics.f(photos, "photos");
        Intrinsics.f(albums, "albums");
        Intrinsics.f(accessState, "accessState");
        Intrinsics.f(selectedAlbumId, "selectedAlbumId");
        this.photos = photos;
        this.albums = albums;
        this.accessState = accessState;
        this.selectedAlbumId = selectedAlbumId;
        this.nextOffset = nextOffset;
        this.hasMore = hasMore;
        this.isLoadingMore = isLoadingMore;
        this.pageSize = pageSize;
    }

    /**
     * Each set mask bit keeps the original field in place of the argument: 1 photos, 2 albums, 4
     * accessState, 8 selectedAlbumId, 16 nextOffset, 32 hasMore, 64 isLoadingMore, 128 pageSize.
     * Example: mask 80 keeps nextOffset and isLoadingMore.
     */
    public static MediaPickerHostData copy$default(MediaPickerHostData mediaPickerHostData, List photos, List albums, PermissionApi.AccessState accessState, String selectedAlbumId, Integer nextOffset, boolean hasMore, boolean isLoadingMore, int pageSize, int mask, Object marker) {
        MediaPickerHostData original = mediaPickerHostData;
        int bits = mask;
        return mediaPickerHostData.copy((bits & 1) != 0 ? original.photos : photos, (bits & 2) != 0 ? original.albums : albums, (bits & 4) != 0 ? original.accessState : accessState, (bits & 8) != 0 ? original.selectedAlbumId : selectedAlbumId, (bits & 16) != 0 ? original.nextOffset : nextOffset, (bits & 32) != 0 ? original.hasMore : hasMore, (bits & 64) != 0 ? original.isLoadingMore : isLoadingMore, (bits & 128) != 0 ? original.pageSize : pageSize);
    }

    /**
     * photos, albums, accessState and selectedAlbumId must be non-null. nextOffset may be null.
     */
    public final MediaPickerHostData copy(List photos, List albums, PermissionApi.AccessState accessState, String selectedAlbumId, Integer nextOffset, boolean hasMore, boolean isLoadingMore, int pageSize) {
        Intrinsics.f(photos, "photos");
        Intrinsics.f(albums, "albums");
        Intrinsics.f(accessState, "accessState");
        Intrinsics.f(selectedAlbumId, "selectedAlbumId");
        return new MediaPickerHostData(photos, albums, accessState, selectedAlbumId, nextOffset, hasMore, isLoadingMore, pageSize);
    }

    public final PermissionApi.AccessState getAccessState() {
        return this.accessState;
    }

    public final List getAlbums() {
        return this.albums;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPickerHostData)) {
            return false;
        }
        MediaPickerHostData data = (MediaPickerHostData) other;
        if (!Intrinsics.b(this.photos, data.photos)) {
            return false;
        }
        if (!Intrinsics.b(this.albums, data.albums)) {
            return false;
        }
        if (!Intrinsics.b(this.accessState, data.accessState)) {
            return false;
        }
        if (!Intrinsics.b(this.selectedAlbumId, data.selectedAlbumId)) {
            return false;
        }
        if (!Intrinsics.b(this.nextOffset, data.nextOffset)) {
            return false;
        }
        if (this.hasMore != data.hasMore) {
            return false;
        }
        if (this.isLoadingMore != data.isLoadingMore) {
            return false;
        }
        return this.pageSize == data.pageSize;
    }

    public final Integer getNextOffset() {
        return this.nextOffset;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final List getPhotos() {
        return this.photos;
    }

    public final String getSelectedAlbumId() {
        return this.selectedAlbumId;
    }

    /**
     * Follows the field order of equals. A null nextOffset contributes 0.
     */
    public int hashCode() {
        int hashCode = ((((((this.photos.hashCode() * 31) + this.albums.hashCode()) * 31) + this.accessState.hashCode()) * 31) + this.selectedAlbumId.hashCode()) * 31;
        Integer offset = this.nextOffset;
        return ((((((((hashCode + (offset == null ? 0 : offset.hashCode())) * 31) + Boolean.hashCode(this.hasMore)) * 31) + Boolean.hashCode(this.isLoadingMore)) * 31) + Integer.hashCode(this.pageSize)));
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    public String toString() {
        List photos = this.photos;
        List albums = this.albums;
        PermissionApi.AccessState accessState = this.accessState;
        String selectedAlbumId = this.selectedAlbumId;
        Integer nextOffset = this.nextOffset;
        boolean hasMore = this.hasMore;
        boolean isLoadingMore = this.isLoadingMore;
        return "MediaPickerHostData(photos=" + photos + ", albums=" + albums + ", accessState=" + accessState + ", selectedAlbumId=" + selectedAlbumId + ", nextOffset=" + nextOffset + ", hasMore=" + hasMore + ", isLoadingMore=" + isLoadingMore + ", pageSize=" + this.pageSize + ")";
    }

    // Constructor used for default arguments; each mask bit selects a default value.
    public MediaPickerHostData(List photos, List albums, PermissionApi.AccessState accessState, String selectedAlbumId, Integer nextOffset, boolean hasMore, boolean isLoadingMore, int pageSize, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 are never checked, so photos, albums and accessState are always taken as
        // given. The defaults are an empty selectedAlbumId, a null nextOffset, false for both
        // flags, and the page size of a default PageSizingFactory.
        this(photos, albums, accessState, (mask & 8) != 0 ? "" : selectedAlbumId, (mask & 16) != 0 ? null : nextOffset, (mask & 32) != 0 ? false : hasMore, (mask & 64) != 0 ? false : isLoadingMore, (mask & 128) != 0 ? PageSizingFactory.create$default(null, 1, null).getPageSize() : pageSize);
    }
}
