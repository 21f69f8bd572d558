package app.ffmpeg

/** What a finished [Request] produced: the output path. */
data class TaskOutput(val output: String?)
