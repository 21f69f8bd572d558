/*
 * Soft-deletes assets the same way as the batch variant, but skips ids that have no stored row or
 * are already deleted, so those get no Deleted change. Ids that are actually deleted are appended
 * to the caller's missing list, which is then passed to the store's deletion hook.
 */
package app.media

import database.SqlExecutor

class DeleteMissingAssets(
    private val assetIds: List<String>,
    private val p: MediaLibraryStore,
    private val deletedAtMs: Long,
    private val missing: MutableList<String>,
) : suspend (SqlExecutor) -> Unit {
    override suspend fun invoke(database: SqlExecutor) {
        assetIds.forEach { assetId ->
            // Only assets that are stored and not yet marked deleted are touched.
            val existing = p.findAsset(database, assetId) ?: return@forEach
            if (existing.deletedAtMillis != null) return@forEach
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
            // Appending to the caller's list lets it read the deleted ids after invoke returns.
            missing += assetId
        }
        // The list is never cleared, so any ids it held before invoke are passed to
        // onAssetsDeleted as well.
        p.onAssetsDeleted(database, missing)
    }
}
