/*
 * Soft-deletes a list of assets by setting DELETED_AT_MS and UPDATED_AT_MS to the same timestamp
 * and writing a Deleted change for each one, then hands the whole batch to the store's deletion
 * hook.
 */
package app.media

import database.SqlExecutor

class DeleteAssetsBatch(
    private val assetIds: List<String>,
    private val deletedAtMs: Long,
    private val p: MediaLibraryStore,
) : suspend (SqlExecutor) -> Unit {
    override suspend fun invoke(database: SqlExecutor) {
        assetIds.forEach { assetId ->
            database.execute(
                sql = "UPDATE MEDIA_LIBRARY_ASSET SET DELETED_AT_MS=?, UPDATED_AT_MS=? WHERE ASSET_ID=?",
                args = listOf(deletedAtMs, deletedAtMs, assetId),
            )
            p.insertChange(
                database = database,
                assetId = assetId,
                changeType = MediaChangeType.Deleted,
                changedAtMillis = deletedAtMs,
            )
        }
        // Gets the full input list, including ids that matched no row, because nothing here checks
        // whether an asset exists.
        p.onAssetsDeleted(database, assetIds)
    }
}
