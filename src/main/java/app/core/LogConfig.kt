package app.core

/**
 * FileLogger's settings: the log directory, the lowest level kept, whether lines also go to files,
 * how many days of files are kept, and whether uncaught exceptions are logged.
 */
data class LogConfig(
    val dir: String,
    val minLevel: LogLevel,
    val writeToFile: Boolean,
    val retentionDays: Int,
    val logCrashes: Boolean,
)
