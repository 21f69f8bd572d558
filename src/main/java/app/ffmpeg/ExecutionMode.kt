package app.ffmpeg

/** Where a [TaskHandler] runs a request. */
enum class ExecutionMode {
    FreshProcess,
    BatchSafeSession,
    UnsafeInProcess,
    Unsupported,
}
