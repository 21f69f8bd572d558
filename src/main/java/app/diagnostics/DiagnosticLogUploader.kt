/*
 * Runs diagnostic log tasks: for each task it checks saved state, builds a zip of logs, uploads it
 * as an asset, then posts a receipt to the backend. Progress survives restarts through two JSON
 * lists kept in preferences: ids of finished tasks, and terminal receipts that are not yet
 * acknowledged. Calls made through processTaskExclusive share one mutex, so their
 * read-modify-write steps on those lists never interleave. retryUpload, buildAndUploadLogs and
 * uploadBytes upload without tasks or receipts. createDiagnosticCommandSink wires one uploader
 * into a CommandSink that handles each batch on a coroutine.
 */
package app.diagnostics

import app.analytics.CommandSink
import app.analytics.DiagnosticCommand
import app.analytics.ServiceRegistry
import app.cms.CmsBackendClient
import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.core.FileLogger
import app.core.FileUtils
import app.core.PreferenceStore
import app.coroutines.DispatcherProvider
import app.coroutines.ScopeFactory
import app.upload.CosAssetUploader
import app.upload.UploadAssetRequest
import com.drarinex.fire.diagnostics.DiagnosticLogUpload
import com.drarinex.fire.diagnostics.StoredTerminalReceipt
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

