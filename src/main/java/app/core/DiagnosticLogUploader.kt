package app.core

/** Result of FileLogger.queryLogs: the log files of the window, newest first, and the window itself. */
class DiagnosticLogUploader(
    val files: List<LogFile>,
    val hours: Int,
    val rangeStartLabel: String,
    val rangeEndLabel: String,
    val durationMillis: Long,
)
