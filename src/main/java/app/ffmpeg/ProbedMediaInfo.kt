package app.ffmpeg

/** Probed facts of one media file; durations in milliseconds, [duration] being the video's. */
data class ProbedMediaInfo(
    val duration: Long,
    val audioDuration: Long,
    val hasVideo: Boolean,
    val hasAudio: Boolean,
    val width: Int,
    val height: Int,
    val fileSize: Long,
) {
    /** An audio track with no video track. */
    val isAudio: Boolean get() = hasAudio && !hasVideo

    /** The longer of the two track durations. */
    val streamDuration: Long get() = maxOf(duration, audioDuration)
}
