/*
 * Buffers app analytics events in a queue kept in PreferenceStore and posts them to the CMS
 * backend in batches of up to 25. Before storing, each event has its attribute keys filtered, its
 * text fields trimmed and shortened, and is sampled down as the queue fills. start must run first:
 * until it does, scope is null and every scope?.launch does nothing. Reads and writes of the queue
 * run inside mutex. Each of those critical sections calls loadQueue first, so the stored queue is
 * merged in only once.
 */
package analytics

import app.coroutines.DispatcherProvider
import app.coroutines.ScopeFactory
import app.analytics.Analytics
import app.analytics.AnalyticsCategory
import app.analytics.AnalyticsEvent2
import app.analytics.AnalyticsSeverity
import app.analytics.AppLifecycle
import app.analytics.SchedulePhase
import app.analytics.ServiceRegistry
import app.cms.CmsBackendClient
import app.cms.HttpGateway
import app.core.FileUtils
import app.core.PreferenceStore
import com.drarinex.fire.analytics.AnalyticsBatch
import com.drarinex.fire.analytics.AnalyticsEvent
import com.drarinex.fire.analytics.QueuedAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlin.random.Random

object AnalyticsManager : Analytics {
    private const val MAX_BATCH_SIZE = 25
    private const val MAX_QUEUE_SIZE = 200
    private const val STORAGE_KEY = "fire_analytics_queue_v1"
    /**
     * Matched as substrings of the normalized key, so "tk" also rejects any key that merely
     * contains those letters.
     */
    private val sensitiveKeys = setOf(
        "token", "tk", "session", "auth", "code", "content", "text", "message",
        "path", "uri", "url", "email", "phone", "mobile", "contact", "payment",
        "pay", "order", "log",
    )
    /**
     * ignoreUnknownKeys lets a stored queue with extra fields still decode, and encodeDefaults
     * writes default fields such as retryCount into storage.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
    private val mutex = Mutex()
    private val queue = mutableListOf<QueuedAnalyticsEvent>()
    private var scope: CoroutineScope? = null
    private var httpClient: CmsBackendClient? = null
    private var started = false
    /**
     * Set true even when decoding fails, so an unreadable stored queue is ignored and later
     * overwritten by persistQueue.
     */
    private var queueLoaded = false
    private val cache = mutableMapOf<String, String>()
    private var sessionId = generateId("session")
    private var lifecycleSubscription: AppLifecycle.Subscription? = null
    private var eventCounter = 0

    override fun track(event: AnalyticsEvent2) {
        recordEvent(event, FileUtils.now())
    }

    fun scheduleStartup(
        dispatchers: DispatcherProvider,
        httpClientFactory: () -> HttpGateway,
    ) {
        // The start is deferred to the phase after consent and the first frame, and the HTTP
        // gateway is created only then.
        ServiceRegistry.startupScheduler.schedule("analytics.start", SchedulePhase.AfterConsentAndFirstFrame) {
            start(httpClientFactory(), dispatchers)
        }
    }

    fun start(
        httpClient: HttpGateway,
        dispatchers: DispatcherProvider,
    ) {
        // Makes repeated calls no-ops, so only the first call creates the scope and the client.
        if (started) return
        started = true
        scope = ScopeFactory.create(dispatchers)
        ServiceRegistry.setAnalyticsFallback(this)
        this.httpClient = CmsBackendClient(httpClient)
        launchQueueLoad()
        subscribeLifecycle()
        // Marked CRITICAL, so it gets sample rate 1.0 and triggers a flush as soon as it is
        // queued.
        track(
            AnalyticsEvent2(
                AnalyticsCategory.APP, "app_start", "", "", "", "", null, null, null, "", AnalyticsSeverity.CRITICAL, emptyMap<String, String>(),
            ),
        )
    }

    private fun subscribeLifecycle() {
        // Keeps a single subscription even if this is reached twice.
        if (lifecycleSubscription != null) return
        lifecycleSubscription = ServiceRegistry.lifecycle.subscribe { event ->
            when (event) {
                is AppLifecycle.LifecycleEvent.Foregrounded -> {
                    // Each return to the foreground starts a new session, so the app_foreground
                    // event below already carries the new sessionId.
                    renewSessionId()
                    track(AnalyticsEvent2(AnalyticsCategory.APP, "app_foreground", "", "", "", "", null, null, null, "", AnalyticsSeverity.NORMAL, emptyMap<String, String>()))
                    launchFlush()
                }
                is AppLifecycle.LifecycleEvent.Backgrounded -> {
                }
            }
        }
    }

