/*
 * Passes the controller's intrinsic width and height to the fullscreen state's updateDragDirection
 * when run.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

class VideoSizeEffect(
    private val fullscreen: FullscreenVisibilityState,
    private val controller: VideoPlayerController
) {
    suspend fun invokeWith(scope: CoroutineScope) {
        fullscreen.updateDragDirection(controller.intrinsicWidth, controller.intrinsicHeight)
    }
}
