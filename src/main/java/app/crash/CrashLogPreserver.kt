/*
 * Keeps crash diagnostic archives on disk as base64-in-JSON files, one per crash timestamp, so
 * they can be uploaded later. saveHistory prepares files ahead of time. appendActivity reuses a
 * stored file, or prepares one on demand, and then uploads it. prepareLog builds the archive
 * through the uploader, enforces a total-size cap across all stored files and writes atomically.
 * An empty snapshot is stored as a skip marker, so it is not rebuilt and is later reported as
 * unavailable.
 */
package app.crash

import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.core.FileLogger
import app.diagnostics.DiagnosticLogUploader
import com.drarinex.fire.crash.CrashDiagnosticLog
import com.drarinex.fire.crash.PreparedCrashLog
import java.util.concurrent.CancellationException
import kotlin.io.encoding.Base64
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class CrashLogPreserver(
    httpClient: HttpGateway,
    private val service: DiagnosticLogUploader = DiagnosticLogUploader(httpClient),
    private val files: LogFiles = LogFiles("diagnostic-logs"),
) : CrashLogStore {
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Duplicates and timestamps that already have a readable file are dropped before the five-item
     * cap. With seven new timestamps, only the first five in list order are prepared, and each
     * failure is logged without stopping the rest.
     */
    override fun saveHistory(occurredAtMillis: List<Long>) {
        occurredAtMillis
            .distinct()
            .filter { readLog(it) == null }
            .take(MAX_PRESERVED_LOGS)
            .forEach { occurredAt ->
                runCatching { prepareLog(occurredAt) }.onFailure { FileLogger.warn("CrashDiagnostics", "crash log preservation deferred error=${it::class.simpleName}") }
            }
    }

    override fun deleteBefore(occurredAtMillis: Long) {
        // Removes only the single file for this exact timestamp.
        files.remove(logFileName(occurredAtMillis))
    }

    /**
     * Cancellation is rethrown, and any other read or prepare failure becomes a "failed" entry.
     * The upload call sits outside runCatching, so its exceptions reach the caller.
     */
    override suspend fun appendActivity(occurredAtMillis: Long, identity: CmsBackendIdentitySnapshot?): CrashDiagnosticLog = runCatching {
        readLog(occurredAtMillis) ?: prepareLog(occurredAtMillis)
    }.fold(
        onFailure = { if (it is CancellationException) throw it else errorLog("snapshot_preservation_failed") },
        onSuccess = { log ->
            log.skipReason?.let { errorLog(it, "unavailable") }
                ?: run {
                    val uploaded = service.uploadBytes(Base64.decode(log.data), log.fileName, identity)
                    // A "success" without an upload id is reported as a failure.
                    CrashDiagnosticLog(
                        uploaded.taskId, uploaded.uploadId, uploaded.objectKey, uploaded.cdnUrl, uploaded.fileName, uploaded.mimeType ?: "application/zip", uploaded.size,
                        if (uploaded.status == "success" && uploaded.uploadId.isNullOrBlank()) "failed" else uploaded.status, uploaded.reason, log.truncated,
                    )
                }
        },
    )

    private fun errorLog(reason: String, status: String = "failed") =
        CrashDiagnosticLog(mimeType = "application/zip", size = 0, status = status, failureReason = reason)

    private fun prepareLog(occurredAtMillis: Long): PreparedCrashLog {
        // Only an "empty_log_snapshot" failure becomes a skip marker. Any other failure
        // propagates, so saveHistory logs it and appendActivity reports it as failed.
        val prepared = service.scheduleCrashJob(occurredAtMillis).map {
            PreparedCrashLog(it.fileName, Base64.encode(it.zipBytes), truncated = it.manifest.truncated)
        }.getOrElse {
            if (it.message != "empty_log_snapshot") throw it
            PreparedCrashLog(skipReason = "empty_log_snapshot")
        }
        val serialized = json.encodeToString(prepared)
        // Total stored size after replacing any existing file for this crash.
        val projected = files.list().sumOf { files.size(it) } - files.size(logFileName(occurredAtMillis)) + serialized.encodeToByteArray().size
        check(projected <= MAX_STORED_BYTES) { "crash_log_capacity_reached" }
        check(files.writeAtomic(logFileName(occurredAtMillis), serialized)) { "crash_log_write_failed" }
        return prepared
    }

    /**
     * A missing, unreadable or undecodable file yields null, so callers treat it as not yet
     * prepared and rebuild it.
     */
    private fun readLog(occurredAtMillis: Long) = runCatching { files.read(logFileName(occurredAtMillis))?.let { json.decodeFromString<PreparedCrashLog>(it) } }.getOrNull()
    private fun logFileName(occurredAtMillis: Long) = "log-$occurredAtMillis.json"

    private companion object {
        const val MAX_PRESERVED_LOGS = 5
        /**
         * 32 MiB, applied to the sum of all files in the directory.
         */
        const val MAX_STORED_BYTES = 33_554_432L
    }
}
