package app.media

/** Maps a playback position in milliseconds to a frame index. */
fun interface FrameTimelineReader {
    fun findFrameIndex(timeMs: Long): Int
}
