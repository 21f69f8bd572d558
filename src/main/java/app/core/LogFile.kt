package app.core

/** One log file read back by FileLogger.queryLogs; lastModified is its ten-minute stem yyyy-MM-dd_HH-m0. */
data class LogFile(val name: String, val bytes: ByteArray, val lastModified: String)
