/*
 * Toggles playback from a coroutine: with no activePlayback it calls play on the controller,
 * otherwise pause.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

class PlaybackToggleEffect(private val controller: VideoPlayerController) {
    suspend fun invokeWith(scope: CoroutineScope) {
        if (controller.activePlayback == null) controller.play() else controller.pause()
    }
}
