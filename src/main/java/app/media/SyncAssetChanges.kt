/*
 * Writes a batch of indexed assets and sorts each one against its previously stored row. A missing
 * row means Added, content that differs under MediaItemUtils.contentEquals means Updated, and an
 * identical row produces no change record. Ids go into caller-owned lists, with changed collecting
 * both kinds, and the count callbacks report the running list sizes.
 */
package app.media

import database.SqlExecutor

class SyncAssetChanges(
    private val assets: List<MediaIndexedAsset>,
    private val p: MediaLibraryStore,
    private val tag: String,
    private val added: MutableList<String>,
    private val changed: MutableList<String>,
    private val addedCount: (Int) -> Unit,
    private val updated: MutableList<String>,
    private val updatedCount: (Int) -> Unit,
) : suspend (SqlExecutor) -> Unit {
    override suspend fun invoke(database: SqlExecutor) {
        assets.forEach { asset ->
            val existing = p.findAsset(database, asset.assetId)
            val updatedAsset = asset
            // The asset is always written; a change is recorded only when it is new or differs.
            p.upsertAsset(
                database = database,
                asset = updatedAsset,
                scanRunId = tag,
            )
            if (existing == null) {
                p.insertChange(
                    database = database,
                    assetId = updatedAsset.assetId,
                    changeType = MediaChangeType.Added,
                    changedAtMillis = updatedAsset.updatedAtMillis,
                )
                added += updatedAsset.assetId
                changed += updatedAsset.assetId
                // Reports the list's total size, which includes ids already in added before
                // invoke; for example, two new assets added to an empty list report 1 and then 2.
                addedCount(added.size)
            } else if (!MediaItemUtils.contentEquals(existing, updatedAsset)) {
                p.insertChange(
                    database = database,
                    assetId = updatedAsset.assetId,
                    changeType = MediaChangeType.Updated,
                    changedAtMillis = updatedAsset.updatedAtMillis,
                )
                updated += updatedAsset.assetId
                changed += updatedAsset.assetId
                updatedCount(updated.size)
            }
        }
    }
}
