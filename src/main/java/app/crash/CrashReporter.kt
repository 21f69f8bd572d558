/*
 * Drains queued crash records from a CrashStore in batches and posts each one to the backend as
 * JSON, optionally uploading a diagnostic log first. drainPendingRecords drives the flow: it
 * checks the blocking conditions, takes up to five due records, uploads or reuses a diagnostic
 * log, writes the updated record back, then sends it through sendReport, which builds the body
 * with buildReportBody. Outcomes go back into the store: successes are discarded, failures are
 * scheduled for retry, and an accepted event whose log is still pending is kept with eventAccepted
 * set. Results are CrashReportResult status strings such as success, skipped, failed, deferred,
 * remaining or empty.
 */
package app.crash

import app.analytics.ServiceRegistry
import app.cms.CmsBackendClient
import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.core.FileLogger
import app.core.FileUtils
import com.drarinex.fire.crash.CrashDiagnosticLog
import com.drarinex.fire.crash.CrashEvent
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class CrashReporter(
    httpClient: HttpGateway,
    private val backendClient: CmsBackendClient = CmsBackendClient(httpClient),
    private val diagnosticLogUploader: BuildIdentityHistoryDao = CrashLogPreserver(httpClient),
) {
    /**
     * encodeDefaults makes CrashEvent fields that still hold their default values appear in the
     * report body instead of being omitted.
     */
    private val json = Json {
        configureJson()
    }

    fun buildReportBody(event: CrashEvent): String {
        val normalized = CrashEventNormalizer.normalize(event)
        val exceptionMessage = normalized.message.orEmpty()
        // The message is capped at 1000 characters, and a longer message not already inside
        // rawStack is appended to the stack so the full text is still sent; a 1500-character
        // message gives a 1000-character message plus all 1500 characters after
        // "exceptionMessage:" in rawStack.
        val cappedEvent = normalized.copy(
            message = normalized.message?.take(1000),
            rawStack = if (exceptionMessage.length > 1000 &&
                !normalized.rawStack.contains(exceptionMessage)
            ) {
                "${normalized.rawStack}\nexceptionMessage:\n$exceptionMessage"
            } else {
                normalized.rawStack
            },
        )
        // Encoding and then re-parsing turns the event into a JsonObject whose fields can be
        // merged with the extra "refer" key.
        val eventObject = json.parseToJsonElement(
            json.encodeToString(CrashEvent.serializer(), cappedEvent),
        ).jsonObject

        return buildJsonObject {
            put("refer", JsonPrimitive("crash_event.report"))
            eventObject.forEach { (key, value) -> put(key, value) }
            // Diagnostic logs are sent as an encoded JSON string.
            event.diagnosticLogs?.takeIf { it.isNotEmpty() }?.let { logs ->
                put(
                    "diagnostic_logs",
                    JsonPrimitive(
                        json.encodeToString(
                            ListSerializer(CrashDiagnosticLog.serializer()),
                            logs,
                        ),
                    ),
                )
            }
        }.toString()
    }

    suspend fun drainPendingRecords(store: CrashStore): CrashReportResult {
        // saveHistory runs before the block check, so it sees the pending timestamps even when
        // sending is skipped.
        diagnosticLogUploader.saveHistory(store.pendingTimestamps())
        blockedReason()?.let { return CrashReportResult("skipped", it) }
        val records = store.takeEarliest(FileUtils.now(), MAX_BATCH_SIZE)
        // No due records but some still pending means they are scheduled for later, so the result
        // is "deferred" rather than "empty".
        if (records.isEmpty()) return CrashReportResult(if (store.pendingTimestamps().isEmpty()) "empty" else "deferred", null)
        var lastFailure: CrashReportResult? = null
        records.forEach { pending ->
            val identitySnapshot = backendClient.currentIdentity()
            // A record with no log owner is sent as is; if its owner differs from the current
            // account, the event is sent without its logUploadId and diagnostic logs.
            val pendingEvent =
                if (pending.logOwnerAccountNo == null || pending.logOwnerAccountNo == identitySnapshot.accountNo) {
                pending.event
                } else {
                    pending.event.copy(
                        logUploadId = null,
                        diagnosticLogs = null,
                    )
                }
            // This returns null when the event already carries a logUploadId, so a log is uploaded
            // at most once per record.
            val diagnosticLog = uploadDiagnosticLog(pendingEvent, identitySnapshot)
            val pendingWithLog = attachDiagnosticLog(
                event = pendingEvent,
                diagnosticLog = diagnosticLog,
            )
            // The current account becomes the log owner only when a non-blank upload id came back;
            // otherwise the earlier owner is kept.
            val updated = pending.copy(
                event = pendingWithLog,
                logOwnerAccountNo = diagnosticLog?.uploadId?.takeIf { it.isNotBlank() }?.let { identitySnapshot.accountNo }
                    ?: pending.logOwnerAccountNo,
            )
            // The record is written back before sending so an upload id survives a failed send; if
            // that write fails, the drain stops at once.
            if (!store.replaceRecord(updated)) {
                store.scheduleRetry(pending, "pending_write_failed", false)
                return CrashReportResult("failed", "pending_write_failed")
            }
            // An event the backend already accepted, with no log id to attach, is not sent again.
            val result = if (updated.eventAccepted && updated.event.logUploadId.isNullOrBlank()) {
                CrashReportResult("success", null)
            } else {
                sendReport(updated.event, identitySnapshot)
            }
            if (result.isSuccess) {
                // A log whose status is outside success and unavailable, such as the "failed" log
                // from an upload exception, keeps the record for another log attempt.
                if (diagnosticLog != null && diagnosticLog.status !in TERMINAL_LOG_STATUSES) {
                    // Mark the event as accepted and keep the record for a diagnostic log retry.
                    if (!store.scheduleRetry(
                            updated.copy(eventAccepted = true),
                            "diagnostic_log_pending",
                            false,
                        )
                    ) {
                        return CrashReportResult("failed", "pending_write_failed")
                    }
                } else {
                    store.discardEvents(setOf(updated.event.eventId))
                    // Log data before this timestamp is deleted only when no other pending record
                    // shares the same occurredAt.
                    if (updated.event.occurredAt !in store.pendingTimestamps()) {
                        diagnosticLogUploader.deleteBefore(updated.event.occurredAt)
                    }
                }
            } else if (result.status == "skipped") {
                // A block found mid-batch ends the drain and leaves the remaining records
                // untouched.
                return result
            } else {
                lastFailure = result
                val reason = result.failureReason ?: "upload_failed"
                // http_400, http_413 and http_422 are passed as permanent failures; any other
                // reason is retried normally.
                if (!store.scheduleRetry(updated, reason, result.failureReason in PERMANENT_REPORT_FAILURES)) {
                    return CrashReportResult("failed", "pending_write_failed")
                }
            }
        }
        // Due records left after this batch of five give "remaining" so the caller can drain
        // again.
        return if (store.takeEarliest(FileUtils.now(), 1).isNotEmpty()) {
            CrashReportResult("remaining", null)
        } else {
            // lastFailure holds the last failed record in the batch, which takes precedence over
            // deferred or success.
            lastFailure ?: CrashReportResult(if (store.pendingTimestamps().isNotEmpty()) "deferred" else "success", null)
        }
    }

    private suspend fun sendReport(
        event: CrashEvent,
        identitySnapshot: CmsBackendIdentitySnapshot,
    ): CrashReportResult {
        blockedReason()?.let {
            FileLogger.info(TAG, "report skipped eventId=${event.eventId} reason=$it")
            return CrashReportResult("skipped", it)
        }
        // runCatching catches every throwable, so CancellationException is rethrown to let
        // coroutine cancellation propagate instead of becoming transport_exception.
        return runCatching {
            val response = backendClient.postJson(
                if (event.logUploadId.isNullOrBlank()) {
                    "/v1/crash-events"
                } else {
                    "/v1/crash-events/with-diagnostic-log"
                },
                buildReportBody(event),
                identitySnapshot,
            )
            if (!response.isSuccess) {
                FileLogger.warn(TAG, "report failed eventId=${event.eventId} status=${response.statusCode}")
                return CrashReportResult("failed", "http_${response.statusCode}")
            }
            val receipt = runCatching { json.parseToJsonElement(response.body).jsonObject }.getOrNull()
            // A body that fails to parse gives a null receipt and is reported as invalid_receipt,
            // like a receipt for a different eventId.
            if (receipt?.get("event_id")?.jsonPrimitive?.content != event.eventId) {
                return CrashReportResult("failed", "invalid_receipt")
            }
            // Only a literal "false" counts as rejection; a missing diagnostic_log_accepted field
            // is treated as accepted.
            if (receipt["diagnostic_log_accepted"]?.jsonPrimitive?.content == "false") {
                return CrashReportResult("failed", "diagnostic_log_not_accepted")
            }
            FileLogger.info(TAG, "report success eventId=${event.eventId} status=${response.statusCode}")
            CrashReportResult("success", null)
        }.getOrElse { error ->
            if (error is CancellationException) throw error
            FileLogger.warn(TAG, "report exception eventId=${event.eventId} error=${error::class.simpleName}")
            CrashReportResult("failed", "transport_exception")
        }
    }

    private suspend fun uploadDiagnosticLog(
        event: CrashEvent,
        identitySnapshot: CmsBackendIdentitySnapshot,
    ): CrashDiagnosticLog? = runCatching {
        // Because runCatching is inline, these returns leave uploadDiagnosticLog directly with
        // null or the reused log.
        if (!event.logUploadId.isNullOrBlank()) return null
        event.diagnosticLogs?.firstOrNull { it.status == "unavailable" }?.let { return it }
        diagnosticLogUploader.appendActivity(event.occurredAt, identitySnapshot)
    }.getOrElse { error ->
        if (error is CancellationException) throw error
        FileLogger.debug(TAG, "diagnostic log upload failed error=${error::class.simpleName}")
        // The fallback log has status "failed", which is not terminal, so the caller keeps the
        // record and retries the log.
        CrashDiagnosticLog(
            mimeType = "application/zip",
            size = 0L,
            status = "failed",
            failureReason = "upload_exception",
        )
    }

    private fun blockedReason(): String? = when {
        ServiceRegistry.storage.isInReview() -> "in_review"
        !ServiceRegistry.hasPrivacyConsent() -> "privacy_not_agreed"
        else -> null
    }

    private fun attachDiagnosticLog(
        event: CrashEvent,
        diagnosticLog: CrashDiagnosticLog?,
    ): CrashEvent {
        val uploadId = diagnosticLog?.uploadId?.takeIf { it.isNotBlank() }
        // A returned log is attached only to events without a logUploadId, and its uploadId may be
        // null, as with a failed upload.
        return if (diagnosticLog == null || !event.logUploadId.isNullOrBlank()) {
            event
        } else {
            event.copy(
                logUploadId = uploadId,
                diagnosticLogs = listOf(diagnosticLog),
            )
        }
    }

    private fun JsonBuilder.configureJson() {
        encodeDefaults = true
    }

    companion object {
        private const val TAG = "CrashService"
        private const val MAX_BATCH_SIZE = 5
        private val PERMANENT_REPORT_FAILURES = setOf("http_400", "http_413", "http_422")
        /**
         * Logs in these statuses need no retry, so the record is discarded once the report
         * succeeds.
         */
        private val TERMINAL_LOG_STATUSES = setOf("success", "unavailable")
    }
}
