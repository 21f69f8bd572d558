/*
 * Drives one share panel at a time through states computed by ShareReducer: opening, preparing
 * targets, dispatching to a chosen provider, and handling outcomes and returns. Every state change
 * goes through setState. A dispatch waits for its outcome in pendingRequests, and a Launched
 * outcome moves it into ownerships until releaseOwnership runs the provider's return callback and
 * frees its temporary-file leases. settle closes the panel and holds the caller's callback until
 * both maps are empty.
 */
package share

import java.io.Closeable
import java.util.concurrent.CancellationException

class ShareHandoffController(
    private val providers: ProviderRegistry,
    private val analytics: ShareResultListener = NoOpEventSink.INSTANCE,
    private val temporaryFiles: LeaseRegistry = LeaseRegistry(),
) {
    /**
     * Keeps the provider's StringCallback with the request so the return callback can still run
     * after the panel has moved to another state.
     */
    private data class HandoffOwnership(
        val request: ShareRequest,
        val target: ShareTarget,
        val returnAwareProvider: StringCallback?,
    )
    var state: ShareState = ShareState.Closed.INSTANCE
        private set

    private val observers = mutableSetOf<(ShareState) -> Unit>()
    private val pendingRequests = mutableMapOf<String, HandoffOwnership>()
    private val ownerships = mutableMapOf<String, HandoffOwnership>()
    /**
     * settle sets this and nothing clears it, so every later finish or release rechecks whether
     * the callback can run.
     */
    private var settling = false
    private var onSettled: (() -> Unit)? = null

    fun cancelCurrentHandoff() {
        // Dispatching keeps its leases because finishRequest hands them to temporaryFiles with the
        // outcome.
        when (val current = state) {
            is ShareState.Preparing -> temporaryFiles.releaseLeases(current.request.requestId)
            is ShareState.Ready -> temporaryFiles.releaseLeases(current.request.requestId)
            is ShareState.Failed -> temporaryFiles.releaseLeases(current.request.requestId)
            ShareState.Closed.INSTANCE -> Unit
            is ShareState.Dispatching -> Unit
        }
        setState(ShareEvent.Close.INSTANCE)
    }

    fun settle(onHandoffsSettled: () -> Unit) {
        settling = true
        // Observers are dropped first so the close below is not broadcast during shutdown.
        observers.clear()
        cancelCurrentHandoff()
        onSettled = onHandoffsSettled
        // May run the callback at once when nothing is pending or owned.
        checkSettled()
    }

    // Runs the settle callback once no dispatch or launched handoff is outstanding.
    private fun checkSettled() {
        if (!settling || pendingRequests.isNotEmpty() || ownerships.isNotEmpty()) return
        temporaryFiles.releaseAll()
        onSettled?.invoke()
        // Cleared after the call so the callback runs only once.
        onSettled = null
    }

    fun observe(observer: (ShareState) -> Unit): () -> Unit {
        observers += observer
        // A new observer gets the current state immediately, and the returned function
        // unsubscribes it.
        observer(state)
        return { observers -= observer }
    }

    suspend fun startHandoff(request: ShareRequest) {
        // Releases the replaced request's leases so opening a new panel does not keep the old
        // request's files.
        when (val current = state) {
            is ShareState.Preparing -> temporaryFiles.releaseLeases(current.request.requestId)
            is ShareState.Ready -> temporaryFiles.releaseLeases(current.request.requestId)
            is ShareState.Failed -> temporaryFiles.releaseLeases(current.request.requestId)
            ShareState.Closed.INSTANCE -> Unit
            is ShareState.Dispatching -> Unit
        }
        setState(ShareEvent.Open(request))
        analytics.onResult(
            ShareResult.PanelOpen(
                request.origin,
                request.items.size,
                buildSet {
                    if (request.message.isNotBlank()) add(ContentKind.Text)
                    addAll(request.items.map { item -> MediaTypeKt.classify(item) })
                },
            ),
        )
        awaitPreparedHandoff()
    }

    suspend fun awaitPreparedHandoff() {
        // Does nothing unless the reducer left the panel in Preparing, for example when Retry did
        // not lead there.
        val current = state as? ShareState.Preparing ?: return
        val request = current.request
        try {
            val targets = collectProviderResults(providers, request)
            // Drop the result if another request replaced this one meanwhile.
            if ((state as? ShareState.Preparing)?.request?.requestId != request.requestId) return
            setState(ShareEvent.Prepared(targets))
            analytics.onResult(
                ShareResult.PrepareResult(
                    request.origin,
                    request.items.size,
                    true,
                    null,
                ),
            )
        } catch (cause: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of the panel showing a
            // preparation failure.
            throw cause
        } catch (cause: Throwable) {
            if ((state as? ShareState.Preparing)?.request?.requestId != request.requestId) return
            setState(ShareEvent.PreparationFailed("share.prepare_failed", cause.message.orEmpty()))
            analytics.onResult(
                ShareResult.PrepareResult(
                    request.origin,
                    request.items.size,
                    false,
                    "share.prepare_failed",
                ),
            )
        }
    }

    private fun finishRequest(request: ShareRequest, target: ShareTarget, outcome: ShareOutcome) {
        // The outcome is current only if the panel is still dispatching this exact request and
        // target.
        val dispatching = (state as? ShareState.Dispatching)
            ?.takeIf { it.target == target && it.request.requestId == request.requestId }
        val pending = pendingRequests[request.requestId]?.takeIf { it.target == target }
        if (dispatching == null && pending == null) {
            // A late outcome for an already launched handoff ends its ownership.
            val owned = ownerships[request.requestId] ?: return
            if (owned.target != target) return
            releaseOwnership(request, target, outcome)
            return
        }
        // Without a pending entry, ownership is rebuilt from the registry's current provider for
        // the target.
        val owner = pendingRequests.remove(request.requestId)
            ?: HandoffOwnership(
                request,
                target,
                providers.providerFor(target) as? StringCallback,
            )
        // Launched keeps ownership until the user returns; any other outcome ends it.
        if (outcome == ShareOutcome.Launched.INSTANCE) {
            ownerships[request.requestId] = owner
        } else {
            ownerships.remove(request.requestId)
        }
        temporaryFiles.onOutcome(request.requestId, outcome)
        analytics.onResult(
            ShareResult.HandoffResult(
                request.origin,
                request.items.size,
                target,
                outcome,
            ),
        )
        // A pending-only outcome, after the panel moved on, is recorded without changing state.
        if (dispatching != null) {
            setState(ShareEvent.TargetResult(target, outcome))
        }
        checkSettled()
    }

    fun releaseLeases(requestId: String, leases: Iterable<Closeable>) {
        temporaryFiles.addLeases(requestId, leases)
    }

    fun releaseOwnership(request: ShareRequest, target: ShareTarget, outcome: ShareOutcome) {
        val owned = ownerships.remove(request.requestId)
        // A throwing return callback is swallowed so leases are still released and the return is
        // recorded.
        runCatching {
            (owned?.returnAwareProvider ?: providers.providerFor(target) as? StringCallback)
                ?.onValue(request.requestId)
        }
        temporaryFiles.releaseLeases(request.requestId)
        analytics.onResult(
            ShareResult.ReturnResult(
                request.origin,
                request.items.size,
                target,
                outcome,
            ),
        )
        checkSettled()
    }

    fun releaseAllOwnerships() {
        // Copied first because releaseOwnership removes entries while iterating.
        ownerships.values.toList().forEach {
            releaseOwnership(it.request, it.target, ShareOutcome.Launched.INSTANCE)
        }
    }

    suspend fun resetHandoff() {
        setState(ShareEvent.Retry.INSTANCE)
        awaitPreparedHandoff()
    }

    fun dispatchHandoff(target: ShareTarget) {
        val ready = state as? ShareState.Ready ?: return
        setState(ShareEvent.SelectTarget(target))
        // The reducer may reject the target; then nothing is recorded or dispatched.
        if (state !is ShareState.Dispatching) return
        analytics.onResult(
            ShareResult.TargetClick(
                ready.request.origin,
                ready.request.items.size,
                target,
            ),
        )
        val provider = providers.providerFor(target)
        // Registered before dispatch so an outcome delivered synchronously still finds its pending
        // entry.
        pendingRequests[ready.request.requestId] =
            HandoffOwnership(ready.request, target, provider as? StringCallback)
        if (provider == null) {
            finishRequest(ready.request, target, ShareOutcome.Unsupported("share.provider_missing"))
            return
        }
        // A synchronous throw from the provider becomes a Failed outcome carrying the exception
        // message.
        runCatching { provider.dispatch(ready.request) { outcome -> finishRequest(ready.request, target, outcome) } }
            .onFailure { throwable -> finishRequest(ready.request, target, ShareOutcome.Failed("share.dispatch_failed", throwable.message.orEmpty())) }
    }

    // Observers are only notified when the reduced state actually changes.
    private fun setState(event: ShareEvent) {
        val next = ShareReducer.reduce(state, event)
        // Unchanged states are skipped, so observers only see real transitions.
        if (next == state) return
        state = next
        // A snapshot lets observers unsubscribe while being notified.
        observers.toList().forEach { observer -> observer(next) }
    }
}
