/*
 * Routes each log call through a level filter, prints it with FileUtils.log and, once init has
 * supplied a config with file output on, appends a formatted line to a file named after its
 * ten-minute block. Normal lines go through a buffered channel that one coroutine drains in order,
 * while crash lines are appended directly. Before init there is no level filter and nothing
 * reaches files. queryLogs picks stored files by block name, and trimOldFiles keeps file count and
 * total size within limits.
 */
package app.core

import app.coroutines.DispatcherProvider
import app.coroutines.ScopeFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object FileLogger {

    /**
     * The isInitialized checks on config decide whether filtering and file output apply at all.
     */
    private lateinit var config: LogConfig
    private lateinit var scope: CoroutineScope

    /**
     * When the buffer is full, trySend fails and log falls back to a suspending send in a new
     * coroutine.
     */
    private val recordChannel = Channel<LogRecord>(Channel.BUFFERED)

    /**
     * Stays true until init, which recomputes it from the configured minimum level.
     */
    private var debugEnabled = true

    val isDebugEnabled: Boolean
        get() = debugEnabled

    fun init(config: LogConfig, dispatchers: DispatcherProvider) {
        // The scope and its drain loop are created once, so a later init swaps the config without
        // starting a second writer.
        if (!::scope.isInitialized) {
            scope = ScopeFactory.create(dispatchers)
            // Single writer draining queued log lines to their files
            scope.launch {
                for (record in recordChannel) {
                    FileUtils.appendLine(record.filePath, record.line)
                }
            }
        }
        this.config = config
        // True only when the minimum level's priority is at or below DEBUG's.
        debugEnabled = LogLevel.DEBUG.priority >= config.minLevel.priority

        FileUtils.makeDirs(config.dir)

        if (config.logCrashes) {
            FileUtils.installCrashHandler { logCrash(it) }
        }

        // Trimming runs in the background, so init returns before old files are deleted.
        scope.launch {
            trimOldFiles()
        }

        info("MmLog", "initialized, dir=${config.dir}, minLevel=${config.minLevel}")
    }

    fun verbose(tag: String, message: String) = log(LogLevel.VERBOSE, tag, message)

    fun debug(tag: String, message: String) = log(LogLevel.DEBUG, tag, message)

    /** The two-argument form the batch thumbnails call: at debug level. */
    fun log(tag: String, message: String) = debug(tag, message)

    fun info(tag: String, message: String) = log(LogLevel.INFO, tag, message)

    fun warn(tag: String, message: String) = log(LogLevel.WARN, tag, message)

    fun error(tag: String, message: String) = log(LogLevel.ERROR, tag, message)

    fun debug(tag: String, message: () -> String) = debug(tag, message())

    fun info(tag: String, message: () -> String) = info(tag, message())

    fun warn(tag: String, message: () -> String) = warn(tag, message())

    fun queryLogs(windowMs: Long, nowMs: Long): DiagnosticLogUploader {
        // The window is at least ten minutes, and hours rounds up: 90 minutes is 5,400,000 ms, and
        // (5,400,000 + 3,599,999) / 3,600,000 gives 2.
        val clamped = windowMs.coerceAtLeast(10 * 60_000L)
        val hours = ((clamped + 3_599_999L) / 3_600_000L).toInt().coerceAtLeast(1)

        // Without a config there is no directory to read, so the result has no files and empty
        // range labels.
        if (!::config.isInitialized) {
            return DiagnosticLogUploader(
                files = emptyList(),
                hours = hours,
                rangeStartLabel = "",
                rangeEndLabel = "",
                durationMillis = clamped,
            )
        }

        // Both bounds are floored to ten-minute stems, so at 14:37 a ten-minute window runs from
        // the _14-20 file to the _14-30 file.
        val startTime = formatTime(nowMs - clamped)
        val endTime = formatTime(nowMs)

        val files = FileUtils.listFileNames(config.dir)
            .asSequence()
            .mapNotNull { fileName -> readLogFile(startTime, endTime, config, fileName) }
            .sortedWith(NewestFirstComparator())
            .toList()

        return DiagnosticLogUploader(files, hours, startTime, endTime, clamped)
    }

    fun log(level: LogLevel, tag: String, message: String) {
        // A call made before init is never filtered, whatever its level.
        if (::config.isInitialized && level.priority < config.minLevel.priority) return

        val prefixedTag = "MM-$tag"
        val sanitized = sanitize(message)

        FileUtils.log(level, prefixedTag, sanitized)

        if (::config.isInitialized && config.writeToFile) {
            val timestamp = FileUtils.formatNow()
            val line = "$timestamp | ${level.label} | $prefixedTag | $sanitized"
            val stem = toFileStem(timestamp)
            val filePath = "${config.dir}/$stem.log"
            val record = LogRecord(filePath, line)
            // The fallback send keeps the caller from suspending when the channel is full.
            if (!recordChannel.trySend(record).isSuccess) {
                scope.launch { recordChannel.send(record) }
            }
        }
    }

    /**
     * Appends on the calling thread, skipping the channel, so the line is written before this
     * method returns, as the crash handler needs.
     */
    fun logDirect(level: LogLevel, tag: String, message: String) {
        val initialized = ::config.isInitialized
        val prefixedTag = "MM-$tag"
        if (initialized && level.priority < config.minLevel.priority) return

        val sanitized = sanitize(message)
        FileUtils.log(level, prefixedTag, sanitized)

        if (initialized && config.writeToFile) {
            val timestamp = FileUtils.formatNow()
            val line = "$timestamp | ${level.label} | $prefixedTag | $sanitized"
            val stem = toFileStem(timestamp)
            FileUtils.appendLine("${config.dir}/$stem.log", line)
        }
    }

    // One file per ten-minute block: yyyy-MM-dd_HH-m0
    private fun toFileStem(timestamp: String): String {
        // Expects a timestamp shaped like yyyy-MM-dd HH:mm, with the hour at indexes 11 to 12 and
        // the tens digit of the minute at index 14.
        val date = timestamp.substring(0, 10)
        val hour = timestamp.substring(11, 13)
        val tenMinBlock = timestamp[14]
        return "${date}_$hour-${tenMinBlock}0"
    }

    private fun isValidLogName(fileName: String, stem: String): Boolean = when {
        !fileName.endsWith(".log") -> false
        // A valid stem such as yyyy-MM-dd_HH-m0 is exactly 16 characters.
        stem.length != 16 -> false
        else -> stem[4] == '-' && stem[7] == '-' && stem[10] == '_' && stem[13] == '-' && stem[15] == '0'
    }

    private fun readLogFile(
        startTime: String,
        endTime: String,
        config: LogConfig,
        fileName: String,
    ): LogFile? {
        val stem = fileName.removeSuffix(".log")
        if (!isValidLogName(fileName, stem)) return null
        // Stems have fixed width, so comparing strings matches time order.
        if (stem < startTime || stem > endTime) return null

        val content = FileUtils.readBytes("${config.dir}/$fileName") ?: return null
        // Files that cannot be read or are empty are dropped from the query.
        if (content.isEmpty()) return null

        return LogFile(fileName, content, stem)
    }

    private fun formatTime(epochMs: Long): String {
        val dt = TimeConverter.fromEpochMillis(epochMs)
        val tenMinBlock = dt.minute / 10
        return "${dt.year}-${dt.month.pad2()}-${dt.day.pad2()}_${dt.hour.pad2()}-${tenMinBlock}0"
    }

    private fun logCrash(throwable: Throwable) {
        logDirect(LogLevel.ERROR, "CRASH", throwable.stackTraceToString())
    }

    private fun trimOldFiles() {
        if (!::config.isInitialized) return
        val config = config

        val sorted = FileUtils.listFileNames(config.dir)
            .filter { name -> name.endsWith(".log") }
            .sorted()

        // 144 ten-minute files per retained day
        val days = config.retentionDays
        // Seven retained days allow 1,008 files.
        val maxCountMax = days * 144
        val totalFiles = sorted.size
        val filesToRemove = if (totalFiles > maxCountMax) {
            // Names sort in time order, so the oldest files are removed first.
            sorted.take(totalFiles - maxCountMax)
        } else {
            emptyList()
        }

        for (filename in filesToRemove) {
            FileUtils.deleteFile("${config.dir}/$filename")
        }

        val remaining = sorted.drop(filesToRemove.size).toMutableList()
        var totalSize = 0L
        for (filename in remaining) {
            // A file with no metadata counts as zero bytes.
            totalSize += ResourceIndex.metadata("${config.dir}/$filename")?.size ?: 0L
        }
        // Keep the total log size at or below 32 MiB, removing oldest files first
        while (totalSize > 33_554_432L && remaining.isNotEmpty()) {
            val first = remaining.removeAt(0)
            val fullPath = "${config.dir}/$first"
            val fileSize = ResourceIndex.metadata(fullPath)?.size ?: 0L
            FileUtils.deleteFile(fullPath)
            // The clamp keeps the running total from going negative.
            totalSize = (totalSize - fileSize).coerceAtLeast(0L)
        }
    }

    private class NewestFirstComparator : Comparator<LogFile> {
        override fun compare(a: LogFile, b: LogFile): Int {
            // The arguments are swapped so that larger lastModified values come first.
            return b.lastModified.compareTo(a.lastModified)
        }
    }

    class LogRecord(val filePath: String, val line: String)
}
