/*
 * Applies the state's playback speed and then its looping flag to the controller each time it is
 * invoked.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

class PlayerStateSyncOnce(
    private val controller: VideoPlayerController,
    private val state: SnapValueState
) {
    suspend fun invokeWith(scope: CoroutineScope) {
        controller.dispatchSpeed(state.playbackSpeed)
        controller.setLooping(state.isLooping)
    }
}
