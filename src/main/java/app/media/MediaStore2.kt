package app.media

/**
 * The media index: assets, their change log and the scan state. Every operation suspends, so it
 * must be called from coroutine code.
 */
interface MediaStore2 {
    val capabilities: StoreCapabilities

    suspend fun saveSnapshot(state: MediaScanState)

    suspend fun updateRevision(assetId: String, seq: Long): MediaIndexWriteResult

    suspend fun clearAll(): MediaScanState?

    suspend fun deleteByKey(key: String)

    suspend fun listAll(): FormatIndexState?

    suspend fun replaceItems(scanId: String, items: List<MediaIndexedAsset>): MediaIndexWriteResult

    suspend fun loadIndexState(): MediaLibraryStats

    suspend fun deleteItem(query: MediaLibraryQuery): List<MediaBucketSummary>

    /**
     * Appended entries carry the snapshot sequence they belong to.
     */
    suspend fun appendItems(ids: List<String>, seq: Long): MediaIndexWriteResult

    suspend fun insertItem(query: MediaLibraryQuery): MediaIndexedAssetPage

    suspend fun updateItem(query: MediaLibraryQuery): List<String>
}
