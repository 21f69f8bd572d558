@file:JvmName("MediaPreviewOverlayKt")

package app.media

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.GalleryResizeMode
import app.ui.MmImage
import app.ui.MmVideoPlayer
import app.ui.PlayerCommand
import app.ui.rememberVideoPlayerState

/**
 * Full-screen preview of state.request's items, starting at its initialIndex: a pager of image,
 * GIF and video pages over a black backdrop, a top bar (close, position, selection, info), the
 * playback bar of the current video or GIF page, and the info sheet. While open it attaches to
 * state.session, so the grid cell of the page shown hides and a GIF page continues from the
 * cell's playback position. Back or the close button calls onClose.
 */
@Composable
fun MediaPreviewOverlay(
    state: MediaPreviewOverlayState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    @Suppress("UNCHECKED_CAST")
    val items = state.request.items as List<MediaPreviewItem>
    if (items.isEmpty()) return
    val pagerState = rememberPagerState(state.request.initialIndex.coerceIn(0, items.lastIndex)) { items.size }
    val current = items[pagerState.currentPage.coerceIn(0, items.lastIndex)]
    var infoVisible by rememberSaveable(state.request.key) { mutableStateOf(false) }
    val session = state.session
    val owner = remember(state) { Any() }

    // The session tracks the items while the overlay is open; the page shown is its active item.
    if (session != null) {
        DisposableEffect(session, owner, items) {
            session.attach(owner, items.mapTo(LinkedHashSet()) { it.id })
            onDispose { session.detach(owner) }
        }
        // After every composition, so it always follows the attach (which clears the active id)
        // and cannot be undone by it.
        SideEffect { session.updateActiveItemId(owner, current.id) }
    }
    BackHandler(onBack = if (infoVisible) ({ infoVisible = false }) else onClose)

    Box(modifier.fillMaxSize().background(Color.Black).testTag("mediaPreviewOverlay")) {
        HorizontalPager(pagerState, Modifier.fillMaxSize(), key = { items[it].id }) { page ->
            PreviewPage(items[page], page == pagerState.currentPage, state)
        }
        PreviewTopBar(current, pagerState.currentPage, items.size, state, onClose) { infoVisible = true }
        if (infoVisible) {
            MediaInfoOverlay(current, state.info, { infoVisible = false })
        }
    }
}

/** One page: the item drawn by its kind, with its playback bar while the page is current. */
@Composable
private fun PreviewPage(item: MediaPreviewItem, active: Boolean, state: MediaPreviewOverlayState) {
    val uri = item.uri.ifBlank { item.previewUri }
    Box(Modifier.fillMaxSize().testTag("previewPage:" + item.id), contentAlignment = Alignment.Center) {
        when (item.mediaKind) {
            MediaType.Video, MediaType.Audio -> VideoPage(item, uri, active, state.playback)
            MediaType.AnimatedImage -> GifPage(item, uri, active, state)
            else -> MmImage(
                uri = uri,
                contentDescription = item.title,
                modifier = Modifier.fillMaxSize(),
                cornerRadius = 0.dp,
                contentScale = ContentScale.Fit,
                placeholderColor = null,
                cacheIdentity = uri + item.sourceVersion,
            )
        }
    }
}

