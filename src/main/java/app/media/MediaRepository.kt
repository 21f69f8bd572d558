/*
 * Declares a repository contract returning album summaries for a named source and one library page
 * per page query.
 */
package app.media

/**
 * Both methods suspend.
 */
interface MediaRepository {
    suspend fun fetchSource(name: String, fallbackName: String, permission: MediaPermissionKind, filters: MediaLibraryFilters): List<AlbumSummary>

    suspend fun resolveSource(query: MediaLibraryPageQuery): MediaLibraryPage
}
