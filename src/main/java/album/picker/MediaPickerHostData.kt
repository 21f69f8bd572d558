package album.picker

import app.analytics.PermissionApi
import app.media.AlbumSummary
import app.media.PageSizingFactory
import com.drarinex.fire.common.PhotoItem

/**
 * Value holder for the picker host's page state. Equality and hashing cover all eight fields, so
 * any change, including isLoadingMore, produces a different value. The defaults are an empty
 * selectedAlbumId, a null nextOffset, false for both flags, and the page size of the default
 * performance profile.
 */
data class MediaPickerHostData(
    val photos: List<PhotoItem>,
    val albums: List<AlbumSummary>,
    val accessState: PermissionApi.PermissionCallback,
    val selectedAlbumId: String = "",
    val nextOffset: Int? = null,
    val hasMore: Boolean = false,
    val isLoadingMore: Boolean = false,
    val pageSize: Int = PageSizingFactory.fromPerformanceProfileWithDefaults(null, 1, null).mediaPickerPageSize,
)
