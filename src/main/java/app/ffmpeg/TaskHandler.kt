package app.ffmpeg

/** Runs the requests that [FfmpegRunner] queues. */
internal interface TaskHandler {
    fun executionMode(task: Request): ExecutionMode

    suspend fun execute(request: Request, onProgress: (Float) -> Unit): Result<TaskOutput>

    fun stop()
}
