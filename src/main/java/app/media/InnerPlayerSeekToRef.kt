/*
 * Exposes the controller's seekTo as a millisecond (Long) -> Unit callback.
 */
package app.media

import app.ui.VideoPlayerController

class InnerPlayerSeekToRef(private val receiver: VideoPlayerController) : (Long) -> Unit {
    fun seekTo(positionMs: Long): Unit {
        receiver.seekTo(positionMs)
    }

    override fun invoke(p0: Long) {
        seekTo(p0)
    }
}