@Composable
private fun VideoPage(item: MediaPreviewItem, uri: String, active: Boolean, playback: PlaybackConfig) {
    val controller = rememberVideoPlayerState()
    val chrome = rememberMmPlaybackChromeController(controller)
    // The play/pause the viewer asked for; the controller starts playing once its source is ready.
    var playRequested by remember(controller) { mutableStateOf(false) }
    val togglePlayPause = {
        playRequested = !playRequested
        controller.setPlaying(playRequested)
    }
    // Fullscreen hides the system bars and turns a wide video sideways on a tall screen.
    val fullscreen = rememberMmVideoFullscreenState(controller)
    // Only the page shown plays; a page swiped away pauses and leaves fullscreen.
    LaunchedEffect(controller, active) {
        if (!active) {
            controller.pause()
            playRequested = false
            fullscreen.tryDismiss()
        }
    }
    MmSmartVideoFullscreenHost(fullscreen, Modifier.fillMaxSize().background(Color.Black)) { layout ->
        MmVideoPlayer(uri, controller, Modifier.fillMaxSize(), layout.contentScale, playWhenReady = false)
        val controlsEnabled = if (item.mediaKind == MediaType.Audio) playback.audioControlsEnabled else playback.videoControlsEnabled
        if (active && controlsEnabled) {
            // A tap on the page plays or pauses and brings the chrome back.
            Box(Modifier.fillMaxSize().clickable(remember { MutableInteractionSource() }, null) { togglePlayPause(); chrome.show() })
            MmPlaybackChrome(
                model = MmPlaybackChromeModel(
                    playRequested, controller.position, controller.duration.coerceAtLeast(item.durationMs), controller.speed,
                    controller.isPreparing, controller.error, controller.isMuted, fullscreen.getVisible(),
                ),
                controller = chrome,
                onTogglePlayPause = togglePlayPause,
                onSeek = controller::seekTo,
                onSpeedSelected = controller::dispatchSpeed,
                modifier = Modifier.testTag("playbackChrome"),
                onToggleMute = {
                    controller.applyCommands(controller.stateStore.dispatchCommand(PlayerCommand.SetMuted(!controller.isMuted)))
                },
                onToggleFullscreen = { fullscreen.onSwipe(controller.videoWidth, controller.videoHeight) },
            )
        }
    }
}

/**
 * A GIF plays through the frame player on the playback state the session keeps for the item, so
 * the grid cell's GIF and this page share one position.
 */
@Composable
private fun GifPage(item: MediaPreviewItem, uri: String, active: Boolean, state: MediaPreviewOverlayState) {
    val playbackState = state.session?.getItemState(item.id) ?: remember(item.id) { FramePlayerUtils.createPlayerState(true) }
    FramePlayer(
        source = FramePlayerSource(uri, item.title, item.id, item.sourceVersion),
        state = playbackState,
        playbackSpec = remember { FramePlaybackSpec() },
        visualOps = emptyList(),
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
        onReady = null,
        onError = null,
    )
    if (active && state.playback.gifControlsEnabled) {
        PreviewBottomBar {
            PlaybackControlBar(
                isPlaying = playbackState.isPlaying,
                positionMs = playbackState.getPosition(),
                durationMs = playbackState.getDuration(),
                onTogglePlayPause = playbackState::togglePlayback,
                onSeek = playbackState::seekTo,
            )
        }
    }
}

@Composable
private fun PreviewBottomBar(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) { content() }
}

@Composable
private fun PreviewTopBar(
    item: MediaPreviewItem,
    index: Int,
    count: Int,
    state: MediaPreviewOverlayState,
    onClose: () -> Unit,
    onShowInfo: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().background(Color.Black.copy(alpha = 0.32f)).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("✕", Modifier.clickable(onClick = onClose).testTag("previewClose"), color = Color.White)
        Spacer(Modifier.size(16.dp))
        Text("${index + 1} / $count", color = Color.White)
        Spacer(Modifier.weight(1f))
        val selection = state.selection
        if (selection != null) {
            // The selection number of the item shown, or an empty circle when it is not selected.
            val number = (selection.selectionNumber.invoke(item) as? Int)?.takeIf { it > 0 }
            Text(
                number?.toString() ?: "○",
                Modifier.clickable { selection.toggle.invoke(item) }.testTag("previewSelect"),
                color = Color.White,
            )
            Spacer(Modifier.size(16.dp))
        }
        if (state.info.showInfoButton) {
            EntryButton(onShowInfo, Modifier.testTag("previewInfo"))
        }
    }
}