internal class DiagnosticLogUploader constructor(
    httpClient: HttpGateway,
    private val cosUpload: CosAssetUploader = CosAssetUploader(httpClient),
    private val backend: CmsBackendClient = CmsBackendClient(httpClient),
    private val zipBuilder: DiagnosticLogExporter = DiagnosticLogExporter(),
) {
    /**
     * Builds a crash zip without uploading it, and wraps any exception in the Result. With
     * nextEntryTime > 0 and maxHours = 2, the window is hoursToMillis(4) and the lower bound is
     * nextEntryTime minus hoursToMillis(2), floored at 0. A maxHours of 0 or less counts as 1.
     * With nextEntryTime <= 0, the window is 12 hours and there is no lower bound.
     */
    fun scheduleCrashJob(nextEntryTime: Long, maxHours: Int = 2) = runCatching {
        zipBuilder.buildPackage(
            null,
            "crash",
            HoursKt.hoursToMillis(if (nextEntryTime > 0) maxHours.coerceAtLeast(1) * 2 else 12),
            FileUtils.now(),
            if (nextEntryTime > 0) {
                (nextEntryTime - HoursKt.hoursToMillis(maxHours.coerceAtLeast(1))).coerceAtLeast(0)
            } else {
                null
            },
        )
    }

    /**
     * Unknown keys are ignored, so stored receipts with extra fields still decode instead of
     * failing and being read back as an empty list.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    // Serialises task processing so that one task is handled at a time.
    private val mutex = Mutex()

    suspend fun processTaskExclusive(task: DiagnosticCommand): ErrorMessages = mutex.withLock {
        processTask(task)
    }

    /**
     * The order matters: the finished-id check comes first, then the block check, then a stored
     * receipt, and only after those a new upload. This way a task that is delivered again is never
     * uploaded twice.
     */
    private suspend fun processTask(task: DiagnosticCommand): ErrorMessages {
        val taskId = task.taskId
        // A blank id counts as complete, with nothing posted or stored.
        if (taskId.isBlank()) return ErrorMessages.Completed
        // A repeated delivery of a finished task also clears any receipt left over from an
        // interrupted acknowledgement.
        if (taskId in getExecutedTaskIds()) {
            removeTerminalReceipts(taskId)
            return ErrorMessages.Completed
        }
        // Blocked tasks return Deferred before anything is stored or posted, so they can run in
        // full later.
        uploadBlockReason()?.let { reason ->
            FileLogger.debug("Diagnostics", "uploadLogs skipped reason=$reason taskId=$taskId")
            return ErrorMessages.Deferred
        }

        // A stored terminal receipt means the work is done and only the receipt is still pending.
        getTerminalReceipt(taskId)?.let { receipt ->
            return handleTerminalReceipt(receipt)
        }

        // An expiresAt of 0 or less means the task never expires. An expired task is stored as a
        // failed receipt so the failure is still reported.
        if (task.expiresAt > 0 && task.expiresAt < FileUtils.now()) {
            val receipt = StoredTerminalReceipt(taskId = taskId, status = "fail", reason = "expired")
            saveTerminalReceipt(receipt)
            return handleTerminalReceipt(receipt)
        }

        // The result of the start receipt is ignored, so the upload goes ahead even if this post
        // fails.
        postReceipt("start", taskId)
        val upload = buildAndUploadLogs(
            taskId = taskId,
            windowHours = task.windowHours,
            minEntryTime = task.windowStart,
        )
        // A skip here means the block state changed after the earlier check. No receipt is stored,
        // so the task stays retryable.
        if (upload.status == "skipped") return ErrorMessages.Deferred

        val receipt = if (upload.status == "success") {
            StoredTerminalReceipt(taskId = taskId, status = "complete", upload = upload)
        } else {
            StoredTerminalReceipt(
                taskId = taskId,
                status = "fail",
                reason = upload.reason ?: "upload_failed",
            )
        }
        // The receipt is saved before it is posted. If the post fails, the next delivery reposts
        // it through getTerminalReceipt instead of uploading again.
        saveTerminalReceipt(receipt)
        return handleTerminalReceipt(receipt)
    }

    suspend fun retryUpload(windowHours: Int, source: String) = buildAndUploadLogs(
        taskId = null,
        windowHours = windowHours,
        minEntryTime = 0,
        source = source,
    )

    /**
     * Returns Deferred and keeps the stored receipt unless the backend accepts it. The task is
     * marked finished before its receipt is removed. If the process dies between those two steps,
     * the finished-id check in processTask clears the receipt on the next delivery.
     */
    private suspend fun handleTerminalReceipt(receipt: StoredTerminalReceipt): ErrorMessages {
        val complete = postReceipt(
            status = receipt.status,
            taskId = receipt.taskId,
            upload = receipt.upload,
            reason = receipt.reason,
        )
        if (!complete) return ErrorMessages.Deferred
        markTaskExecuted(receipt.taskId)
        removeTerminalReceipts(receipt.taskId)
        return ErrorMessages.Completed
    }

    /**
     * The order of the checks decides which reason is reported when more than one applies.
     */
    private fun uploadBlockReason(): String? {
        if (ServiceRegistry.storage.isInReview()) return "in_review"
        if (!ServiceRegistry.hasPrivacyConsent()) return "privacy_not_agreed"
        if (!ServiceRegistry.lifecycle.isForeground()) return "not_foreground"
        return null
    }

    private fun buildSkippedUpload(taskId: String?, reason: String?) = DiagnosticLogUpload(
        taskId = taskId,
        status = "skipped",
        reason = reason ?: "not_allowed",
    )

    /**
     * The last match is used, but saveTerminalReceipt keeps at most one receipt per task id.
     */
    private fun getTerminalReceipt(taskId: String): StoredTerminalReceipt? = getTerminalReceipts().lastOrNull { it.taskId == taskId }

    /**
     * Missing or undecodable JSON is read as an empty list.
     */
    private fun getTerminalReceipts(): List<StoredTerminalReceipt> = runCatching {
        json.decodeFromString<List<StoredTerminalReceipt>>(
            PreferenceStore.getString(KEY_TERMINAL_RECEIPTS, "[]"),
        )
    }.getOrDefault(emptyList())

    private fun saveTerminalReceipt(receipt: StoredTerminalReceipt) {
        // Replaces any receipt for the same task, appends the new one last, and keeps only the
        // newest 128. The oldest receipts are dropped.
        val next = (getTerminalReceipts().filterNot { it.taskId == receipt.taskId } + receipt).takeLast(MAX_BREADCRUMB_DETAILS)
        PreferenceStore.putString(KEY_TERMINAL_RECEIPTS, json.encodeToString(next))
    }

    private fun removeTerminalReceipts(taskId: String) {
        val current = getTerminalReceipts()
        val next = current.filterNot { it.taskId == taskId }
        // Preferences are written only when something was removed.
        if (next.size != current.size) {
            PreferenceStore.putString(KEY_TERMINAL_RECEIPTS, json.encodeToString(next))
        }
    }

    private fun getExecutedTaskIds(): List<String> = runCatching {
        json.decodeFromString<List<String>>(PreferenceStore.getString(KEY_EXECUTED_TASK_IDS, "[]"))
    }.getOrDefault(emptyList())

    /**
     * The list is capped at the newest 128 ids. An id pushed out of it no longer matches the
     * finished-id check in processTask.
     */
    private fun markTaskExecuted(taskId: String) {
        val next = getExecutedTaskIds()
        if (taskId in next) return
        PreferenceStore.putString(
            KEY_EXECUTED_TASK_IDS,
            json.encodeToString((next + taskId).takeLast(128)),
        )
    }

    /**
     * Returns true only when the response reports success. HTTP failures and thrown exceptions are
     * both logged and give false.
     */
    private suspend fun postReceipt(
        status: String,
        taskId: String,
        upload: DiagnosticLogUpload? = null,
        reason: String? = null,
    ): Boolean = runCatching {
        val body = backend.buildJsonBody(
            buildMap {
                put("task_id", JsonPrimitive(taskId))
                put("status", JsonPrimitive(status))
                // Optional fields are added only when non-null. size is sent whenever an upload
                // exists, and mime_type falls back to application/zip.
                reason?.let { put("failure_reason", JsonPrimitive(it)) }
                upload?.uploadId?.let { put("upload_id", JsonPrimitive(it)) }
                upload?.objectKey?.let { put("object_key", JsonPrimitive(it)) }
                upload?.cdnUrl?.let { put("cdn_url", JsonPrimitive(it)) }
                upload?.fileName?.let { put("file_name", JsonPrimitive(it)) }
                upload?.let { put("size", JsonPrimitive(it.size)) }
                put("mime_type", JsonPrimitive(upload?.mimeType ?: "application/zip"))
            },
            "diagnostic_log.$status",
            backend.currentIdentity(),
        )
        backend.postJson(
            "/v1/diagnostic-log-tasks/receipt",
            body,
            backend.currentIdentity(),
        ).also { response ->
            if (!response.isSuccess) {
                FileLogger.debug(
                    "Diagnostics",
                    "postReceipt failed taskId=$taskId status=$status http=${response.statusCode}",
                )
            }
        }.isSuccess
    }.onFailure { error ->
        FileLogger.debug(
            "Diagnostics",
            "postReceipt failed taskId=$taskId status=$status error=${error.message}",
        )
    }.getOrDefault(false)

    /**
     * Returns a DiagnosticLogUpload in every case, with status skipped, failed or success, instead
     * of throwing on build or upload errors.
     */
    suspend fun buildAndUploadLogs(
        taskId: String?,
        windowHours: Int,
        minEntryTime: Long = 0,
        source: String = "diagnostics",
        identity: CmsBackendIdentitySnapshot? = null,
    ): DiagnosticLogUpload {
        uploadBlockReason()?.let { reason ->
            FileLogger.debug("Diagnostics", "uploadLogs skipped reason=$reason taskId=$taskId")
            return buildSkippedUpload(taskId, reason)
        }

        val zip = runCatching {
            // A minEntryTime of 0 or less is passed as null, meaning the zip has no lower time
            // bound.
            zipBuilder.buildPackage(taskId, source, HoursKt.hoursToMillis(windowHours), FileUtils.now(), minEntryTime.takeIf { it > 0 })
        }.getOrElse { error ->
            return DiagnosticLogUpload(
                taskId = taskId,
                status = "failed",
                reason = error.message ?: "build_zip_failed",
            )
        }
        return uploadZip(taskId, zip.zipBytes, zip.fileName, identity)
    }

    suspend fun uploadBytes(
        zipBytes: ByteArray,
        fileName: String,
        identity: CmsBackendIdentitySnapshot?,
    ) = uploadZip(null, zipBytes, fileName, identity)

    private suspend fun uploadZip(
        taskId: String?,
        zipBytes: ByteArray,
        fileName: String,
        identity: CmsBackendIdentitySnapshot?,
    ): DiagnosticLogUpload {
        // The block state is checked again because uploadBytes reaches this point without going
        // through buildAndUploadLogs.
        uploadBlockReason()?.let { reason ->
            FileLogger.debug("Diagnostics", "uploadLogs skipped reason=$reason taskId=$taskId")
            return buildSkippedUpload(taskId, reason)
        }

        // When no identity is given, the backend's current identity is used. The uploader's Result
        // is mapped to a success record that carries the asset's key, URL and id.
        return cosUpload.uploadAsset(
            asset = UploadAssetRequest(
                "diagnostic_log",
                "log",
                fileName,
                "application/zip",
                zipBytes.size.toLong(),
                zipBytes,
            ),
            identity = identity ?: backend.currentIdentity(),
        ).map { asset ->
            DiagnosticLogUpload(
                taskId = taskId,
                uploadId = asset.uploadId,
                objectKey = asset.key,
                cdnUrl = asset.url,
                fileName = asset.name,
                mimeType = asset.mimeType,
                size = asset.size,
                status = "success",
            )
        }.getOrElse { error ->
            DiagnosticLogUpload(
                taskId = taskId,
                fileName = fileName,
                size = zipBytes.size.toLong(),
                status = "failed",
                reason = error.message ?: "cos_upload_failed",
            )
        }
    }

    companion object {
        private const val KEY_EXECUTED_TASK_IDS = "DIAGNOSTIC_LOG_EXECUTED_TASK_IDS"
        /**
         * This key holds the terminal receipt list, which is encoded as JSON.
         */
        private const val KEY_TERMINAL_RECEIPTS = "DIAGNOSTIC_LOG_TERMINAL_RECEIPTS_V1"
        /**
         * This cap applies to the terminal receipt list. The finished-id list uses its own literal
         * 128.
         */
        private const val MAX_BREADCRUMB_DETAILS = 128
    }
}

/**
 * The sink the user-order response hands its diagnostic log tasks to: each task is processed in
 * turn on the given dispatchers, uploaded with its receipts.
 */
fun createDiagnosticCommandSink(httpClient: HttpGateway, dispatchers: DispatcherProvider): CommandSink {
    // One uploader is made per sink, so its mutex orders tasks across every batch sent to this
    // sink.
    val uploader = DiagnosticLogUploader(httpClient)
    val scope = ScopeFactory.create(dispatchers)
    return CommandSink { commands ->
        scope.launch {
            // Tasks in a batch run one after another, and each returned status is discarded here.
            commands.forEach { uploader.processTaskExclusive(it) }
        }
    }
}