    private fun recordEvent(
        event: AnalyticsEvent2,
        timestamp: Long,
    ) {
        // Events are dropped, not deferred, when there is no consent or the app is in the
        // background.
        if (!ServiceRegistry.hasPrivacyConsent() || !ServiceRegistry.lifecycle.isForeground()) return
        launchQueueLoad()
        scope?.launch {
            mutex.withLock {
                loadQueue()
                val installId = getInstallId()
                val source = eventSourceName(event.type)
                val priority = event.priority
                // Timestamp divided by 60000 gives the minute. The same event name from the same
                // install and session within one minute gets the same key and so the same sampling
                // result.
                val stableKey = "$installId:$sessionId:$source:${event.name}:${timestamp / 60_000}"
                val sampleRate = sampleRate(priority, queue.size, stableKey)
                // A rate of 0.0 means the hash fell outside the kept bucket range, so the event is
                // never queued.
                if (sampleRate <= 0.0) return@withLock
                queue += QueuedAnalyticsEvent(
                    AnalyticsEvent(
                        eventId = nextEventId(),
                        eventType = truncate(source, 32),
                        eventName = truncate(event.name, 100),
                        screen = truncate(event.screen, 100),
                        element = truncate(event.element, 100),
                        flowName = truncate(event.flowName, 100),
                        step = truncate(event.step, 100),
                        success = event.success,
                        durationMs = event.durationMs?.coerceAtLeast(0L),
                        latencyMs = event.latencyMs?.coerceAtLeast(0L),
                        errorCode = truncate(event.errorCode, 100),
                        sampleRate = sampleRate,
                        sampleWeight = 1.0 / sampleRate,
                        eventAt = timestamp,
                        priority = priority.name.lowercase(),
                        attrs = sanitizeProperties(event.attrs),
                    ),
                )
                trimQueue()
                persistQueue()
                // The flush runs as a separate coroutine, so it takes the mutex only after this
                // block releases it.
                if (queue.size >= MAX_BATCH_SIZE || priority == AnalyticsSeverity.CRITICAL) {
                    launchFlush()
                }
            }
        }
    }

    private fun launchQueueLoad() {
        if (queueLoaded) return
        scope?.launch {
            mutex.withLock {
                loadQueue()
            }
        }
    }

    private fun launchFlush() {
        scope?.launch {
            sendBatches()
        }
    }

    /**
     * Each call sends at most one batch of MAX_BATCH_SIZE events from the front of the queue.
     */
    private suspend fun sendBatches() {
        if (!ServiceRegistry.hasPrivacyConsent() || !ServiceRegistry.lifecycle.isForeground()) return
        val client = httpClient ?: return
        val batchEvents: List<QueuedAnalyticsEvent>
        val batchBody: String
        mutex.withLock {
            loadQueue()
            if (queue.isEmpty()) return
            val identity = client.currentIdentity()
            // With no appId the events stay queued for a later flush.
            if (identity.appId.isEmpty()) return
            batchEvents = queue.take(MAX_BATCH_SIZE)
            val batch = AnalyticsBatch(
                appId = identity.appId,
                accountNo = truncate(identity.accountNo, 100),
                installId = getInstallId(),
                sessionId = sessionId,
                qua = identity.qua,
                events = batchEvents.map { it.event },
            )
            batchBody = json.encodeToString(AnalyticsBatch.serializer(), batch)
            // The batch leaves the queue and storage before the network call; requeueFailed is how
            // those events get back in.
            repeat(batchEvents.size) { queue.removeAt(0) }
            persistQueue()
        }
        // The send lambda reduces the POST result to a Boolean through isSuccess, and the requeue
        // lambda is the path that returns the batch to the queue.
        BindMethodCatalog.sendWithRetry(
            send = { client.postJson("/v1/app-analytics/events", batchBody, client.currentIdentity()).isSuccess },
            requeue = { requeueFailed(batchEvents) },
        )
    }

    private suspend fun requeueFailed(batch: List<QueuedAnalyticsEvent>) {
        mutex.withLock {
            // Each failure adds one retry. An event arriving with retryCount 3 becomes 4 and is
            // discarded.
            val nextQueue = batch.mapNotNull { item ->
                val retryCount = item.retryCount + 1
                if (retryCount > 3) null else item.copy(retryCount = retryCount)
            }
            // Inserted at the front so that failed events keep their place ahead of newer ones.
            queue.addAll(0, nextQueue)
            trimQueue()
            persistQueue()
        }
    }

    private fun loadQueue() {
        if (queueLoaded) return
        val raw = PreferenceStore.getString(STORAGE_KEY, "")
        if (!raw.isNullOrEmpty()) {
            runCatching {
                queue.clear()
                queue.addAll(json.decodeFromString<List<QueuedAnalyticsEvent>>(raw))
            }
        }
        queueLoaded = true
    }

    private fun persistQueue() {
        // Stores at most the newest 200 events.
        PreferenceStore.putString(
            STORAGE_KEY,
            json.encodeToString(queue.takeLast(MAX_QUEUE_SIZE)),
        )
    }

