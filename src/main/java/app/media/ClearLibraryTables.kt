/*
 * Resets the media library by deleting every row from the asset, change, scan, format and color
 * state tables, then records the store's current asset contract version in the metadata table, all
 * through the one SqlExecutor it is given.
 */
package app.media

import database.SqlExecutor

/**
 * Implements a suspend function type, so an instance can be passed wherever a suspend
 * (SqlExecutor) -> Unit block is expected.
 */
class ClearLibraryTables(
    private val p: MediaLibraryStore,
) : suspend (SqlExecutor) -> Unit {
    override suspend fun invoke(database: SqlExecutor) {
        database.execute("DELETE FROM MEDIA_LIBRARY_ASSET")
        database.execute("DELETE FROM MEDIA_LIBRARY_CHANGE")
        database.execute("DELETE FROM MEDIA_LIBRARY_SCAN_STATE")
        database.execute("DELETE FROM MEDIA_LIBRARY_FORMAT_STATE")
        database.execute("DELETE FROM MEDIA_LIBRARY_COLOR_STATE")
        // Store the contract version the cleared tables now correspond to.
        database.execute(
            sql = "INSERT OR REPLACE INTO MEDIA_LIBRARY_META (META_KEY, META_VALUE)\n                    VALUES (?, ?)",
            args = listOf(
                "asset_contract_version",
                p.assetContractVersion(),
            ),
        )
    }
}
