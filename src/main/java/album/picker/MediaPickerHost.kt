package album.picker

import app.analytics.PermissionApi.PermissionCallback
import app.analytics.PermissionApi.AccessStatus
import app.analytics.ServiceRegistry
import app.core.FileLogger
import app.core.FileUtils
import app.mediapicker.MediaPickerAsset
import app.mediapicker.MediaKind
import app.mediapicker.MediaPickerConfig
import app.mediapicker.MediaPickerException
import app.mediapicker.MediaPickerErrorCode
import app.mediapicker.MediaPickerOperation
import app.mediapicker.MediaPickerResult
import app.media.ConcurrencyGate
import app.media.AlbumSummary
import app.media.MediaLibraryPageSizing
import app.media.MediaRepository
import app.media.PhotoItemMapper
import app.media.PageSizingFactory
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ensureActive
import androidx.compose.runtime.mutableStateOf

/**
 * App-wide host for the modal picker sheet.
 *
 * Screens call [pick] from a coroutine. The host exposes [peekPendingRequest],
 * which the route adapter reads to show the picker sheet.
 *
 * Public contract:
 * - [pick] suspends until the sheet delivers a result or the caller cancels.
 * - [cancelRequest] dismisses the sheet with [MediaPickerResult.Cancelled].
 * - [deliverAssets] completes a request with the selected assets.
 */
