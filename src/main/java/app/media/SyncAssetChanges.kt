package app.media

import sql.SqlDatabase

class SyncAssetChanges(
    private val assets: List<MediaIndexedAsset>,
    private val p: MediaLibraryStore,
    private val tag: String,
    private val added: MutableList<String>,
    private val changed: MutableList<String>,
    private val addedCount: f3.G_2,
    private val updated: MutableList<String>,
    private val updatedCount: f3.G_2,
) : suspend (SqlDatabase) -> Unit {
    override suspend fun invoke(database: SqlDatabase) {
        assets.forEach { asset ->
            val existing = p.findAsset(database, asset.assetId)
            val updatedAsset = asset.copy(deletedAtMillis = asset.deletedAtMillis)
            // The asset is always written; a change is recorded only when it is new or differs.
            p.upsertAsset(
                database = database,
                asset = updatedAsset,
                scanRunId = tag,
            )
            // A new asset goes into both added and changed, and only addedCount is raised.
            if (existing == null) {
                p.insertChange(
                    database = database,
                    assetId = updatedAsset.assetId,
                    changeType = MediaChangeType.Added,
                    changedAtMillis = updatedAsset.updatedAtMillis,
                )
                added += updatedAsset.assetId
                changed += updatedAsset.assetId
                addedCount.a++
            } else if (!existing.isSameAs(updatedAsset)) {
                // The change is stamped with the asset's own update time, not the sync time.
                p.insertChange(
                    database = database,
                    assetId = updatedAsset.assetId,
                    changeType = MediaChangeType.Updated,
                    changedAtMillis = updatedAsset.updatedAtMillis,
                )
                updated += updatedAsset.assetId
                changed += updatedAsset.assetId
                updatedCount.a++
            }
        }
    }
}
