package app.media

import app.core.FileLogger
import app.core.FileUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Scans the system library (the data source) into the media index, batch by batch, keeping the
 * scan state current so a partial index can be served while it runs. Each flow runs one scan when
 * collected and emits ScanProgress per batch, then ScanCompleted, ScanPaused or ScanFailed.
 */
class MediaLibraryIndexer @JvmOverloads constructor(
    private val store: MediaIndexStore,
    private val provider: MediaDataSource,
    private val batchSize: Int = 200,
    private val nowMillis: () -> Long = { FileUtils.now() },
    private val logger: (String) -> Unit = { message -> FileLogger.debug("MediaIndexer", message) },
) : MediaSourceProvider {

    /** A reconciling scan: assets the library no longer holds are marked deleted at the end. */
    override fun observeMedia(uri: String): Flow<Any> = scan(uri, reconcile = true)

    /** A scan that only adds and updates assets. */
    override fun openMedia(uri: String): Flow<Any> = scan(uri, reconcile = false)

    private fun scan(reason: String, reconcile: Boolean): Flow<Any> = flow {
        val startedAt = nowMillis()
        val scanId = "media_scan_$startedAt"
        val signal = provider.getPhotoChangeSignal()
        var lastSeq = store.loadIndexState().lastSeq
        var scanned = 0
        logger("scan started id=$scanId reason=$reason reconcile=$reconcile expected=${signal.count}")
        store.saveSnapshot(MediaScanState(scanId, ScanStatus.Running, null, 0, signal.count, 0L, signal.sourceRevision, lastSeq, startedAt, startedAt))
        try {
            provider.getBuckets().chunked(batchSize.coerceAtLeast(1)).forEach { batch ->
                val written = store.replaceItems(scanId, batch.map { MediaItemUtils.toMediaItem(it, MediaSource.SystemLibrary, startedAt, null) })
                lastSeq = maxOf(lastSeq, written.lastSeq)
                scanned += batch.size
                // The cursor is the last id written, so a paused scan shows how far it came.
                store.saveSnapshot(MediaScanState(scanId, ScanStatus.Running, batch.last().id, scanned, signal.count, 0L, signal.sourceRevision, lastSeq, startedAt, nowMillis()))
                emit(ScanProgress(scanId, scanned, signal.count))
            }
            if (reconcile) {
                // Rows another scan stamped and this one did not see are gone from the library.
                lastSeq = maxOf(lastSeq, store.deleteUnseen(scanId, nowMillis()).lastSeq)
            }
            val stored = store.queryAssetIds(MediaLibraryQuery(0, null, null, MediaSource.SystemLibrary, null, null, false, null, 0xF7, null)).size
            store.saveSnapshot(MediaScanState(scanId, ScanStatus.Completed, null, stored, stored, signal.maxDateAdded, signal.sourceRevision, lastSeq, startedAt, nowMillis()))
            logger("scan completed id=$scanId scanned=$scanned stored=$stored")
            emit(ScanCompleted(scanId, lastSeq))
        } catch (e: CancellationException) {
            // The Running state stays, so the next catalog read serves what was written and resumes.
            store.saveSnapshot(MediaScanState(scanId, ScanStatus.Paused, null, scanned, signal.count, 0L, signal.sourceRevision, lastSeq, startedAt, nowMillis()))
            throw e
        } catch (e: Exception) {
            logger("scan failed id=$scanId msg=${e.message}")
            emit(ScanFailed(scanId, "scan_failed", e.message.orEmpty()))
        }
    }
}
