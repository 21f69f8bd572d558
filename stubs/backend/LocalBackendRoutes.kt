/*
 * Routes each request by its method and its path, with runs of slashes collapsed into one, to a
 * handler that reads and changes the collections held by LocalBackend. Every request is first
 * added to requestLog and then handled under backend.lock, so requests are handled one at a time,
 * and any exception a handler throws becomes a 500 error. Uploads pass through three routes in
 * order: upload-url opens a slot that lasts 15 minutes, a PUT with the matching Content-Type fills
 * in its bytes, and /cdn/ then serves those bytes by object key.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

/**
 * Stand-in for the app's own backend server, which can't be had here: the paths of the local
 * replacement ([LocalBackend]) and what each keeps and answers. Identity comes from the headers
 * the app sends (X-App-Id, X-User-Id), or from the appId/userId form fields of form posts. Error
 * answers carry {"code", "message"}.
 */
internal class LocalBackendRoutes(private val backend: LocalBackend) : HttpHandler {

    override fun handle(exchange: HttpExchange) {
        try {
            val call = Call(exchange)
            val reply = synchronized(backend.lock) {
                backend.requestLog += call.request
                try {
                    route(call)
                } catch (e: Exception) {
                    Reply.error(500, "server_error", e.toString())
                }
            }
            val body = reply.body
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            exchange.sendResponseHeaders(reply.status, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
        } finally {
            exchange.close()
        }
    }

    private fun route(call: Call): Reply {
        val path = call.request.path
        val method = call.request.method
        val segments = path.trim('/').split('/')
        return when {
            path == "/v1/app-analytics/events" && method == "POST" -> analyticsEvents(call)
            path == "/v1/crash-events" && method == "POST" -> crashEvent(call, withLog = false)
            path == "/v1/crash-events/with-diagnostic-log" && method == "POST" -> crashEvent(call, withLog = true)
            path == "/v1/cloud-assets/upload-url" && method == "POST" -> uploadUrl(call)
            segments.size == 2 && segments[0] == "uploads" && method == "PUT" -> putUpload(call, segments[1])
            segments[0] == "cdn" && method == "GET" -> cdnObject(path.removePrefix("/cdn/"))
            path == "/v1/diagnostic-log-tasks/receipt" && method == "POST" -> diagnosticReceipt(call)
            path == "/v1/feedback" && method == "POST" -> createFeedback(call)
            path == "/v1/feedback" && method == "GET" -> listFeedback(call)
            segments.size == 3 && path.startsWith("/v1/feedback/") && method == "GET" -> feedbackDetail(call, segments[2])
            segments.size == 4 && path.startsWith("/v1/feedback/") && segments[3] == "replies" && method == "POST" ->
                replyFeedback(call, segments[2])
            path == "/v1/invite/get_invite_info" && method == "POST" -> inviteInfo(call)
            path == "/v1/invite/set_invite_code" && method == "POST" -> setInviteCode(call)
            path == "/v1/app-recommendations" && method == "GET" -> recommendations(call)
            path == "/v1/net-gif/home" && method == "GET" -> netGifList(backend.data["net_gif_home"])
            segments.size == 4 && path.startsWith("/v1/net-gif/categories/") && method == "GET" ->
                netGifList((backend.data["net_gif_categories"] as? JsonObject)?.get(segments[3]))
            segments.size == 4 && path.startsWith("/v1/net-gif/files/") && method == "GET" -> netGifFile(segments[3])
            path == "/v1/credits/packs" && method == "GET" -> Reply.json(200, backend.data["credit_packs"] ?: JsonArray(emptyList()))
            path == "/v1/credits/history" && method == "GET" -> creditsHistory(call)
            segments.size == 4 && path.startsWith("/v1/credits/purchases/") && method == "GET" -> creditPurchase(call)
            path == "/v1/pay/goods" && method == "GET" -> Reply.json(200, backend.data["goods"] ?: JsonArray(emptyList()))
            path == "/v1/app-login/user_order" && method == "GET" -> userOrder(call)
            path == "/v1/app-login/login" && method == "POST" -> backend.login(call)
            path == "/v1/wxlogin/release" && method == "POST" -> releaseAccount(call)
            path == "/v1/wechat-order/pay" && method == "POST" ->
                Reply.json(200, buildJsonObject { put("code", 1); put("message", "WeChat Pay is not available on this server") })
            else -> Reply.error(404, "not_found", "No such path: $method $path")
        }
    }

    private fun analyticsEvents(call: Call): Reply {
        val batch = call.json ?: return Reply.error(400, "invalid_body", "Body is not a JSON object")
        val events = batch["events"] as? JsonArray ?: return Reply.error(400, "invalid_body", "events is missing")
        if (events.any { it !is JsonObject }) return Reply.error(400, "invalid_body", "events must be objects")
        backend.analyticsBatches += batch
        return Reply.json(200, buildJsonObject { put("accepted", events.size) })
    }

    private fun crashEvent(call: Call, withLog: Boolean): Reply {
        val event = call.json ?: return Reply.error(400, "invalid_body", "Body is not a JSON object")
        val eventId = event.string("event_id")
        if (eventId.isBlank()) return Reply.error(400, "invalid_event", "event_id is missing")
        backend.crashEventsById[eventId] = event
        return Reply.json(200, buildJsonObject {
            put("event_id", eventId)
            if (withLog) {
                // The log is accepted when its upload slot has received its bytes.
                val upload = backend.uploadsById[event.string("log_upload_id")]
                put("diagnostic_log_accepted", upload?.bytes != null)
            }
        })
    }

    private fun uploadUrl(call: Call): Reply {
        val request = call.json ?: return Reply.error(400, "invalid_body", "Body is not a JSON object")
        if (call.appId.isEmpty() || call.accountNo.isEmpty()) return Reply.error(401, "missing_identity", "App and account are required")
        val mediaType = request.string("media_type")
        val fileName = request.string("file_name")
        val size = request.long("size")
        if (mediaType !in setOf("image", "video", "log")) return Reply.error(400, "invalid_media_type", "Unsupported media_type")
        if (fileName.isBlank() || size <= 0) return Reply.error(400, "invalid_file", "file_name and size are required")
        val uploadId = UUID.randomUUID().toString().replace("-", "")
        val objectKey = "$mediaType/${call.appId}/$uploadId/" + fileName.replace(Regex("[^A-Za-z0-9._-]"), "_")
        val upload = Upload(
            uploadId = uploadId,
            objectKey = objectKey,
            purpose = request.string("purpose"),
            mediaType = mediaType,
            fileName = fileName,
            contentType = request.string("content_type").ifBlank { "application/octet-stream" },
            declaredSize = size,
            expiresAt = System.currentTimeMillis() + 15 * 60_000L,
            appId = call.appId,
            accountNo = call.accountNo,
        )
        backend.uploadsById[uploadId] = upload
        return Reply.json(200, buildJsonObject {
            put("upload_id", uploadId)
            put("object_key", objectKey)
            put("upload_url", "${backend.baseUrl}/uploads/$uploadId")
            put("cdn_url", "${backend.baseUrl}/cdn/$objectKey")
            put("expires_at", upload.expiresAt)
            putJsonObject("headers") { put("Content-Type", upload.contentType) }
        })
    }

    private fun putUpload(call: Call, uploadId: String): Reply {
        val upload = backend.uploadsById[uploadId] ?: return Reply.error(404, "upload_not_found", "Unknown upload")
        if (upload.expiresAt < System.currentTimeMillis()) return Reply.error(403, "upload_expired", "Upload URL expired")
        // The handed-out URL is bound to the Content-Type it was issued with.
        val sentType = call.request.header("Content-Type").orEmpty().substringBefore(';').trim()
        if (!sentType.equals(upload.contentType.substringBefore(';').trim(), ignoreCase = true)) {
            return Reply.error(403, "content_type_mismatch", "Content-Type differs from the one signed")
        }
        upload.bytes = call.request.body
        return Reply(200, ByteArray(0), "text/plain")
    }

    /** A meme list; its image addresses name this server ({domain} in the data). */
    private fun netGifList(list: JsonElement?): Reply {
        list ?: return Reply.error(404, "not_found", "No such meme list")
        return Reply(200, list.toString().replace("{domain}", backend.domain).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")
    }

    private fun netGifFile(name: String): Reply {
        val data = ((backend.data["net_gif_files"] as? JsonObject)?.get(name) as? JsonPrimitive)?.content
            ?: return Reply.error(404, "not_found", "No such meme file: $name")
        return Reply(200, java.util.Base64.getDecoder().decode(data), "image/gif")
    }

    private fun cdnObject(objectKey: String): Reply {
        val upload = backend.uploadsById.values.firstOrNull { it.objectKey == objectKey }
        val bytes = upload?.bytes ?: return Reply.error(404, "not_found", "No such object")
        return Reply(200, bytes, upload.contentType)
    }

    private fun diagnosticReceipt(call: Call): Reply {
        val receipt = call.json ?: return Reply.error(400, "invalid_body", "Body is not a JSON object")
        val taskId = receipt.string("task_id")
        val status = receipt.string("status")
        if (taskId.isBlank() || status !in setOf("start", "complete", "fail")) {
            return Reply.error(400, "invalid_receipt", "task_id and status (start|complete|fail) are required")
        }
        backend.receipts += receipt
        if (status != "start") backend.diagnosticTasks.filter { it.taskId == taskId }.forEach { it.done = true }
        return Reply.json(200, buildJsonObject { put("task_id", taskId); put("status", status) })
    }

    private fun createFeedback(call: Call): Reply {
        val body = call.json ?: return Reply.error(400, "invalid_body", "Body is not a JSON object")
        if (call.appId.isEmpty() || call.accountNo.isEmpty()) return Reply.error(401, "missing_identity", "App and account are required")
        val content = body.string("content")
        if (content.isBlank()) return Reply.error(400, "feedback.blank_content", "content is empty")
        val now = System.currentTimeMillis()
        val thread = FeedbackThread(
            id = backend.nextFeedbackId++,
            appId = call.appId,
            accountNo = call.accountNo,
            content = content,
            type = body["type"]?.let { (it as? JsonPrimitive)?.intOrNull },
            deviceInfo = body.string("deviceInfo"),
            attachments = body["attachments"],
            diagnosticLogs = body["diagnostic_logs"],
            createdAt = now,
        )
        thread.addMessage(backend.nextMessageId++, "USER", content, now)
        backend.feedbackThreads += thread
        return Reply.json(200, buildJsonObject { put("id", thread.id) })
    }

    private fun listFeedback(call: Call): Reply {
        if (call.appId.isEmpty() || call.accountNo.isEmpty()) return Reply.error(401, "missing_identity", "App and account are required")
        val page = call.query("page")?.toIntOrNull() ?: 0
        val count = call.query("count")?.toIntOrNull() ?: 20
        if (page < 0 || count <= 0) return Reply.error(400, "invalid_page", "page must be >= 0 and count > 0")
        val type = call.query("type")?.toIntOrNull()
        val mine = backend.feedbackThreads
            .filter { it.appId == call.appId && it.accountNo == call.accountNo && (type == null || it.type == type) }
            .sortedByDescending { it.id }
        return Reply.json(200, buildJsonObject {
            put("total", mine.size)
            put("page", page)
            put("count", count)
            put("items", JsonArray(mine.drop(page * count).take(count).map { it.toDetail() }))
        })
    }

    private fun ownThread(call: Call, id: String): FeedbackThread? =
        backend.feedbackThreads.firstOrNull {
            it.id.toString() == id && it.appId == call.appId && it.accountNo == call.accountNo
        }

    private fun feedbackDetail(call: Call, id: String): Reply {
        val thread = ownThread(call, id) ?: return Reply.error(404, "feedback.not_found", "No such feedback")
        return Reply.json(200, thread.toDetail())
    }

    private fun replyFeedback(call: Call, id: String): Reply {
        val content = call.json?.string("content").orEmpty()
        if (content.isBlank()) return Reply.error(400, "feedback.blank_content", "content is empty")
        val thread = ownThread(call, id) ?: return Reply.error(404, "feedback.not_found", "No such feedback")
        thread.addMessage(backend.nextMessageId++, "USER", content, System.currentTimeMillis())
        return Reply.json(200, thread.toDetail())
    }

    private fun inviteInfo(call: Call): Reply {
        if (call.appId.isEmpty() || call.accountNo.isEmpty()) return Reply.error(400, "missing_identity", "App and account are required")
        val account = backend.inviteAccount(call.appId, call.accountNo)
        val settings = backend.data["invite"] as? JsonObject
        return Reply.json(200, buildJsonObject {
            put("app_id", account.appId)
            put("account_no", account.accountNo)
            put("user_id", account.accountNo)
            put("user_code", account.userCode)
            put("user_invite_time", account.invitors.size)
            put("code_length", settings.int("code_length").takeIf { it > 0 } ?: 6)
            put("code_charset", settings.string("code_charset").ifEmpty { "LETTERS" })
            put("invite_id", account.inviterAccountNo)
            put("invite_code", account.boundCode)
            put("invite_code_create_time", account.boundAt)
            put("invite_reward_is_redeem", false)
            put("set_code_reward_is_redeem", false)
            put("invite_award_desc", settings.string("award_desc"))
            putJsonArray("invitor_list") {
                account.invitors.forEach { invitor ->
                    add(buildJsonObject {
                        put("account_no", invitor.accountNo)
                        put("invitor_id", invitor.accountNo)
                        put("invitor_time", invitor.time)
                        put("invite_reward_is_redeem", false)
                        put("is_expired", false)
                    })
                }
            }
        })
    }

    private fun setInviteCode(call: Call): Reply {
        if (call.appId.isEmpty() || call.accountNo.isEmpty()) return Reply.error(400, "missing_identity", "App and account are required")
        val code = call.form["inviteCode"].orEmpty().trim().uppercase()
        val account = backend.inviteAccount(call.appId, call.accountNo)
        val owner = backend.inviteAccounts.values.firstOrNull { it.appId == call.appId && it.userCode == code }
        val (result, message) = when {
            code.isEmpty() -> 1 to "Invite code is empty"
            account.boundCode.isNotEmpty() -> 2 to "An invite code is already bound"
            owner == null -> 3 to "Invite code not found"
            owner === account -> 4 to "Your own invite code can't be bound"
            else -> {
                val now = System.currentTimeMillis()
                account.boundCode = code
                account.inviterAccountNo = owner.accountNo
                account.boundAt = now
                owner.invitors += Invitor(account.accountNo, now)
                0 to "ok"
            }
        }
        return Reply.json(200, buildJsonObject { put("code", result); put("message", message) })
    }

    private fun recommendations(call: Call): Reply {
        if (call.query("app_id").isNullOrEmpty()) return Reply.error(400, "invalid_params", "app_id is required")
        val source = backend.data["recommendations"] as? JsonObject ?: JsonObject(emptyMap())
        // The list is for the app this server serves, the one the call names in X-App-Id; another app id gets none.
        val items = if (call.query("app_id") == call.appId) source["items"] ?: JsonArray(emptyList()) else JsonArray(emptyList())
        return Reply.json(200, JsonObject(source + ("items" to items) + ("request_id" to JsonPrimitive(UUID.randomUUID().toString()))))
    }

    /**
     * Credits come only from completed purchases, and WeChat order pay refuses here, so every
     * account's history is empty and its balance 0.
     */
    private fun creditsHistory(call: Call): Reply {
        if (call.accountNo.isEmpty()) return Reply.error(401, "credits.session_required", "Account is required")
        val page = call.query("page")?.toIntOrNull() ?: 0
        val count = call.query("count")?.toIntOrNull() ?: 20
        if (page < 0 || count <= 0) return Reply.error(400, "invalid_page", "page must be >= 0 and count > 0")
        return Reply.json(200, buildJsonObject {
            put("available_credits", 0)
            put("total", 0)
            put("page", page)
            put("count", count)
            putJsonArray("items") {}
        })
    }

    /** No purchase is ever made here (WeChat order pay refuses), so no reference is known. */
    private fun creditPurchase(call: Call): Reply {
        if (call.accountNo.isEmpty()) return Reply.error(401, "credits.session_required", "Account is required")
        return Reply.error(404, "credits.purchase_not_found", "No such purchase")
    }

    private fun userOrder(call: Call): Reply {
        if (call.appId.isEmpty()) return Reply.error(400, "missing_identity", "App is required")
        val now = System.currentTimeMillis()
        val accountNo = call.accountNo
        return Reply.json(200, buildJsonObject {
            put("app_id", call.appId)
            put("user_id", accountNo)
            put("account_no", accountNo)
            // Billing stand-in: nothing is paid here, unless a test marked it (LocalBackend.markPaid).
            val timeLeft = (backend.paidUntil["${call.appId}/$accountNo"] ?: now) - now
            put("payed", timeLeft > 0)
            put("time_left", maxOf(timeLeft, 0L))
            put("cdkey", if (timeLeft > 0) "local-paid" else "")
            put("available_credits", 0)
            backend.wechatAccounts.lastOrNull { it.accountNo == accountNo }?.let {
                put("nick_name", it.nickName); put("account_state", "NORMAL")
                put("account_channel", "WECHAT"); put("linked_accounts", it.linkedJson())
            }
            if ("${call.appId}/$accountNo" in backend.released) put("account_state", "RELEASE")
            backend.featureConfigs[call.appId]?.let { put("feature_config", it) }
            backend.appConfigs[call.appId]?.let { put("config", it) }
            putJsonObject("diagnostics") {
                put("server_time", now)
                put("tasks", buildJsonArray {
                    backend.diagnosticTasks
                        .filter { !it.done && it.accountNo == accountNo && it.expiresAt > now }
                        .forEach { task ->
                            add(buildJsonObject {
                                put("task_id", task.taskId)
                                put("source", task.source)
                                put("window_hours", task.windowHours)
                                put("window_start", task.windowStart)
                                put("expires_at", task.expiresAt)
                            })
                        }
                })
            }
        })
    }

    private fun releaseAccount(call: Call): Reply {
        if (call.appId.isEmpty() || call.accountNo.isEmpty()) {
            return Reply.json(200, buildJsonObject { put("code", 1); put("message", "Invalid parameters") })
        }
        backend.released += "${call.appId}/${call.accountNo}"
        return Reply.json(200, buildJsonObject { put("code", 0); put("message", "Account released") })
    }
}

/** One exchange: the request as received, with its form, JSON and identity read out. */
internal class Call(exchange: HttpExchange) {
    val request: ReceivedRequest

    init {
        val uri = exchange.requestURI
        request = ReceivedRequest(
            method = exchange.requestMethod.uppercase(),
            // The app calls "/v1//wxlogin/release"; runs of slashes count as one.
            path = uri.rawPath.replace(Regex("/+"), "/"),
            query = uri.rawQuery.orEmpty(),
            headers = exchange.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() },
            body = exchange.requestBody.readBytes(),
        )
    }

    val form: Map<String, String> by lazy {
        if (request.header("Content-Type").orEmpty().contains("form-urlencoded")) decode(request.text) else emptyMap()
    }

    val json: JsonObject? by lazy { runCatching { Json.parseToJsonElement(request.text).jsonObject }.getOrNull() }

    val appId: String
        get() = request.header("X-App-Id") ?: form["appId"].orEmpty()

    val accountNo: String
        get() = request.header("X-User-Id") ?: form["userId"].orEmpty()

    fun query(name: String): String? = decode(request.query)[name]

    private fun decode(text: String): Map<String, String> =
        text.split('&').filter { it.isNotEmpty() }.associate { pair ->
            URLDecoder.decode(pair.substringBefore('='), "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
}

internal class Reply(val status: Int, val body: ByteArray, val contentType: String) {
    companion object {
        fun json(status: Int, value: JsonElement) =
            Reply(status, value.toString().toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

        fun error(status: Int, code: String, message: String) =
            json(status, buildJsonObject { put("code", code); put("message", message) })
    }
}

internal class FeedbackThread(
    val id: Int,
    val appId: String,
    val accountNo: String,
    val content: String,
    val type: Int?,
    val deviceInfo: String,
    val attachments: JsonElement?,
    val diagnosticLogs: JsonElement?,
    val createdAt: Long,
) {
    private val messages = mutableListOf<JsonObject>()
    private var updatedAt = createdAt
    private var adminReply: String? = null
    private var repliedAt: Long? = null

    /** Status 0 = pending; an admin answer makes it 1 = processing. */
    private val status: Int
        get() = if (adminReply == null) 0 else 1

    fun addMessage(id: Int, senderType: String, content: String, at: Long) {
        messages += buildJsonObject {
            put("id", id)
            put("senderType", senderType)
            put("content", content)
            if (senderType == "USER") put("accountNo", accountNo) else put("adminId", 1)
            put("createTime", formatTime(at))
        }
        updatedAt = at
        if (senderType == "ADMIN") {
            adminReply = content
            repliedAt = at
        }
    }

    fun toDetail(): JsonObject = buildJsonObject {
        put("id", id)
        put("appId", appId)
        put("content", content)
        put("status", status)
        adminReply?.let { put("adminReply", it) }
        put("replyTime", repliedAt?.let(::formatTime).orEmpty())
        put("createTime", formatTime(createdAt))
        put("updateTime", formatTime(updatedAt))
        type?.let { put("type", it) }
        put("timestamp", createdAt)
        repliedAt?.let { put("replyTimestamp", it) }
        put("deviceInfo", deviceInfo)
        attachments?.let { put("attachments", it) }
        diagnosticLogs?.let { put("diagnostic_logs", it) }
        put("messages", JsonArray(messages.toList()))
    }

    private fun formatTime(at: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(at))
}

internal class InviteAccount(val appId: String, val accountNo: String, val userCode: String) {
    var boundCode = ""
    var inviterAccountNo = ""
    var boundAt = 0L
    val invitors = mutableListOf<Invitor>()
}

internal class Invitor(val accountNo: String, val time: Long)

internal class DiagnosticTask(
    val taskId: String,
    val accountNo: String,
    val source: String,
    val windowHours: Int,
    val windowStart: Long,
    val expiresAt: Long,
) {
    var done = false
}

internal fun JsonObject?.string(key: String): String =
    (this?.get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull.orEmpty()

internal fun JsonObject?.int(key: String): Int = (this?.get(key) as? JsonPrimitive)?.intOrNull ?: 0

internal fun JsonObject?.long(key: String): Long = (this?.get(key) as? JsonPrimitive)?.longOrNull ?: 0L
