/*
 * Pushes the state's current playback speed and looping flag to the controller, speed first; each
 * run reapplies both.
 */
package app.media

import app.ui.VideoPlayerController
import kotlinx.coroutines.CoroutineScope

class PlayerStateSyncEffect(
    private val controller: VideoPlayerController,
    private val state: SnapValueState
) {
    suspend fun invokeWith(scope: CoroutineScope) {
        controller.dispatchSpeed(state.playbackSpeed)
        controller.setLooping(state.isLooping)
    }
}
