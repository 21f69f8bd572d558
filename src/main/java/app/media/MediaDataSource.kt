package app.media

import com.drarinex.fire.common.PhotoItem

/**
 * Source of media assets and buckets. Every method except getPermissionStatus suspends.
 */
interface MediaDataSource {

    suspend fun loadMediaItems(query: MediaLibraryPageQuery): MediaLibraryPage

    suspend fun getBuckets(): List<PhotoItem>

    fun getPermissionStatus(mediaRange: MediaPermissionKind): PermissionStatus

    suspend fun loadAssetsSince(dateAdded: Long): List<PhotoItem>

    suspend fun fetchAssetsInBucket(allBucketLabel: String, excludedLabel: String, mediaRange: MediaPermissionKind): List<AlbumSummary>

    /** Null when the source cannot tell which of the ids still exist. */
    suspend fun deleteAssets(ids: Set<String>): Set<String>?

    // The default permission kind is All.
    suspend fun getPhotoChangeSignal(mediaRange: MediaPermissionKind = MediaPermissionKind.All): PhotoChangeSignal

    suspend fun requestPermission(): AccessLevel
}
