/*
 * Wraps the feedback endpoints of the CMS backend for creating feedback, fetching one item,
 * listing a page and posting a reply, and returns each outcome as a Kotlin Result. Each public
 * call reads the identity snapshot from CmsBackendClient first and stops with a missing-identity
 * failure when appId or accountNo is empty. Request bodies come from backend.buildJsonBody, and
 * responses go through lenient JsonObject parsers that accept both camelCase and snake_case keys.
 * Creating feedback first uploads diagnostic logs and puts the result in the body. Create and
 * reply outcomes are sent to analytics through trackSubmission, timed from a now() value taken at
 * entry.
 */
package app.feedback

import app.analytics.AnalyticsSeverity
import app.analytics.ServiceRegistry
import app.cms.CmsBackendClient
import app.cms.CmsBackendIdentitySnapshot
import app.cms.HttpGateway
import app.cms.MmHttpResponse
import app.core.AppLanguage
import app.core.FileLogger
import app.core.now
import app.diagnostics.DiagnosticLogUploader
import com.drarinex.fire.diagnostics.DiagnosticLogUpload
import com.drarinex.fire.feedback.Attachment
import com.drarinex.fire.feedback.CreateFeedbackResponse
import com.drarinex.fire.feedback.FeedbackDetail
import com.drarinex.fire.feedback.FeedbackDiagnosticLog
import com.drarinex.fire.feedback.FeedbackMessage
import com.drarinex.fire.feedback.PageResponse
import app.feedback.DiagnosticLogUploader as LogUploader
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class FeedbackService @JvmOverloads internal constructor(
    httpClient: HttpGateway,
    private val backend: CmsBackendClient = CmsBackendClient(httpClient),
    diagnosticLogService: DiagnosticLogUploader = DiagnosticLogUploader(httpClient),
    appLanguage: AppLanguage? = null
) {
    /**
     * ignoreUnknownKeys lets server objects carry fields that Attachment or FeedbackDiagnosticLog
     * lack without failing decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * The injected uploader is wrapped in the feedback-package uploader, imported under the alias
     * LogUploader, which buildDiagnosticLog calls.
     */
    private val logUploader = LogUploader(diagnosticLogService)
    /**
     * Localized strings come from the explicit language if one was given, else from
     * AppLanguage.current(); if that throws, runCatching falls back to
     * AppLanguage.defaultLanguage().
     */
    private val config = FeedbackServiceStrings.Companion.forLocale(appLanguage ?: runCatching { AppLanguage.current() }.getOrDefault(AppLanguage.defaultLanguage()))

    suspend fun createFeedback(
        content: String,
        deviceInfo: String,
        type: Int,
        attachments: List<Attachment>?
    ): Result<CreateFeedbackResponse> {
        // Taken before validation so that even rejected input reports a duration to analytics.
        val startedAt = now()
        // Attached to every analytics event of this call; for example type 2 with null attachments
        // gives {"type": "2", "attachments": "0"}.
        val analyticsParams = mapOf("type" to type.toString(), "attachments" to attachments.orEmpty().size.toString())
        // Blank content is rejected before any identity lookup, log upload or network call.
        if (content.isBlank()) {
            trackSubmission(false, startedAt, "invalid", "feedback.blank_content", analyticsParams)
            return Result.failure(feedbackError("feedback.blank_content", config.blankContent))
        }
        val identity = backend.currentIdentity()
        val appId = identity.appId
        val accountNo = identity.accountNo
        // Both values are required; an empty string in either is enough to fail without a request.
        if (appId.isEmpty() || accountNo.isEmpty()) {
            FileLogger.debug("FeedbackService", "createFeedback param fail appId=$appId accountNo=$accountNo")
            trackSubmission(false, startedAt, "invalid", "common.missing_identity", analyticsParams)
            return Result.failure(feedbackError("common.missing_identity", config.missingIdentity))
        }

        // Runs before the body is built so its outcome is sent with the feedback; upload errors
        // come back as a "failed" record, so they never block submission.
        val rawLog = buildDiagnosticLog()
        val diagnosticLog = rawLog

        FileLogger.debug("FeedbackService", "createFeedback: content.len=${content.length}, type=$type, attachments=${attachments?.size ?: 0} diagnosticStatus=${diagnosticLog.status}")
        // The diagnostic record is always sent as a one-element list, whatever its status.
        val body = buildFeedbackBody(content, deviceInfo, type, attachments, listOf(diagnosticLog), identity)

        return try {
            // The request sits inside try so transport errors become a failed Result and an
            // "exception" analytics event instead of propagating.
            val response = backend.postJson("/v1/feedback", body, identity)
            FileLogger.debug("FeedbackService", "createFeedback: isSuccess=${response.isSuccess} statusCode=${response.statusCode}")
            if (response.isSuccess) {
                // Parsing the success body also happens inside try; a body that is not an object,
                // or an id that is not an integer, throws and is handled by the catch block.
                val obj = json.parseToJsonElement(response.body).jsonObject
                // A missing id yields 0, and a missing message falls back to the localized success
                // text.
                val id = obj["id"]?.jsonPrimitive?.int ?: 0
                val message = obj["message"]?.jsonPrimitive?.content ?: config.submitSuccess
                trackSubmission(true, startedAt, "submitted", analyticsParams = analyticsParams)
                Result.success(CreateFeedbackResponse(id, message))
            } else {
                // Error code and message are taken from the response when available, otherwise
                // "network.http_error" and the localized request-failed text.
                val error = response.toCmsError("network.http_error", config.requestFailed)
                trackSubmission(false, startedAt, "server_error", error.code, analyticsParams)
                Result.failure(httpFeedbackError(error.code, error.message, error.statusCode))
            }
        } catch (e: Exception) {
            FileLogger.debug("FeedbackService", "createFeedback EXCEPTION: ${e.message}")
            // The exception becomes a feedback error whose code is reused for the analytics event.
            val error = e.toFeedbackError(config)
            trackSubmission(false, startedAt, "exception", error.code, analyticsParams)
            Result.failure(error)
        }
    }

    /**
     * Unlike create and reply, fetching a detail records no analytics event.
     */
    suspend fun getFeedbackDetail(id: Int): Result<FeedbackDetail> {
        val identity = backend.currentIdentity()
        val appId = identity.appId
        val accountNo = identity.accountNo
        if (appId.isEmpty() || accountNo.isEmpty()) {
            FileLogger.debug("FeedbackService", "getFeedbackDetail param fail appId=$appId accountNo=$accountNo")
            return Result.failure(feedbackError("common.missing_identity", config.missingIdentity))
        }

        FileLogger.debug("FeedbackService", "getFeedbackDetail: id=$id")
        return try {
            val response = backend.get("/v1/feedback/$id", identity)
            FileLogger.debug("FeedbackService", "getFeedbackDetail: isSuccess=${response.isSuccess} statusCode=${response.statusCode}")
            // Only a successful response is parsed; a malformed body throws into the catch below.
            if (response.isSuccess) {
                Result.success(response.parseDetailResponse())
            } else {
                val error = response.toCmsError("network.http_error", config.requestFailed)
                Result.failure(httpFeedbackError(error.code, error.message, error.statusCode))
            }
        } catch (e: Exception) {
            FileLogger.debug("FeedbackService", "getFeedbackDetail EXCEPTION: ${e.message}")
            Result.failure(e.toFeedbackError(config))
        }
    }

    suspend fun getMyFeedbacks(
        page: Int,
        count: Int,
        type: Int
    ): Result<PageResponse> {
        val identity = backend.currentIdentity()
        val appId = identity.appId
        val accountNo = identity.accountNo
        if (appId.isEmpty() || accountNo.isEmpty()) {
            FileLogger.debug("FeedbackService", "getMyFeedbacks param fail appId=$appId accountNo=$accountNo")
            return Result.failure(feedbackError("common.missing_identity", config.missingIdentity))
        }

        FileLogger.debug("FeedbackService", "getMyFeedbacks: page=$page count=$count type=$type")
        val path = buildString {
            // page and count are passed through unchecked; for example page=1, count=20, type=-1
            // gives "/v1/feedback?page=1&count=20".
            append("/v1/feedback?page=$page&count=$count")
            // A negative type omits the filter, so every type is listed.
            if (type >= 0) {
                append("&type=$type")
            }
        }
        return try {
            val response = backend.get(path, identity)
            FileLogger.debug("FeedbackService", "getMyFeedbacks: isSuccess=${response.isSuccess} statusCode=${response.statusCode}")
            if (response.isSuccess) {
                Result.success(response.parsePageResponse())
            } else {
                val error = response.toCmsError("network.http_error", config.requestFailed)
                Result.failure(httpFeedbackError(error.code, error.message, error.statusCode))
            }
        } catch (e: Exception) {
            FileLogger.debug("FeedbackService", "getMyFeedbacks EXCEPTION: ${e.message}")
            Result.failure(e.toFeedbackError(config))
        }
    }

    /**
     * Codes 0, 1 and 2 map to pending, replied and closed; any other value gets the unknown text.
     * parseFeedbackDetail also uses this when the server sends no status text.
     */
    fun getStatusText(status: Int): String = when (status) {
        0 -> config.statusPending
        1 -> config.statusReplied
        2 -> config.statusClosed
        else -> config.statusUnknown
    }

    /**
     * Returns null when the key is absent and an empty list when the value is a blank or
     * unparsable string, or neither array nor string. A string value is parsed as JSON, matching
     * how buildFeedbackBody sends attachments.
     */
    private fun JsonObject.parseAttachments(): List<Attachment>? {
        val element = this["attachments"] ?: return null
        val array = when (element) {
            is JsonArray -> element
            is JsonPrimitive -> {
                element.contentOrNull?.takeIf { it.isNotBlank() }?.let {
                    try {
                        json.parseToJsonElement(it).jsonArray
                    } catch (e: Exception) {
                        FileLogger.debug("FeedbackService", "parseAttachments: invalid json string, error=${e.message}")
                        return emptyList()
                    }
                } ?: return emptyList()
            }
            else -> return emptyList()
        }
        // mapNotNull together with the per-item try drops entries that are not objects or fail to
        // build, without failing the whole detail.
        return array.mapNotNull {
            try {
                val obj = it.jsonObject
                // mediaType defaults to "image" and cdnUrl to an empty string; the other fields
                // stay null when none of their key spellings is present.
                Attachment(
                    mediaType = obj.string("type", "mediaType", "media_type") ?: "image",
                    cdnUrl = obj.string("url", "cdnUrl", "cdn_url").orEmpty(),
                    objectKey = obj.string("key", "objectKey", "object_key"),
                    uploadId = obj.string("uploadId", "upload_id"),
                    mimeType = obj.string("mimeType", "mime_type"),
                    thumbnailUrl = obj.string("thumbnailUrl", "thumbnail_url"),
                    sizeBytes = obj.longOrNull("size", "sizeBytes", "size_bytes"),
                    fileName = obj.string("name", "fileName", "file_name"),
                    width = obj.int("width"),
                    height = obj.int("height"),
                    durationMs = obj.longOrNull("durationMs", "duration_ms")
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun MmHttpResponse.parseDetailResponse(): FeedbackDetail {
        // Throws when the body is not a JSON object; callers run this inside their try blocks.
        return json.parseToJsonElement(body).jsonObject.parseFeedbackDetail()
    }

    private fun JsonObject.parseFeedbackDetail(): FeedbackDetail {
        // A missing id becomes 0; an id that is present but not an integer throws.
        val id = this["id"]?.jsonPrimitive?.int ?: 0
        val appId = string("appId", "app_id").orEmpty()
        val content = string("content").orEmpty()
        // Missing status counts as 0, so statusText falls back to the pending text.
        val status = int("status") ?: 0
        val statusText = string("statusText", "status_text") ?: getStatusText(status)
        val adminReply = string("adminReply", "admin_reply")
        val replyTime = string("replyTime", "reply_time").orEmpty()
        val createTime = string("createTime", "create_time").orEmpty()
        val updateTime = string("updateTime", "update_time").orEmpty()
        // type is also read from the unitType spellings and stays null when none is present.
        val type = int("type", "unitType", "unit_type")
        // Timestamps are looked up under several alternative key names, since different responses
        // name them differently.
        val createTimestamp = longValue("timestamp", "createTimestamp", "createdAt", "created_at")
        val replyTimestamp = longValue(
            "replyTimestamp",
            "repliedAt",
            "replied_at",
            "replyAt",
            "reply_at",
            "adminReplyTimestamp",
            "admin_reply_timestamp"
        )
        val deviceInfo = string("deviceInfo", "device_info").orEmpty()
        val attachments = parseAttachments()
        val messages = parseMessages()

        return FeedbackDetail(
            id = id,
            appId = appId,
            content = content,
            status = status,
            statusText = statusText,
            adminReply = adminReply,
            replyTime = replyTime,
            createTime = createTime,
            updateTime = updateTime,
            type = type,
            createTimestamp = createTimestamp,
            replyTimestamp = replyTimestamp,
            deviceInfo = deviceInfo,
            attachments = attachments,
            messages = messages
        )
    }

    private fun JsonObject.parseMessages(): List<FeedbackMessage>? {
        // "messages" takes priority over "feedback_messages"; with both absent the result is null
        // rather than empty.
        val element = this["messages"] ?: this["feedback_messages"] ?: return null
        // A present but non-array value, including JSON null, yields an empty list.
        if (element !is JsonArray) return emptyList()
        return element.mapNotNull {
            try {
                val msgObj = it.jsonObject
                FeedbackMessage(
                    id = msgObj.int("id"),
                    senderType = msgObj.string("senderType", "sender_type").orEmpty(),
                    content = msgObj.string("content").orEmpty(),
                    accountNo = msgObj.string("accountNo", "account_no"),
                    adminId = msgObj.int("adminId", "admin_id"),
                    createTime = msgObj.string("createTime", "create_time").orEmpty()
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    private fun MmHttpResponse.parsePageResponse(): PageResponse {
        val obj = json.parseToJsonElement(body).jsonObject
        // Defaults when keys are missing: total 0, page 0, count 20.
        val total = obj["total"]?.jsonPrimitive?.int ?: 0
        val page = obj["page"]?.jsonPrimitive?.int ?: 0
        val count = obj["count"]?.jsonPrimitive?.int ?: 20
        // A missing items key gives an empty list, but an items value that is not an array throws
        // and fails the whole page.
        val itemsArray = obj["items"]?.jsonArray
        val items = if (itemsArray != null) {
            // Items that fail to parse are logged and skipped, so the returned list can be shorter
            // than the server's page.
            itemsArray.mapNotNull {
                try {
                    it.jsonObject.parseFeedbackDetail()
                } catch (e: Exception) {
                    FileLogger.debug("FeedbackService", "parsePageResponse: skip item, error=${e.message}")
                    null
                }
            }
        } else {
            emptyList()
        }
        return PageResponse(total = total, items = items, page = page, count = count)
    }

    /**
     * A blank reply is rejected before any identity lookup and, unlike createFeedback, records no
     * analytics event.
     */
    suspend fun replyFeedback(id: Int, content: String): Result<FeedbackDetail> {
        val startedAt = now()
        if (content.isBlank()) {
            return Result.failure(feedbackError("feedback.blank_content", config.blankReply))
        }

        val identity = backend.currentIdentity()
        val appId = identity.appId
        val accountNo = identity.accountNo
        if (appId.isEmpty() || accountNo.isEmpty()) {
            FileLogger.debug("FeedbackService", "replyFeedback param fail appId=$appId accountNo=$accountNo")
            return Result.failure(feedbackError("common.missing_identity", config.missingIdentity))
        }
        // The reply body carries only content and is tagged "feedback.reply" for buildJsonBody.
        val body = backend.buildJsonBody(
            mapOf("content" to JsonPrimitive(content)),
            "feedback.reply",
            identity
        )
        return try {
            val response = backend.postJson("/v1/feedback/$id/replies", body, identity)
            FileLogger.debug("FeedbackService", "replyFeedback: id=$id isSuccess=${response.isSuccess} statusCode=${response.statusCode}")
            if (response.isSuccess) {
                // Reply events share the submission event name and differ by reason and a
                // feedback_id parameter.
                trackSubmission(true, startedAt, "reply_submitted", analyticsParams = mapOf("feedback_id" to id.toString()))
                // A successful reply response is parsed as the updated FeedbackDetail.
                Result.success(response.parseDetailResponse())
            } else {
                val error = response.toCmsError("network.http_error", config.requestFailed)
                trackSubmission(false, startedAt, "reply_server_error", error.code, mapOf("feedback_id" to id.toString()))
                Result.failure(httpFeedbackError(error.code, error.message, error.statusCode))
            }
        } catch (e: Exception) {
            FileLogger.debug("FeedbackService", "replyFeedback EXCEPTION: ${e.message}")
            val error = e.toFeedbackError(config)
            trackSubmission(false, startedAt, "reply_exception", error.code, mapOf("feedback_id" to id.toString()))
            Result.failure(error)
        }
    }

    /**
     * Never throws for upload errors: any exception from uploadLogs becomes a "failed" upload with
     * the exception message, or "diagnostic_log_exception" when there is none.
     */
    private suspend fun buildDiagnosticLog(): FeedbackDiagnosticLog {
        val upload = runCatching {
            logUploader.uploadLogs(12)
        }.getOrElse {
            DiagnosticLogUpload(
                status = "failed",
                reason = it.message ?: "diagnostic_log_exception"
            )
        }
        // Upload fields are renamed for the feedback payload: uploadId to id, objectKey to path,
        // cdnUrl to url, size to sizeBytes, reason to message.
        return FeedbackDiagnosticLog(
            id = upload.uploadId,
            path = upload.objectKey,
            url = upload.cdnUrl,
            sizeBytes = upload.size,
            status = upload.status,
            message = upload.reason
        )
    }

    /**
     * content and deviceInfo are always included, type only when non-negative, and each list only
     * when non-null and non-empty.
     */
    private fun buildFeedbackBody(
        content: String,
        deviceInfo: String,
        type: Int,
        attachments: List<Attachment>?,
        diagnosticLogs: List<FeedbackDiagnosticLog>?,
        identity: CmsBackendIdentitySnapshot
    ): String {
        val fields = mutableMapOf<String, JsonElement>()
        content.let { fields["content"] = JsonPrimitive(it) }
        if (type >= 0) {
            fields["type"] = JsonPrimitive(type)
        }
        deviceInfo.let { fields["deviceInfo"] = JsonPrimitive(it) }
        // Lists are sent as JSON-encoded strings, not as nested arrays.
        if (!attachments.isNullOrEmpty()) {
            fields["attachments"] = JsonPrimitive(json.encodeToString(ListSerializer(Attachment.serializer()), attachments))
        }
        if (!diagnosticLogs.isNullOrEmpty()) {
            fields["diagnostic_logs"] = JsonPrimitive(
                json.encodeToString(
                    ListSerializer(FeedbackDiagnosticLog.serializer()),
                    diagnosticLogs
                )
            )
        }
        // The finished body is tagged "feedback.create" and built from the same identity snapshot
        // that createFeedback posts with.
        return backend.buildJsonBody(
            fields,
            "feedback.create",
            identity
        )
    }

    /**
     * Sends one "feedback_submit_result" event with the time elapsed since startedAt as measured
     * by now(); errorCode is empty on success.
     */
    private fun trackSubmission(
        success: Boolean,
        startedAt: Long,
        reason: String,
        errorCode: String = "",
        analyticsParams: Map<String, String> = emptyMap()
    ) {
        ServiceRegistry.analytics.trackOperation(
            "feedback_submit_result",
            success,
            now() - startedAt,
            "feedback",
            "feedback",
            reason,
            errorCode,
            AnalyticsSeverity.NORMAL,
            analyticsParams
        )
    }

}
