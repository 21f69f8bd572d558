package app.ffmpeg

/** The FFmpeg worker process went away without a result. */
class FfmpegWorkerException(message: String, cause: Throwable?) : Exception(message, cause)