public class MediaPickerHost(
    private val mediaCatalog: MediaRepository,
    private val pageSizingProvider: () -> MediaLibraryPageSizing = { PageSizingFactory.fromPerformanceProfileWithDefaults(null, 1, null) },
    private val nowMillis: () -> Long = { FileUtils.now() },
    private val logger: (String) -> Unit = { FileLogger.debug("MediaPickerHost", it) },
) : MediaPickerOperation {

    private val pendingRequest = mutableStateOf<MediaPickerHostRequest?>(null)

    /** The request the sheet should currently show, if any. */
    public val peekPendingRequest: MediaPickerHostRequest?
        get() = pendingRequest.value

    override suspend fun pick(config: MediaPickerConfig): MediaPickerResult {
        if (pendingRequest.value != null) {
            return MediaPickerResult.Failed(
                IllegalStateException("Media picker is busy"),
                MediaPickerErrorCode.Busy,
            )
        }
        // awaitIdle suspends, so another caller may claim the slot meanwhile. The busy check is
        // repeated after it, and a second caller gets Busy instead of queueing.
        ConcurrencyGate.awaitIdle()
        if (pendingRequest.value != null) {
            return MediaPickerResult.Failed(
                IllegalStateException("Media picker is busy"),
                MediaPickerErrorCode.Busy,
            )
        }
        val deferred = CompletableDeferred<MediaPickerResult>()
        // Setting the slot is what makes the sheet appear through peekPendingRequest. The caller
        // then stays suspended until cancelRequest, deliverAssets or failRequest completes this
        // deferred.
        pendingRequest.value = MediaPickerHostRequest(config, deferred)
        return deferred.await()
    }

    /** Dismiss the sheet with a cancelled result. */
    public fun cancelRequest(request: MediaPickerHostRequest) {
        // The identity check stops a stale request object from an earlier sheet from closing the
        // current one. The slot is cleared before completing, so the resumed caller finds it free
        // and can pick again.
        if (pendingRequest.value !== request) return
        pendingRequest.value = null
        request.deferred.complete(MediaPickerResult.Cancelled.INSTANCE)
    }

    /** Abort the pending request with an error. */
    public fun cancelPending() {
        // This goes through failRequest with the current request, so the identity check there
        // always passes.
        val request = pendingRequest.value ?: return
        failRequest(
            request,
            IllegalStateException("Media picker was closed"),
            MediaPickerErrorCode.Unavailable,
        )
    }

    /** Deliver the selected assets back to the caller. */
    public fun deliverAssets(request: MediaPickerHostRequest, assets: List<MediaPickerAsset>) {
        // Same identity rule as cancelRequest. Only the request currently shown can deliver, and a
        // second delivery for it is ignored.
        if (pendingRequest.value !== request) return
        pendingRequest.value = null
        request.deferred.complete(MediaPickerResult.Selected(assets))
    }

    /**
     * Ensure media library access for [kind], requesting it only when there is none yet.
     * Returns the access state with the range for [kind].
     */
    public suspend fun ensureAccess(kind: MediaKind): PermissionCallback {
        val permissionApi = ServiceRegistry.INSTANCE.permissionApi
        val type = PickerRulesKt.toMediaStoreType(kind)
        // The permission service is ensured before its state is read, so the level checked below
        // is current.
        permissionApi.refresh()
        val current = permissionApi.state.value
        return when (current.status) {
            // A prompt is shown only when there is no access at all. Any existing level is kept,
            // and only its range is set to the requested kind.
            AccessStatus.None -> permissionApi.requestAccess(type)
            else -> current.copy(scope = type)
        }
    }

    /**
     * Complete a pending request with a failure and close it.
     * Without an explicit [code], a [MediaPickerException]'s own code is used.
     */
    public fun failRequest(
        request: MediaPickerHostRequest,
        error: Throwable = IllegalStateException("Media picker failed"),
        code: MediaPickerErrorCode = (error as? MediaPickerException)?.code ?: MediaPickerErrorCode.PlatformFailure,
    ) {
        // The default code is evaluated from the actual error argument. A MediaPickerException
        // passed without a code therefore keeps its own code rather than PlatformFailure.
        if (pendingRequest.value !== request) return
        pendingRequest.value = null
        request.deferred.complete(MediaPickerResult.Failed(error, code))
    }

    /**
     * Build the initial [MediaPickerHostData] for a given [config].
     *
     * Ensures media library access, loads the first page with the configured page size and
     * keeps only the assets eligible for [config].
     */
    public suspend fun loadInitialData(config: MediaPickerConfig): MediaPickerHostData {
        val timer = PickerTimer("loadInitialData", config, nowMillis, logger)
        val permission = ensureAccess(PickerRulesKt.rangeOf(config))
        timer.stage("access", "level=${permission.status} range=${permission.scope}")
        // Only None is rejected after requesting. Any other level, including a partial one, loads
        // the library.
        if (permission.status == AccessStatus.None) {
            throw MediaPickerException(MediaPickerErrorCode.PermissionDenied, "Media library access denied", null)
        }
        val initialPageSizing = pageSizingProvider()
        val pageSize = initialPageSizing.mediaPickerPageSize
        timer.stage(
            "pageSizing",
            "performance=${initialPageSizing.performanceProfile.tier} platform=${initialPageSizing.performanceProfile.platform} pageSize=$pageSize",
        )
        val page = mediaCatalog.resolveSource(
            PickerRulesKt.toRequest(config, null, 0, pageSize),
        )
        timer.stage(
            "page",
            "assets=${page.assets.size} nextOffset=${page.nextOffset ?: -1} hasMore=${page.hasMore}",
        )
        // Filtering happens after paging. A page can yield fewer photos than pageSize while
        // hasMore is still true, and nextOffset follows the repository page, not the photo count.
        val eligibleAssets = page.assets.filterIsInstance<app.media.MediaPickerAsset>().filter { PickerRulesKt.isEligible(it, config) }
        val photos = eligibleAssets.map(PhotoItemMapper::toPhotoItem)
        timer.complete("photos=${photos.size}")

        // Albums start empty because loadAlbums fills them in separately.
        return MediaPickerHostData(
            photos = photos,
            albums = emptyList(),
            accessState = permission,
            nextOffset = page.nextOffset,
            hasMore = page.hasMore,
            pageSize = pageSize,
        )
    }

    /**
     * Resolve the album list for the picker sheet through [MediaRepository.queryAlbums].
     *
     * Failures other than cancellation are logged on the timer and rethrown.
     */
    public suspend fun loadAlbums(
        config: MediaPickerConfig,
        bucketId: String,
        bucketName: String?,
    ): List<AlbumSummary> {
        val timer = PickerTimer("loadAlbums", config, nowMillis, logger)
        val selectionQuery = PickerRulesKt.toRequest(config, null, 0, null)
        return try {
            val albumList = mediaCatalog.fetchSource(
                bucketId,
                bucketName.orEmpty(),
                selectionQuery.mediaRange,
                selectionQuery.filters,
            )
            timer.complete("count=${albumList.size}")
            albumList
        } catch (cause: CancellationException) {
            // Cancellation is rethrown before the generic catch, so it is never logged on the
            // timer as a failure.
            throw cause
        } catch (cause: Throwable) {
            timer.fail("type=${cause::class.simpleName ?: "unknown"}")
            throw cause
        }
    }

    /**
     * Full launch path — load initial assets, deliver them, then load albums.
     *
     * The initial data goes to [onLoaded], the album list to [onAlbumsLoaded]. An album
     * failure other than cancellation is swallowed. CancellationException always propagates.
     */
    public suspend fun loadAndDeliver(
        config: MediaPickerConfig,
        bucketId: String,
        bucketName: String?,
        onLoaded: (MediaPickerHostData) -> Unit,
        onAlbumsLoaded: (List<AlbumSummary>) -> Unit,
    ) {
        val initialData = loadInitialData(config)
        // Data from a cancelled launch is not handed to onLoaded.
        coroutineContext.ensureActive()
        onLoaded(initialData)

        val albums = try {
            loadAlbums(config, bucketId, bucketName)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            // An album failure is swallowed only while the coroutine is still active. If it was
            // cancelled meanwhile, this throws instead of returning quietly.
            coroutineContext.ensureActive()
            return
        }
        coroutineContext.ensureActive()
        onAlbumsLoaded(albums)
    }

    /**
     * Load the page after [MediaPickerHostData.nextOffset], scoped to the selected album when
     * there is one, and append the eligible photos that are not shown yet.
     *
     * Without a next offset only the loading flag is cleared.
     */
    public suspend fun loadMore(
        config: MediaPickerConfig,
        currentData: MediaPickerHostData,
    ): MediaPickerHostData {
        // A null nextOffset means there are no further pages. The data is returned unchanged apart
        // from clearing the loading flag.
        val offset = currentData.nextOffset ?: return currentData.copy(isLoadingMore = false)
        val timer = PickerTimer("loadMore", config, nowMillis, logger)
        val page = mediaCatalog.resolveSource(
            PickerRulesKt.toRequest(config, currentData.selectedAlbumId.ifEmpty { null }, offset, currentData.pageSize),
        )
        // Also drops duplicates within the new page itself.
        val existingIds = currentData.photos.mapTo(LinkedHashSet()) { it.id }
        val eligibleAssets = page.assets.filterIsInstance<app.media.MediaPickerAsset>().filter { PickerRulesKt.isEligible(it, config) }
        val nextPhotos = eligibleAssets
            .map(PhotoItemMapper::toPhotoItem)
            .filter { existingIds.add(it.id) }
        timer.complete(
            "bucket=${currentData.selectedAlbumId.normalizeFilterLabel()} " +
                "offset=$offset " +
                "assets=${page.assets.size} " +
                "appended=${nextPhotos.size} " +
                "total=${currentData.photos.size + nextPhotos.size} " +
                "nextOffset=${page.nextOffset ?: -1} " +
                "hasMore=${page.hasMore}",
        )
        // For example, with 40 photos shown, a page of 50 assets with 45 eligible and 3 already
        // present appends 42, for a total of 82.
        return currentData.copy(
            photos = currentData.photos + nextPhotos,
            nextOffset = page.nextOffset,
            hasMore = page.hasMore,
            isLoadingMore = false,
        )
    }

    /**
     * Load the first page of [albumId] and make it the selected picker scope.
     */
    public suspend fun loadAlbum(
        config: MediaPickerConfig,
        currentData: MediaPickerHostData,
        albumId: String,
    ): MediaPickerHostData {
        val timer = PickerTimer("loadAlbum", config, nowMillis, logger)
        // This always restarts at offset 0 and replaces the photos instead of appending. Albums
        // and pageSize carry over from currentData.
        val page = mediaCatalog.resolveSource(
            PickerRulesKt.toRequest(config, albumId.ifEmpty { null }, 0, currentData.pageSize),
        )
        val eligibleAssets = page.assets.filterIsInstance<app.media.MediaPickerAsset>().filter { PickerRulesKt.isEligible(it, config) }
        val photos = eligibleAssets.map(PhotoItemMapper::toPhotoItem)
        timer.complete(
            "bucket=${albumId.normalizeFilterLabel()} " +
                "photos=${photos.size} " +
                "nextOffset=${page.nextOffset ?: -1} " +
                "hasMore=${page.hasMore}",
        )
        return currentData.copy(
            selectedAlbumId = albumId,
            photos = photos,
            nextOffset = page.nextOffset,
            hasMore = page.hasMore,
            isLoadingMore = false,
        )
    }

    /**
     * Reload the current scope (the selected album, or else the initial page) and refresh
     * the album list. If the albums fail to load, the reloaded data is returned as it is.
     */
    public suspend fun fetchPage(
        config: MediaPickerConfig,
        currentData: MediaPickerHostData,
        bucketId: String,
        bucketName: String?,
    ): MediaPickerHostData {
        // The album path keeps currentData.albums through copy. loadInitialData returns empty
        // albums, so they are restored here, and a failed album refresh keeps the previous list.
        val refreshedData = if (currentData.selectedAlbumId.isNotEmpty()) {
            loadAlbum(config, currentData, currentData.selectedAlbumId)
        } else {
            loadInitialData(config).copy(albums = currentData.albums)
        }
        val albums = try {
            loadAlbums(config, bucketId, bucketName)
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            return refreshedData
        }
        return refreshedData.copy(
            albums = albums,
        )
    }
}

/** The album label for logs: the empty id (all items) reads as "all". */
internal fun String.normalizeFilterLabel(): String = ifEmpty { "all" }

/** Details appended to a log line after one space, or nothing when blank. */
internal fun prefixWithSpaceIfNotBlank(details: String): String = if (details.isBlank()) "" else " $details"
