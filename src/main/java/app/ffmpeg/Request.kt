package app.ffmpeg

/** One FFmpeg task as queued by [FfmpegRunner]. */
data class Request(
    val id: Int,
    val operation: CommandType,
    val videoPath: String? = null,
    val audioPath: String? = null,
    val inputPath: String = "",
    val outputPath: String,
    val coverPath: String? = null,
    val maxSide: Int = 0,
    val targetSizeBytes: Long = 0L,
    val durationMs: Long = 0L,
    val args: List<String> = emptyList(),
    val batchSafe: Boolean? = null,
)
