/*
 * Runs crash-log delivery in a single background loop that calls the current delivery handler,
 * then waits before the next pass. A callback from any of the three event sources registered at
 * loop start, or any call to deliverCrashLog, wakes the loop early. The handler is read under
 * `lock` and run under `mutex`, so only one delivery runs at a time. The loop ends only when its
 * scope is cancelled, and the finally block then releases all three registrations.
 */
package app.crash

import app.analytics.AppLifecycle
import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.FileLogger
import com.drarinex.fire.crash.CrashReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

object CrashDelivery {
    private val lock = Any()
    private val mutex = Mutex()
    /**
     * Conflated, so several wake-ups sent while a delivery runs collapse into one extra pass
     * rather than queuing one pass each.
     */
    private val signal = Channel<Unit>(Channel.CONFLATED)
    private var job: Job? = null
    private var onCrashDelivered: suspend () -> CrashDeliveryResult = { CrashReporter.upload(CmsHttpClient()) }
    /**
     * `key` and `scope` only matter when this call starts the loop. If a loop is already active,
     * the call just swaps in the new handler (when one is given) and wakes the loop.
     */
    fun deliverCrashLog(key: String, scope: CoroutineScope, tag: String, onDelivered: (suspend () -> CrashDeliveryResult)?) = synchronized(lock) {
        onDelivered?.let { onCrashDelivered = it }
        if (job?.isActive != true) job = scope.launch {
            val subscription = ServiceRegistry.lifecycle.subscribe { if (it == AppLifecycle.LifecycleEvent.Foregrounded.INSTANCE) signal.trySend(Unit) }
            val storage = ServiceRegistry.storage.requestReview { signal.trySend(Unit) }
            val consent = ServiceRegistry.privacyConsent.observe("crashDelivery.$key") { signal.trySend(Unit) }
            try {
                while (isActive) {
                    // Take the current handler under the lock, then run deliveries one at a time.
                    val result = runCatching { synchronized(lock) { onCrashDelivered }.let { mutex.withLock { it() } } }
                        .getOrElse { error -> if (error is CancellationException) throw error else CrashDeliveryResult("failed", "delivery_exception").also { FileLogger.warn(tag, "crash delivery failed error=${error::class.simpleName}") } }
                    // A "remaining" result re-polls after 250 ms to drain a backlog. Otherwise a
                    // foregrounded app waits 15 s and a backgrounded one 60 s, and any signal cuts
                    // the wait short.
                    val timeout = when {
                        result.status == "remaining" -> 250L
                        ServiceRegistry.lifecycle.isForeground() -> 15_000L
                        else -> 60_000L
                    }
                    // A null from a timeout and a received signal are treated alike: both lead
                    // straight into the next delivery pass.
                    withTimeoutOrNull(timeout) { signal.receive() }
                }
            } finally {
                subscription.cancel()
                storage.cancel()
                consent.dispose()
            }
        }
        // Wakes a loop that is waiting, so a newly supplied handler runs at once instead of after
        // the timeout.
        signal.trySend(Unit)
        Unit
    }
}
