/*
 * Adapts the controller's seekTo into a (Long) -> Unit value taking milliseconds.
 */
package app.media

import app.ui.VideoPlayerController

class ControllerSeekToRef(private val receiver: VideoPlayerController) : (Long) -> Unit {
    fun seekTo(positionMs: Long): Unit {
        receiver.seekTo(positionMs)
    }

    override fun invoke(p0: Long) {
        seekTo(p0)
    }
}