    private fun getInstallId(): String {
        // The install id is created on first use and then reused from storage for every batch and
        // sampling key.
        val existing = PreferenceStore.getString("fire_analytics_install_id", "")
        if (!existing.isNullOrEmpty()) return existing
        val next = generateId("install")
        PreferenceStore.putString("fire_analytics_install_id", next)
        return next
    }

    // Drops the first low-priority event while over the limit, otherwise the oldest one.
    private fun trimQueue() {
        while (queue.size > MAX_QUEUE_SIZE) {
            // Matches against the lowercase priority string that recordEvent stores in each event.
            val index = queue.indexOfFirst {
                it.event.priority == AnalyticsSeverity.LOW.name.lowercase()
            }
            queue.removeAt(if (index >= 0) index else 0)
        }
    }

    /**
     * Blank and sensitive keys are removed before the 20-entry cap, so that cap counts only the
     * keys that are kept. If two keys become equal after truncation, associate keeps the later
     * one.
     */
    private fun sanitizeProperties(attrs: Map<String, String>): Map<String, String> =
        attrs.entries
            .asSequence()
            .filter { it.key.isNotBlank() }
            .filterNot { containsSensitiveWord(it.key) }
            .take(20)
            .associate { truncate(it.key, 64) to truncate(it.value, 256) }

    private fun containsSensitiveWord(value: String): Boolean {
        // For example, "Auth-Token" becomes "authtoken", which contains "auth". A key made only of
        // symbols becomes empty and is kept.
        val candidate = value.trim().lowercase().filter { it in 'a'..'z' || it in '0'..'9' }
        if (candidate.isEmpty()) return false
        return sensitiveKeys.any { candidate.contains(it) }
    }

    // Non-critical events are sampled down as the queue grows; the hash of the stable key
    // makes the keep/drop decision deterministic for the same key.
    fun sampleRate(
        priority: AnalyticsSeverity,
        queueSize: Int,
        stableKey: String,
    ): Double {
        if (priority == AnalyticsSeverity.CRITICAL) return 1.0
        // The 160 checks come before the 100 checks. NORMAL gets the higher rate, and every other
        // non-critical priority gets the lower one.
        val rate = when {
            queueSize >= 160 && priority == AnalyticsSeverity.NORMAL -> 0.25
            queueSize >= 160 -> 0.05
            queueSize >= 100 && priority == AnalyticsSeverity.NORMAL -> 0.50
            queueSize >= 100 -> 0.10
            else -> 1.0
        }
        // With rate 0.25 the threshold is 2500, so keys whose hash modulo 10000 is below 2500 are
        // kept. With rate 1.0 the threshold is 10000 and every bucket passes.
        val bucket = (fnvHash(stableKey) % 10_000).toInt()
        return if (bucket < (rate * 10_000).toInt()) rate else 0.0
    }

    private fun fnvHash(value: String): Int {
        // These are the 32-bit FNV-1a offset basis and prime. Int multiplication wraps on
        // overflow, as 32-bit FNV requires.
        var hash = 0x811C9DC5.toInt()
        for (char in value) {
            hash = hash xor char.code
            hash *= 0x01000193
        }
        // Clears the sign bit so the modulo in sampleRate is never negative.
        return hash and 0x7FFFFFFF
    }

    private fun nextEventId(): String {
        eventCounter += 1
        // Combines the time, a per-process counter and a random value, each in base 36, so ids
        // created in the same millisecond still differ.
        return "evt_${FileUtils.now().toString(36)}_${eventCounter.toString(36)}_${Random.nextInt(0, Int.MAX_VALUE).toString(36)}"
    }

    private fun renewSessionId() {
        sessionId = generateId("session")
    }

    private fun generateId(prefix: String): String =
        "${prefix}_${FileUtils.now().toString(36)}_${Random.nextInt(0, Int.MAX_VALUE).toString(36)}"

    /**
     * Produces the wire name for the category, which recordEvent truncates to 32 characters.
     */
    private fun eventSourceName(type: app.analytics.AnalyticsCategory): String = when (type) {
        app.analytics.AnalyticsCategory.APP -> "app"
        app.analytics.AnalyticsCategory.CLICK -> "click"
        app.analytics.AnalyticsCategory.EXPOSURE -> "exposure"
        app.analytics.AnalyticsCategory.SCREEN_VIEW -> "screen_view"
        app.analytics.AnalyticsCategory.SCREEN_LEAVE -> "screen_leave"
        app.analytics.AnalyticsCategory.OPERATION -> "operation"
    }

    /**
     * Whitespace is trimmed before the limit is applied, so it does not use up the length budget.
     */
    private fun truncate(value: String, limit: Int): String =
        value.trim().let { if (it.length <= limit) it else it.substring(0, limit) }
}
