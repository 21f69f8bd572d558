/*
 * Serves media library pages, album lists and image facts from a local index store when it is
 * judged ready, and from the fallback repository otherwise. resolveSource, fetchSource and the
 * index path of queryImageFacts first pass through isIndexReady, which checks provider access,
 * store capability and the saved scan state. For a completed scan it calls ensureFresh, which can
 * apply an incremental or full update under a mutex through refreshCache and
 * loadIncrementalAssets. A missing, partial or mismatched index makes scheduleSync start at most
 * one background job at a time, and store errors during a query are logged and answered by the
 * fallback.
 */
package app.media

import app.core.FileLogger
import app.core.FileUtils
import com.drarinex.fire.media.PhotoScanMeta
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The provider, scope and syncController are optional: without a provider, access checks,
 * freshness checks and the format cache are skipped, and without a scope or controller no
 * background sync is started. nowMillis and logger are injectable for timestamps and log output.
 */
class IndexedMediaCatalog(
    private val store: MediaIndexStore,
    private val fallback: MediaRepository,
    private val provider: MediaDataSource? = null,
    private val scope: CoroutineScope? = null,
    private val syncController: MediaSourceProvider? = null,
    private val nowMillis: () -> Long = { FileUtils.now() },
    private val logger: (String) -> Unit = { message ->
        FileLogger.debug("MediaCatalog", message)
    }
) : MediaRepository {
    // Serializes refreshCache, so only one coroutine at a time re-reads the scan state and writes
    // an update; a caller that waited then sees the snapshot the previous one saved.
    private val mutex = Mutex()
    // The job last launched by scheduleSync; while it is active, further sync requests are dropped
    // rather than queued.
    private var syncJob: Job? = null
    // Pages come from the store only when isIndexReady passes for the query's media range; any
    // error in querying or mapping, including the cast of each asset to MediaIndexedAsset, is
    // answered by the fallback with the same query.
    override suspend fun resolveSource(query: MediaLibraryPageQuery): MediaLibraryPage {
        if (!isIndexReady("queryMediaAssets", query.mediaRange)) {
            return fallback.resolveSource(query)
        }
        return runCatching {
            val page = store.queryAssets(MediaItemUtils.toIndexQuery(query))
            MediaLibraryPage(
                page.assets.map { MediaItemUtils.toPreviewItem(it as MediaIndexedAsset) },
                page.nextOffset,
                page.hasMore
            )
        }.getOrElse { throwable ->
            logger("index query failed op=queryMediaAssets msg=${throwable.message}; fallback=provider")
            fallback.resolveSource(query)
        }
    }

    // Returns one leading summary with an empty id for all matched assets, followed by one summary
    // per bucket from the store; when the index is not ready, or on any error, the whole list
    // comes from the fallback instead.
    override suspend fun fetchSource(
        name: String,
        fallbackName: String,
        permission: MediaPermissionKind,
        filters: MediaLibraryFilters
    ): List<AlbumSummary> {
        if (!isIndexReady("getAlbums", permission)) {
            return fallback.fetchSource(name, fallbackName, permission, filters)
        }
        return runCatching {
            val baseQuery = MediaLibraryQuery(
                0, null, null, null, permission, filters, false, null, 0xCF, null
            )
            val assets = store.queryAssets(baseQuery.copy(baseQuery.offset, null, baseQuery.bucketId, baseQuery.source, baseQuery.mediaRange, baseQuery.filters, baseQuery.includeDeleted, baseQuery.sort)).assets as List<MediaIndexedAsset>
            val bucketSummaries = store.queryBuckets(baseQuery)
            // The leading album uses the first asset's thumbnail, or its uri when the thumbnail is
            // blank; a null thumbnail gives an empty cover, and the count is the size of the asset
            // list returned by that single query.
            listOf(
                AlbumSummary(
                    "",
                    name,
                    assets.firstOrNull()?.let { asset ->
                        asset.thumbnailUri?.let { thumbnail -> thumbnail.takeUnless { it.isBlank() } ?: asset.uri }
                    }.orEmpty(),
                    assets.size
                )
            ) + bucketSummaries.map { summary ->
                AlbumSummary(
                    summary.bucketId,
                    summary.bucketName?.takeUnless { it.isBlank() } ?: fallbackName,
                    summary.coverUri,
                    summary.assetCount
                )
            }
        }.getOrElse { throwable ->
            logger("index query failed op=getAlbums msg=${throwable.message}; fallback=provider")
            fallback.fetchSource(name, fallbackName, permission, filters)
        }
    }

    // Returns true only when provider access, if a provider exists, is not Limited, Denied or
    // Unavailable, when the store supports an index, and when the scan state is usable. A
    // Completed scan defers to ensureFresh, and a Running or Paused scan is served only if it
    // already holds assets. When scheduleSyncWhenUnavailable is set, a missing or unfinished index
    // starts a non-reconciling sync.
    private suspend fun isIndexReady(
        op: String,
        permission: MediaPermissionKind,
        scheduleSyncWhenUnavailable: Boolean = true
    ): Boolean {
        val currentProvider = provider
        if (currentProvider != null) {
            val providerAccess = runCatching {
                MediaAccessUtils.getPermissionState(currentProvider, permission)
            }.getOrElse { throwable ->
                if (throwable is CancellationException) throw throwable
                logger("index access check failed op=$op msg=${throwable.message}; fallback=provider")
                // getOrElse is inline, so this return leaves isIndexReady itself.
                return false
            }
            if (providerAccess == AccessLevel.Limited || providerAccess == AccessLevel.Denied || providerAccess == AccessLevel.Unavailable) {
                logger("index unavailable op=$op access=$providerAccess; fallback=provider")
                return false
            }
        }
        if (!store.capabilities.supportsIndex()) {
            logger("index unavailable op=$op reason=unsupported; fallback=provider")
            return false
        }
        return runCatching {
            val snapshot = store.loadScanState()
            if (snapshot == null) {
                logger("index unavailable op=$op status=null; fallback=provider")
                if (scheduleSyncWhenUnavailable) {
                    scheduleSync("picker_${op}_index_missing", reconcile = false)
                }
                // A non-local return out of runCatching, so the missing-state case yields false
                // directly.
                return false
            }
            if (snapshot.status == ScanStatus.Completed) {
                // ensureFresh returns false only when refreshCache finds no completed scan and an
                // empty index; every other path keeps serving the index.
                ensureFresh(op, snapshot)
            } else if (snapshot.status == ScanStatus.Running || snapshot.status == ScanStatus.Paused) {
                // Example: a Running scan with 1200 assets is served while a resume sync is
                // requested, and a Paused scan with 0 assets falls back but still requests the
                // resume.
                val assetCount = store.loadIndexState().assetCount
                if (assetCount > 0) {
                    logger("index readable op=$op status=${snapshot.status} assetCount=$assetCount; serving=index")
                    if (scheduleSyncWhenUnavailable) {
                        scheduleSync("picker_${op}_index_resume", reconcile = false)
                    }
                    true
                } else {
                    logger("index unavailable op=$op status=${snapshot.status} assetCount=0; fallback=provider")
                    if (scheduleSyncWhenUnavailable) {
                        scheduleSync("picker_${op}_index_resume", reconcile = false)
                    }
                    false
                }
            } else {
                logger("index unavailable op=$op status=${snapshot.status}; fallback=provider")
                if (scheduleSyncWhenUnavailable) {
                    scheduleSync("picker_${op}_index_missing", reconcile = false)
                }
                false
            }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            logger("index unavailable op=$op reason=scan_state_failed msg=${throwable.message}; fallback=provider")
            false
        }
    }

    // Applies one update batch: it optionally marks stored ids missing from the provider's set as
    // deleted, upserts the fetched assets, and then compares the stored count with the signal's
    // count. Only an exact match saves a Completed snapshot. It returns true on every path, so the
    // index keeps being served, and on a mismatch, an unsupported diff or an error it schedules a
    // reconciling sync instead.
    private suspend fun loadIncrementalAssets(
        op: String,
        provider: MediaDataSource,
        snapshot: MediaScanState,
        signal: PhotoChangeSignal,
        sinceDate: Long?,
        includeDeletes: Boolean,
        fullSnapshot: Boolean
    ): Boolean {
        val now = nowMillis()
        // Example: now 5000 and a signal count of 42 give media_incremental_5000_42; the same id
        // tags the replaced rows and is the first field of the saved snapshot.
        val batchId = "media_incremental_${now}_${signal.count}"
        val query = MediaLibraryQuery(0, null, null, MediaSource.SystemLibrary, null, null, false, null, 0xF7, null)
        return runCatching {
            val assetIds = if (includeDeletes) {
                val localIds = store.queryAssetIds(query).toSet()
                val providerIds = provider.deleteAssets(localIds)
                // A null set leaves the batch before any write, because without it no deletions
                // can be computed.
                if (providerIds == null) {
                    logger(
                        "index incremental diff unsupported op=$op indexed=${localIds.size}; serving=index refresh=background"
                    )
                    scheduleSync("picker_${op}_incremental_diff_unsupported", reconcile = true)
                    return@runCatching true
                }
                // Example: stored {a, b, c} and returned {a, c} mark only b as deleted.
                localIds - providerIds
            } else {
                emptySet()
            }
            // A full snapshot reloads everything through getBuckets, a date fetches newer assets
            // with null treated as empty, and otherwise nothing is fetched, so only deletions
            // apply.
            val fetchedAssets = when {
                fullSnapshot -> provider.getBuckets()
                sinceDate != null -> provider.loadAssetsSince(sinceDate) ?: emptyList()
                else -> emptyList()
            }
            val replacedAssets = store.replaceItems(
                batchId,
                fetchedAssets.map { asset -> MediaItemUtils.toMediaItem(asset, MediaSource.SystemLibrary, now, null) }
            )
            val deletedAssets = store.markDeleted(assetIds.toList(), now)
            // Counted with the same query as the stored id set, after the replace and delete, so
            // it reflects the batch just written.
            val storedCount = store.queryAssetIds(query).size
            if (storedCount == signal.count) {
                // Both counts become storedCount, the watermark and revision come from the signal,
                // and the sequence takes the highest of the three so it never moves backward.
                val finishedScan = snapshot.copy(
                    batchId,
                    ScanStatus.Completed,
                    null,
                    storedCount,
                    storedCount,
                    signal.maxDateAdded,
                    signal.sourceRevision,
                    maxOf(snapshot.lastSeq, replacedAssets.lastSeq, deletedAssets.lastSeq),
                    now,
                    now
                )
                store.saveSnapshot(finishedScan)
                logger(
                    "index incremental completed op=$op since=${sinceDate ?: -1L} fullSnapshot=$fullSnapshot fetched=${fetchedAssets.size} inserted=${replacedAssets.insertedCount} updated=${replacedAssets.updatedCount} removed=${deletedAssets.deletedCount} assetCount=$storedCount"
                )
                true
            } else {
                logger(
                    "index incremental mismatch op=$op since=${sinceDate ?: -1L} fullSnapshot=$fullSnapshot fetched=${fetchedAssets.size} removed=${assetIds.size} assetCount=$storedCount signalCount=${signal.count}; serving=index refresh=background"
                )
                scheduleSync(
                    reason = "picker_${op}_incremental_mismatch",
                    reconcile = true
                )
                true
            }
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            logger(
                "index incremental failed op=$op since=${sinceDate ?: -1L} fullSnapshot=$fullSnapshot msg=${throwable.message}; serving=index refresh=background"
            )
            scheduleSync(
                reason = "picker_${op}_incremental_failed",
                reconcile = true
            )
            true
        }
    }

    // A shortcut for queryImageFacts that needs a provider, index and format-cache support, and
    // Full access. Cache metadata is built from the page just queried: the number of returned
    // assets, the newest dateAdded (0 when empty) and the format state's revision. The page is
    // served only when SyncPolicy reports no change against the provider's signal; any other
    // outcome gives null, so the caller tries the normal index path.
    private suspend fun readFormatCache(query: MediaLibraryPageQuery): MediaLibraryIndexRefreshResult? {
        val currentProvider = provider ?: return null
        if (!store.capabilities.supportsIndex() || !store.capabilities.supportsFormatCache()) {
            return null
        }
        return runCatching {
            val permission = query.mediaRange
            if (MediaAccessUtils.getPermissionState(currentProvider, permission) != AccessLevel.Full) {
                // These returns leave readFormatCache directly, skipping the getOrElse handler.
                return null
            }
            val formatIndex = store.loadFormatState() ?: return null
            val page = store.queryAssets(MediaItemUtils.toIndexQuery(query))
            val cachedMeta = PhotoScanMeta(
                count = page.assets.size,
                maxDateAdded = (page.assets as List<MediaIndexedAsset>).maxOfOrNull { it.dateAdded } ?: 0L,
                sourceRevision = formatIndex.sourceRevision
            )
            val systemSignal = currentProvider.getPhotoChangeSignal(permission)
            val action = SyncPolicy.resolveSyncAction(systemSignal, cachedMeta)
            if (action != MediaLibrarySyncStrategy.NoChangeMediaLibrarySyncStrategy) {
                logger(
                    "format cache stale cached=${cachedMeta.count}/${cachedMeta.maxDateAdded} provider=${systemSignal.count}/${systemSignal.maxDateAdded} revisionMatch=${cachedMeta.sourceRevision.isNotBlank() && cachedMeta.sourceRevision == systemSignal.sourceRevision}; refresh=provider"
                )
                return null
            }
            val mediaIndex = store.loadIndexState()
            logger(
                "format cache readable assets=${page.assets.size} formatSeq=${formatIndex.lastMediaChangeSeq} mediaSeq=${mediaIndex.lastSeq}; serving=index"
            )
            MediaLibraryIndexRefreshResult(
                MediaLibraryPage(
                    page.assets.map { MediaItemUtils.toPreviewItem(it as MediaIndexedAsset) },
                    page.nextOffset,
                    page.hasMore
                ),
                true,
                mediaIndex.lastSeq,
                systemSignal.sourceRevision
            )
        }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            logger("format cache validation failed msg=${throwable.message}; refresh=provider")
            null
        }
    }

    // Runs under the mutex. If the scan is not Completed, another scan or refresh is in progress,
    // so the index is served if it already holds assets; otherwise an action is chosen against the
    // saved snapshot and applied.
    private suspend fun refreshCache(
        op: String,
        provider: MediaDataSource,
        systemSignal: PhotoChangeSignal
    ): Boolean = mutex.withLock {
        val snapshot = store.loadScanState()
        if (snapshot == null || snapshot.status != ScanStatus.Completed) {
            val assetCount = store.loadIndexState().assetCount
            if (assetCount > 0) {
                logger("index incremental joined op=$op status=${snapshot?.status} assetCount=$assetCount; serving=index")
                return@withLock true
            }
            return@withLock false
        }
        // Re-read the signal when the completed scan no longer matches the one passed in
        var signal = systemSignal
        // Example: scannedCount 100 against a signal count of 103 forces a fresh read, as does a
        // snapshot watermark older than the signal's.
        if (snapshot.scannedCount != systemSignal.count || snapshot.maxDateAdded < systemSignal.maxDateAdded) {
            signal = provider.getPhotoChangeSignal()
        }
        return@withLock when (val action = SyncPolicy.resolveSyncAction(signal, SyncPolicy.toScanMeta(snapshot))) {
            MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy -> {
                // Example: a watermark of 1700 with a signal at 1800 fetches assets since 1700,
                // while a watermark of 0, or a signal not newer than the watermark, fetches
                // everything; both paths also remove deleted ids.
                val latestIndexedAt = snapshot.maxDateAdded
                // Without a usable date watermark the whole library is fetched again
                if (latestIndexedAt <= 0L || signal.maxDateAdded <= latestIndexedAt) {
                    loadIncrementalAssets(
                        op = op,
                        provider = provider,
                        snapshot = snapshot,
                        signal = signal,
                        sinceDate = null,
                        includeDeletes = true,
                        fullSnapshot = true
                    )
                } else {
                    loadIncrementalAssets(
                        op = op,
                        provider = provider,
                        snapshot = snapshot,
                        signal = signal,
                        sinceDate = latestIndexedAt,
                        includeDeletes = true,
                        fullSnapshot = false
                    )
                }
            }
            // Nothing changed since the snapshot, so nothing is written.
            MediaLibrarySyncStrategy.NoChangeMediaLibrarySyncStrategy -> true
            is MediaLibrarySyncStrategy.IncrementalAddMediaLibrarySyncStrategy ->
                loadIncrementalAssets(op, provider, snapshot, signal, action.sinceDate, false, false)
        }
    }

    // Returns true without a provider or when the signal cannot be read, so a possibly stale index
    // is still served; it schedules no sync itself.
    private suspend fun ensureFresh(op: String, snapshot: MediaScanState): Boolean {
        val currentProvider = provider ?: return true
        val systemSignal = runCatching { currentProvider.getPhotoChangeSignal() }.getOrElse { throwable ->
            if (throwable is CancellationException) throw throwable
            logger("index freshness failed op=$op msg=${throwable.message}; serving=index")
            return true
        }
        // Only the Incremental and Full strategies take the lock, and the signal already read is
        // passed on so refreshCache can reuse it when it still matches.
        return when (SyncPolicy.resolveSyncAction(systemSignal, SyncPolicy.toScanMeta(snapshot))) {
            is MediaLibrarySyncStrategy.IncrementalAddMediaLibrarySyncStrategy,
            MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy ->
                refreshCache(op, currentProvider, systemSignal)
            MediaLibrarySyncStrategy.NoChangeMediaLibrarySyncStrategy -> true
        }
    }

    // Tries the format cache first, then the index without scheduling a sync, then the fallback.
    // Results from the fallback are flagged false, with sequence 0 and an empty revision.
    suspend fun queryImageFacts(): MediaLibraryIndexRefreshResult {
        val query = MediaLibraryPageQuery(
            MediaPermissionKind.Image, null, 0, null, null, 0x1E, null
        )
        readFormatCache(query)?.let { return it }
        val permission = query.mediaRange
        val indexed = if (isIndexReady("formatImageFacts", permission, scheduleSyncWhenUnavailable = false)) {
            runCatching {
                val snapshot = store.loadScanState()
                // isIndexReady also accepts a Running or Paused scan that holds assets, so
                // anything short of Completed is answered by the fallback here.
                if (snapshot == null || snapshot.status != ScanStatus.Completed) {
                    MediaLibraryIndexRefreshResult(
                        fallback.resolveSource(query),
                        false, 0L, "", 0xC, null
                    )
                } else {
                    // The change sequence is read before the page is queried, and it is returned
                    // together with the snapshot's revision.
                    val mediaChangeSeq = store.loadIndexState().lastSeq
                    val page = store.queryAssets(MediaItemUtils.toIndexQuery(query))
                    MediaLibraryIndexRefreshResult(
                        MediaLibraryPage(
                            page.assets.map { MediaItemUtils.toPreviewItem(it as MediaIndexedAsset) },
                            page.nextOffset,
                            page.hasMore
                        ),
                        true,
                        mediaChangeSeq,
                        snapshot.sourceRevision
                    )
                }
            }.getOrElse { throwable ->
                if (throwable is CancellationException) throw throwable
                logger("index query failed op=formatImageFacts msg=${throwable.message}; fallback=provider")
                null
            }
        } else {
            null
        }
        return indexed ?: MediaLibraryIndexRefreshResult(
            fallback.resolveSource(query),
            false, 0L, "", 0xC, null
        )
    }

    // Does nothing without a scope or controller, or while the previous job is active. reconcile
    // chooses observeMedia over openMedia, and a failure is logged inside the job rather than
    // reaching the caller, with cancellation rethrown.
    private fun scheduleSync(reason: String, reconcile: Boolean) {
        val currentScope = scope ?: return
        val controller = syncController ?: return
        if (syncJob?.isActive == true) {
            return
        }
        syncJob = currentScope.launch {
            runCatching {
                logger("index sync started reason=$reason reconcile=$reconcile")
                val result = if (reconcile) {
                    controller.observeMedia(reason)
                } else {
                    controller.openMedia(reason)
                }
                // Collecting drains the flow, so the completion log appears only after the whole
                // sync has run.
                result.collect()
                logger("index sync completed reason=$reason reconcile=$reconcile")
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
                logger("index sync failed reason=$reason msg=${throwable.message}")
            }
        }
    }
}
