package app.media

/** A player that PlaybackHandoffState can hand the shared position and play state to. */
interface PlaybackControl {
    val currentPosition: Long
    fun seekTo(position: Long)
    var playing: Boolean
}
