package album.picker

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import app.media.MediaPreviewOverlay
import app.media.MediaPreviewOverlayState
import app.ui.MmStrings
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/** The picker sheet as the shell stacks it over its pages. */
class MediaPickerPageStackEntry(
    val onDismiss: () -> Unit,
    val dismissible: Boolean,
    val content: @Composable () -> Unit,
)

/**
 * The sheet for the host's pending pick, or null while none waits. Closing the sheet cancels the
 * pick; confirming hands the chosen photos back to the caller of [MediaPickerHost.pick].
 */
@Composable
fun MediaPickerHost.rememberMediaPickerPageStackEntry(): MediaPickerPageStackEntry? {
    val request = peekPendingRequest ?: return null
    val host = this
    return remember(host, request) {
        MediaPickerPageStackEntry(
            onDismiss = { host.cancelRequest(request) },
            dismissible = true,
        ) { MediaPickerSheet(host, request) }
    }
}

@Composable
private fun MediaPickerSheet(host: MediaPickerHost, request: MediaPickerHostRequest) {
    val config = request.config
    val allLabel = defaultAlbumTitle(config.range)
    // The name of an album whose bucket has none.
    val unknownAlbum = MmStrings.unknownAlbum
    var data by remember(request) { mutableStateOf<MediaPickerHostData?>(null) }
    // A cell's or the selection bar's preview, drawn over the sheet until it closes.
    var preview by remember(request) { mutableStateOf<MediaPreviewOverlayState?>(null) }
    val scope = rememberCoroutineScope()
    // The first page, then the albums; a failed load fails the pick.
    LaunchedEffect(request) {
        try {
            host.loadAndDeliver(config, allLabel, unknownAlbum, { data = it }, { albums -> data = data?.copy(albums = albums) })
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Throwable) {
            host.failRequest(request, cause)
        }
    }
    val current = data
    if (current == null) {
        MediaPickerInitialLoadingScreen(title = allLabel, onBack = { host.cancelRequest(request) })
        return
    }
    Box {
        AlbumPickerScreen(
            allPhotos = current.photos,
            albums = current.albums,
            maxCount = config.maxSelection,
            onConfirm = { photos -> host.deliverAssets(request, photos.map(PickerRulesKt::toMediaCandidate)) },
            onBack = { host.cancelRequest(request) },
            onPreview = { preview = it },
            allowPreview = config.features.allowPreview,
            showSelector = config.features.allowAlbumSwitch,
            mode = config.features.itemTapBehavior,
            showTotal = config.features.alwaysShowSelectionCountInConfirmAction,
            mediaType = config.range,
            permissionState = current.accessState,
            selectedAlbum = current.selectedAlbumId,
            // The host already loads the chosen album's page.
            skipAlbumFilter = true,
            isLoading = current.isLoadingMore,
            hasMore = current.hasMore,
            onLoadMore = {
                if (!current.isLoadingMore) {
                    val loading = current.copy(isLoadingMore = true)
                    data = loading
                    scope.launch {
                        val more = host.loadMore(config, loading)
                        if (data?.selectedAlbumId == loading.selectedAlbumId) data = more
                    }
                }
            },
            onAlbumSelected = { albumId -> scope.launch { data = host.loadAlbum(config, current, albumId) } },
        )
        preview?.let { state -> MediaPreviewOverlay(state, onClose = { preview = null }) }
    }
}
