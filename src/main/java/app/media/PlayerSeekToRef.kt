/*
 * Exposes the handoff state's seekTo as a (Long) -> Unit callback.
 */
package app.media

class PlayerSeekToRef(private val receiver: PlaybackHandoffState) : (Long) -> Unit {
    fun seekTo(positionMs: Long): Unit {
        receiver.seekTo(positionMs)
    }

    override fun invoke(p0: Long) {
        seekTo(p0)
    }
}
