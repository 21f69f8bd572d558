package app.media

/**
 * The media index: assets, their change log and the scan state. Every operation suspends, so it
 * must be called from coroutine code.
 */
interface MediaIndexStore {
    val capabilities: StoreCapabilities

    suspend fun saveSnapshot(state: MediaScanState)

    /** Marks deleted, at deletedAtMillis, every live asset that scanId did not stamp (seq is the deletion time). */
    suspend fun deleteUnseen(scanId: String, seq: Long): MediaIndexWriteResult

    suspend fun loadScanState(): MediaScanState?

    /** Empties the index tables; the stored contract version stays. */
    suspend fun clearIndex(key: String)

    suspend fun loadFormatState(): FormatIndexState?

    suspend fun replaceItems(scanId: String, items: List<MediaIndexedAsset>): MediaIndexWriteResult

    suspend fun loadIndexState(): MediaLibraryStats

    suspend fun queryBuckets(query: MediaLibraryQuery): List<MediaBucketSummary>

    /** Marks the stored, live assets among ids deleted at seq, the deletion time. */
    suspend fun markDeleted(ids: List<String>, seq: Long): MediaIndexWriteResult

    suspend fun queryAssets(query: MediaLibraryQuery): MediaIndexedAssetPage

    suspend fun queryAssetIds(query: MediaLibraryQuery): List<String>
}
