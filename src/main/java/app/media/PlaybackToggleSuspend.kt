/*
 * Runs a playback toggle in a coroutine, calling play when activePlayback is null and pause
 * otherwise.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

class PlaybackToggleSuspend(private val controller: VideoPlayerController) {
    suspend fun invokeWith(scope: CoroutineScope) {
        if (controller.activePlayback == null) controller.play() else controller.pause()
    }
}
