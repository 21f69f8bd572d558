package backend

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Stand-in for the app's own backend server, which can't be had here: a small HTTPS server on this
 * machine's loopback that answers the paths the app's clients (app.cms.CmsBackendClient over
 * CmsHttpClient, and the services over them) call. It keeps what it is sent (analytics events,
 * crash reports, uploaded bytes, diagnostic-log receipts, feedback threads and replies, invite
 * codes, released accounts, released feature values) in memory and answers from that. Sign-in makes or
 * finds an account for WeChat's code (LocalBackendLogin.kt); WeChat order pay refuses, and the user
 * order answers unpaid unless a test marked it paid ([markPaid]). Pay goods, credit packs, app recommendations and the invite
 * settings come from stubs/backend/local-backend-data.json.
 *
 * The address is the system property `m4s.backend.domain` (host:port, default localhost:18443),
 * the same setting the app's backend config reads; the clients call "https://" + domain + path.
 * [start] is idempotent and returns the running server. When the default port is taken by another
 * process and the property was not set, it listens on a free port and sets the property to it.
 */
class LocalBackend private constructor(
    val domain: String,
    internal val data: JsonObject,
) {
    private lateinit var keeper: Thread

    internal val lock = Any()
    internal val requestLog = mutableListOf<ReceivedRequest>()
    internal val analyticsBatches = mutableListOf<JsonObject>()
    internal val crashEventsById = LinkedHashMap<String, JsonObject>()
    internal val uploadsById = LinkedHashMap<String, Upload>()
    internal val receipts = mutableListOf<JsonObject>()
    internal val feedbackThreads = mutableListOf<FeedbackThread>()
    internal val inviteAccounts = LinkedHashMap<String, InviteAccount>()
    internal val released = LinkedHashSet<String>()
    internal val diagnosticTasks = mutableListOf<DiagnosticTask>()
    internal val featureConfigs = LinkedHashMap<String, JsonObject>()
    internal val paidUntil = LinkedHashMap<String, Long>()
    internal val appConfigs = LinkedHashMap<String, JsonObject>()
    internal val wechatAccounts = mutableListOf<WechatAccount>()
    internal var nextFeedbackId = 1
    internal var nextMessageId = 1

    val baseUrl: String
        get() = "https://$domain"

    val isRunning: Boolean
        get() = keeper.isAlive

    /** Every request received, in order, PUT bodies included. */
    fun requests(): List<ReceivedRequest> = synchronized(lock) { requestLog.toList() }

    /** The events of every analytics batch received, in order. */
    fun analyticsEvents(): List<JsonObject> = synchronized(lock) {
        analyticsBatches.flatMap { batch -> (batch["events"] as? JsonArray).orEmpty().map { it.jsonObject } }
    }

    /** The analytics batches as sent (app_id, account_no, install_id, session_id, qua, events). */
    fun analyticsBatches(): List<JsonObject> = synchronized(lock) { analyticsBatches.toList() }

    /** Crash events as sent, one per event_id (a resend replaces the earlier copy). */
    fun crashEvents(): List<JsonObject> = synchronized(lock) { crashEventsById.values.toList() }

    /** Upload slots handed out by /v1/cloud-assets/upload-url; bytes is null until the PUT came. */
    fun uploads(): List<Upload> = synchronized(lock) { uploadsById.values.toList() }

    /** Diagnostic-log task receipts as sent. */
    fun diagnosticReceipts(): List<JsonObject> = synchronized(lock) { receipts.toList() }

    /** Every feedback thread, as the detail the server answers with. */
    fun feedback(): List<JsonObject> = synchronized(lock) { feedbackThreads.map { it.toDetail() } }

    /** The account's own invite code, the one others enter (made when first asked for). */
    fun inviteCode(appId: String, accountNo: String): String = synchronized(lock) { inviteAccount(appId, accountNo).userCode }

    /** The code the account entered, empty while it has bound none. */
    fun boundInviteCode(appId: String, accountNo: String): String = synchronized(lock) { inviteAccount(appId, accountNo).boundCode }

    /** The account a sign-in with WeChat's [code] made or found last, null before one. */
    fun wechatAccount(appId: String, code: String): WechatAccount? = synchronized(lock) { wechatAccounts.lastOrNull { it.appId == appId && it.code == code } }

    /** Accounts released through /v1//wxlogin/release, as "appId/accountNo". */
    fun releasedAccounts(): Set<String> = synchronized(lock) { released.toSet() }

    /**
     * Asks the account's app for a diagnostic-log upload, as the server's operators do: the task
     * rides in the account's next user_order answers until a complete or fail receipt for it comes.
     */
    fun requestDiagnosticLog(accountNo: String, windowHours: Int = 12, source: String = "operator"): String =
        synchronized(lock) {
            val now = System.currentTimeMillis()
            val task = DiagnosticTask(
                taskId = "diag-" + UUID.randomUUID().toString().replace("-", "").take(16),
                accountNo = accountNo,
                source = source,
                windowHours = windowHours,
                windowStart = now - windowHours * 3_600_000L,
                expiresAt = now + 24 * 3_600_000L,
            )
            diagnosticTasks += task
            task.taskId
        }

    /**
     * Releases remote feature values for an app, as the server's operators do: they ride in the
     * app's user_order answers as `feature_config` from then on.
     */
    fun releaseFeatureConfig(appId: String, releaseId: String, values: JsonObject) = synchronized(lock) {
        featureConfigs[appId] = JsonObject(mapOf("release_id" to JsonPrimitive(releaseId), "values" to values))
    }

    /**
     * For tests only (no start, setting or app code calls it): marks the account's order paid, as
     * a completed purchase would, so its user_order answers VIP with [daysLeft] days left.
     */
    fun markPaid(appId: String, accountNo: String, daysLeft: Int = 30) = synchronized(lock) {
        paidUntil["$appId/$accountNo"] = System.currentTimeMillis() + daysLeft * 86_400_000L
    }

    /**
     * Sets an app's config (app_must_update, app_version, app_review...), as the server's
     * operators do: it rides in the app's user_order answers as `config` from then on.
     */
    fun setAppConfig(appId: String, values: JsonObject) = synchronized(lock) {
        appConfigs[appId] = values
    }

    /** Answers a feedback thread as the support staff do; null when there is no such thread. */
    fun replyAsAdmin(feedbackId: Int, content: String): JsonObject? = synchronized(lock) {
        val thread = feedbackThreads.firstOrNull { it.id == feedbackId } ?: return null
        thread.addMessage(nextMessageId++, "ADMIN", content, System.currentTimeMillis())
        thread.toDetail()
    }

    /** Forgets everything kept, so one test doesn't see another's data. */
    fun reset() = synchronized(lock) {
        requestLog.clear(); analyticsBatches.clear(); crashEventsById.clear(); uploadsById.clear()
        receipts.clear(); feedbackThreads.clear(); inviteAccounts.clear(); released.clear()
        diagnosticTasks.clear(); featureConfigs.clear(); paidUntil.clear()
        appConfigs.clear(); wechatAccounts.clear()
    }

    internal fun inviteAccount(appId: String, accountNo: String): InviteAccount =
        inviteAccounts.getOrPut("$appId/$accountNo") {
            InviteAccount(appId, accountNo, newInviteCode(appId))
        }

    private fun newInviteCode(appId: String): String {
        val settings = data["invite"] as? JsonObject
        val length = settings.int("code_length").takeIf { it > 0 } ?: 6
        val alphabet = when (settings.string("code_charset").uppercase()) {
            "DIGITS", "NUMBERS", "NUMERIC" -> "0123456789"
            "LETTERS", "" -> "ABCDEFGHJKLMNPQRSTUVWXYZ"
            else -> "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        }
        while (true) {
            val code = (1..length).map { alphabet.random() }.joinToString("")
            if (inviteAccounts.values.none { it.appId == appId && it.userCode == code }) return code
        }
    }

    companion object {
        const val DOMAIN_PROPERTY = "m4s.backend.domain"
        const val DEFAULT_DOMAIN = "localhost:18443"
        const val DATA_FILE = "stubs/backend/local-backend-data.json"

        private var running: LocalBackend? = null

        /**
         * Starts the server, or returns the one already running. A server of this JVM started by
         * another class loader (another Robolectric sandbox) on the same address is stopped first,
         * so the address always reaches the caller's own instance.
         */
        @JvmStatic
        @Synchronized
        fun start(): LocalBackend {
            running?.takeIf { it.isRunning }?.let { return it }
            val configured = System.getProperty(DOMAIN_PROPERTY)
            val domain = configured?.takeIf { it.isNotBlank() } ?: DEFAULT_DOMAIN
            val host = domain.substringBeforeLast(':')
            val port = domain.substringAfterLast(':', "443").toInt()
            val address = InetAddress.getByName(host)
            require(address.isLoopbackAddress) { "$DOMAIN_PROPERTY=$domain is not this machine's loopback" }
            stopKeeper(domain)

            val tls = LocalBackendTls.serverContext(host)
            val server = try {
                HttpsServer.create(InetSocketAddress(address, port), 0)
            } catch (e: BindException) {
                if (configured != null) throw BindException("$DOMAIN_PROPERTY=$domain: port $port is in use")
                HttpsServer.create(InetSocketAddress(address, 0), 0)
            }
            val actualDomain = "$host:${server.address.port}"
            System.setProperty(DOMAIN_PROPERTY, actualDomain)
            val dataFile = File(System.getProperty("user.dir"), DATA_FILE)
            val backend = LocalBackend(actualDomain, Json.parseToJsonElement(dataFile.readText()).jsonObject)
            val executor: ExecutorService = Executors.newCachedThreadPool { task ->
                Thread(task, "local-backend-worker").apply { isDaemon = true }
            }
            server.httpsConfigurator = HttpsConfigurator(tls)
            server.executor = executor
            server.createContext("/", LocalBackendRoutes(backend))
            // The keeper thread owns the server: it starts it (so the server's dispatcher thread is
            // a daemon like the keeper) and stops it when interrupted.
            val started = CountDownLatch(1)
            backend.keeper = Thread({
                try {
                    server.start()
                } finally {
                    started.countDown()
                }
                try {
                    Thread.sleep(Long.MAX_VALUE)
                } catch (_: InterruptedException) {
                }
                server.stop(0)
                executor.shutdownNow()
            }, keeperName(actualDomain)).apply { isDaemon = true }
            backend.keeper.start()
            started.await()
            running = backend
            return backend
        }

        /** Stops the running server, if any. */
        @JvmStatic
        @Synchronized
        fun stop() {
            running?.let { stopKeeper(it.domain) }
            running = null
        }

        private fun keeperName(domain: String) = "local-backend $domain"

        private fun stopKeeper(domain: String) {
            Thread.getAllStackTraces().keys.filter { it.name == keeperName(domain) }.forEach {
                it.interrupt()
                it.join(5_000)
            }
        }
    }
}

/** One request as received. */
class ReceivedRequest(
    val method: String,
    val path: String,
    val query: String,
    val headers: Map<String, String>,
    val body: ByteArray,
) {
    val text: String
        get() = String(body, Charsets.UTF_8)

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    override fun toString() = "$method $path${if (query.isEmpty()) "" else "?$query"} (${body.size} bytes)"
}

/** An upload slot and, once the PUT came, its bytes. */
class Upload(
    val uploadId: String,
    val objectKey: String,
    val purpose: String,
    val mediaType: String,
    val fileName: String,
    val contentType: String,
    val declaredSize: Long,
    val expiresAt: Long,
    val appId: String,
    val accountNo: String,
) {
    @Volatile
    var bytes: ByteArray? = null
        internal set
}
