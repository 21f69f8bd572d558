/*
 * Implements MediaRepository by forwarding calls to a MediaDataSource. Page queries pass straight
 * through. Bucket fetches use the source's bucket lookup when no filters are set; otherwise they
 * load a filtered page and group its assets with MediaCatalogs.groupByBucket.
 */
package app.media

/**
 * Adapts an existing [MediaDataSource] to implement [MediaRepository].
 *
 * 适配现有 [MediaDataSource] 以实现 [MediaRepository]。
 */
class ProviderAdapter(
    private val provider: MediaDataSource
) : MediaRepository {

    override suspend fun resolveSource(query: MediaLibraryPageQuery): MediaLibraryPage =
        provider.loadMediaItems(query)

    override suspend fun fetchSource(bucketId: String, bucketName: String, permissionKind: MediaPermissionKind, filters: MediaLibraryFilters): List<AlbumSummary> =
        if (filters.isEmpty()) provider.fetchAssetsInBucket(bucketId, bucketName, permissionKind)
        else MediaCatalogs.groupByBucket(provider.loadMediaItems(MediaLibraryPageQuery(permissionKind, null, 0, null, filters, 0xE, null)).assets, bucketId, bucketName) as List<AlbumSummary>

}
