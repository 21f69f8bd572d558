/*
 * Renders one pager page of a media preview as a full-size Box holding the media content and, only
 * when capabilities.controlsEnabled, playback controls drawn above it. Gestures from the media
 * content are routed to private helpers: tap toggles playback, double tap seeks, free-scale drags
 * add to the offset states, and free-scale end may call resetZoom. The mutable states passed in
 * are written by these helpers, so other readers of the same state objects see the changes. Each
 * callback is wrapped in remember, so the same lambda is reused across recompositions until one of
 * its keys changes.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun PreviewOverlayContent(
    item: MediaPreviewItem,
    controller: VideoPlayerController,
    pagerState: PagerState,
    pageIndex: Int,
    capabilities: PlaybackCapabilities,
    visibility: PlaybackControlsVisibility,
    seekDirectionState: MutableState<SeekDirection?>,
    seekCountState: MutableIntState,
    expandedState: MutableState<Boolean>,
    chromeState: MutableState<Boolean>,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    controlsShown: Boolean,
    scope: CoroutineScope,
    seedIndex: Int,
    onClose: () -> Unit,
    pageList: PageList,
    holder: PreviewStateHolder?,
    fullscreenState: MutableState<Boolean>,
    mutedState: MutableState<Boolean>,
    selection: PreviewSelection?,
    onOffsetChanged: ((Float, Float) -> Unit)?,
    scaleState: MutableFloatState,
    offsetXState: MutableFloatState,
    offsetYState: MutableFloatState,
    infoVisibleState: MutableState<Boolean>,
    snapState: SnapValueState,
    fullscreenVisibility: FullscreenVisibilityState,
    indexState: MutableIntState,
    fullscreenLayout: MmVideoFullscreenLayout,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        MmVideoFullscreenMediaContent(
            uri = item.uri.ifBlank { item.previewUri },
            mimeType = item.mimeType,
            previewUri = displayUri(item).ifBlank { item.previewUri },
            sourceVersion = item.sourceVersion,
            controller = controller,
            width = item.metadata?.width ?: 0,
            height = item.metadata?.height ?: 0,
            contentScale = fullscreenLayout.resizeMode,
            clipVideo = !fullscreenLayout.visualActive,
            onVideoAspectOrientationChanged = remember(pagerState, pageIndex) {
                { aspectRatio: Float ->
                    syncPage(pagerState, pageIndex, scaleState, aspectRatio)
                }
            },
            onTap = remember(controller, capabilities, visibility) {
                { togglePlayback(controller, capabilities, visibility) }
            },
            onDoubleTap = if (capabilities.controlsEnabled) remember(controller, seekDirectionState, seekCountState, visibility) {
                { direction: SeekDirection -> seekByDirection(controller, visibility, seekDirectionState, seekCountState, direction) }
            } else null,
            onFreeScale = remember(fullscreenLayout) {
                { dx: Float, dy: Float -> applyOffsets(fullscreenLayout, offsetXState, offsetYState, dx, dy) }
            },
            onFreeScaleEnd = remember(fullscreenLayout, expandedState, chromeState, scaleAnimatable, controlsShown, scope, seedIndex, onClose, pageList, pagerState, holder, fullscreenState, mutedState, controller) {
                {
                    // Ending a free-scale gesture resets zoom only while the layout is not
                    // visually active. The trailing lambda that pauses the controller is handed to
                    // resetZoom, which decides when it runs.
                    if (!fullscreenLayout.visualActive) {
                        resetZoom(scope, offsetXState, offsetYState, scaleAnimatable, controlsShown, pageList, pagerState, expandedState, chromeState, seedIndex, onClose, holder, infoVisibleState, fullscreenState, mutedState) {
                            controller.pause()
                        }
                    }
                }
            },
        )
        if (capabilities.controlsEnabled) {
            // computeBottomOffset's result replaces this local for PlaybackControls only, inside
            // the provider block.
            val baseSpacing = LocalSpacing
            val hasSubPanel = selection != null
            // True only when selectedItems yields a non-empty List. A null selection, a non-list
            // result or an empty list all give false.
            val hasFullscreenMenu = (selection?.selectedItems?.invoke() as? List<*>)?.isNotEmpty() ?: false
            CompositionLocalProvider(
                baseSpacing provides computeBottomOffset(hasSubPanel, hasFullscreenMenu, onOffsetChanged != null),
            ) {
                PlaybackControls(
                    controller = controller,
                    snapValue = snapState,
                    capabilities = capabilities,
                    fullscreenLayout = fullscreenLayout,
                    controlsVisibility = visibility,
                    visibilityState = fullscreenVisibility,
                    currentIndexState = indexState,
                    seekDirectionState = seekDirectionState,
                )
            }
        }
    }
}

private fun togglePlayback(
    controller: VideoPlayerController,
    capabilities: PlaybackCapabilities,
    visibility: PlaybackControlsVisibility,
) {
    // Pauses while the controller is set to play (isActive), otherwise starts playback.
    if (controller.isActive) controller.pause() else controller.play()
    // Touching the controls' visibility only when they are enabled keeps taps from waking a hidden
    // control layer.
    if (capabilities.controlsEnabled) visibility.activate()
}

private fun seekByDirection(
    controller: VideoPlayerController,
    visibility: PlaybackControlsVisibility,
    seekDirectionState: MutableState<SeekDirection?>,
    seekCountState: MutableIntState,
    direction: SeekDirection,
) {
    // Double tap jumps ten seconds back or forward.
    val delta = if (direction == SeekDirection.Backward) -10_000L else 10_000L
    // For a Backward tap at position 5000, clampSeekPosition receives 5000, the duration and
    // -10000, and its result becomes the seek target.
    val target = clampSeekPosition(controller.position, controller.duration, delta)
    controller.seekTo(target)
    // Recording the direction and bumping the count lets readers of these states tell repeated
    // taps apart. Three quick taps raise the count by 3, and nothing here resets it.
    seekDirectionState.value = direction
    seekCountState.intValue = seekCountState.intValue + 1
    visibility.activate()
}

private fun applyOffsets(
    fullscreenLayout: MmVideoFullscreenLayout,
    offsetXState: MutableFloatState,
    offsetYState: MutableFloatState,
    offsetX: Float,
    offsetY: Float,
) {
    // Drag deltas accumulate only while the layout is not visually active. An offsetX of 10 with
    // dx 5 becomes 15.
    if (!fullscreenLayout.visualActive) {
        offsetXState.floatValue += offsetX
        offsetYState.floatValue += offsetY
    }
}

private fun syncPage(
    pagerState: PagerState,
    pageIndex: Int,
    scaleState: MutableFloatState,
    aspectRatio: Float,
) {
    // The aspect ratio is stored only when pagerState.w() equals this page's index; callbacks from
    // other pages leave scaleState untouched.
    if (pagerState.w() == pageIndex) {
        scaleState.floatValue = aspectRatio
    }
}
