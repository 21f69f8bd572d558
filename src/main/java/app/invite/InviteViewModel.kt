/*
 * Holds the invite screen's state in two flows: one for loading invite info and one for binding an
 * invite code. Each intent passed to handleIntent launches a coroutine on the IO dispatcher in the
 * injected scope. That coroutine moves its flow through a loading or running state to a final
 * state, then reports the outcome and its duration through trackEvent. A successful bind starts a
 * fresh info load. Cached info, when present, stays visible in infoFlow even if a later reload
 * fails.
 */
package app.invite

import app.core.FileLogger
import app.core.LoadState
import app.core.Result
import app.core.now
import app.analytics.ServiceRegistry
import app.analytics.AnalyticsSeverity
import app.coroutines.DispatcherProvider
import app.coroutines.ScopeFactory
import app.errors.ErrorMapper
import app.errors.MappedError
import app.errors.map
import com.drarinex.fire.user.invite.InviteInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InviteViewModel internal constructor(
    private val inviteService: InviteService,
    dispatchers: DispatcherProvider,
    private val scope: CoroutineScope = ScopeFactory.create(dispatchers),
    private val ioDispatcher: CoroutineDispatcher = dispatchers.io,
) {
    /**
     * Seeded from the service cache during construction, so observers see Ready at once when
     * cached info exists, and Idle otherwise.
     */
    private val infoState = MutableStateFlow<LoadState>(
        inviteService.getCachedInviteInfo()?.let { LoadState.Ready(it) } ?: LoadState.Idle.INSTANCE,
    )
    val infoFlow: StateFlow<LoadState> = infoState.asStateFlow()

    private val bindState = MutableStateFlow<Result>(Result.Idle.INSTANCE)
    val bindFlow: StateFlow<Result> = bindState.asStateFlow()

    fun handleIntent(intent: InviteIntent) {
        FileLogger.debug("InviteVM", "handle intent=${intent::class.simpleName}")
        when (intent) {
            is InviteIntent.Load -> loadInfo()
            is InviteIntent.Bind -> bindCode(intent.code)
        }
    }

    private fun loadInfo() {
        scope.launch(ioDispatcher) {
            val startTime = now()
            // If the service cache is empty, this falls back to the info already shown in a Ready
            // state, so data from an earlier load survives a reload.
            val cached = inviteService.getCachedInviteInfo() ?: (infoState.value as? LoadState.Ready)?.value as InviteInfo?
            if (cached != null) infoState.value = LoadState.Ready(cached) else infoState.value = LoadState.Loading.INSTANCE
            FileLogger.debug("InviteVM", "loadInfo START")
            try {
                val invite = inviteService.getInviteInfo()
                if (invite == null) {
                    // An empty error key is replaced with "common.empty", so both the analytics
                    // event and the Error state carry a non-empty key in this branch.
                    val key = inviteService.takeLastErrorKey().ifEmpty { "common.empty" }
                    trackEvent("invite_info_load", false, startTime, key, errorCode = key)
                    // The state changes to Error only when nothing was cached; otherwise it stays
                    // Ready with the older data.
                    if (cached == null) infoState.value = LoadState.Error(MappedError("Failed to load invite info", key))
                    FileLogger.debug("InviteVM", "loadInfo FAILED")
                    return@launch
                }
                trackEvent("invite_info_load", true, startTime, "loaded")
                infoState.value = LoadState.Ready(invite)
                FileLogger.debug("InviteVM", "loadInfo OK userCode=${invite.userCode}")
            } catch (ex: Exception) {
                // A null exception message is replaced by "Unknown error" as the fallback text,
                // and the mapped error's code becomes the analytics error key.
                val mapped = ErrorMapper.map(ex, ex.message ?: "Unknown error")
                val errorKey = mapped.code
                if (cached == null) infoState.value = LoadState.Error(mapped)
                trackEvent("invite_info_load", false, startTime, "exception", errorKey)
                FileLogger.debug("InviteVM", "loadInfo EXCEPTION ${ex.message}")
            }
        }
    }

    private fun bindCode(code: String) {
        scope.launch(ioDispatcher) {
            val startTime = now()
            // Running is set inside the coroutine, so bindFlow briefly keeps its previous value
            // after handleIntent returns. Overlapping binds run independently, and whichever
            // writes last sets the final state.
            bindState.value = Result.Running.INSTANCE
            FileLogger.debug("InviteVM", "bindCode START code=$code")
            try {
                val result = inviteService.bindInviteCode(code)
                if (result.isSuccess) {
                    trackEvent("invite_bind_result", true, startTime, "bound")
                    bindState.value = Result.Success(result.message)
                    FileLogger.debug("InviteVM", "bindCode OK message=${result.message}")
                    // Launches a separate coroutine that refreshes infoFlow with the newly bound
                    // invite. bindFlow is already Success before that load finishes.
                    loadInfo()
                } else {
                    val errorKey = result.errorCode
                    trackEvent("invite_bind_result", false, startTime, "rejected", errorKey)
                    bindState.value = Result.Failure(MappedError(result.message, errorKey))
                    FileLogger.debug("InviteVM", "bindCode ERROR message=${result.message}")
                }
            } catch (ex: Exception) {
                val mapped = ErrorMapper.map(ex, ex.message ?: "Bind failed")
                val errorKey = mapped.code
                trackEvent("invite_bind_result", false, startTime, "exception", errorKey)
                bindState.value = Result.Failure(mapped)
                FileLogger.debug("InviteVM", "bindCode EXCEPTION ${ex.message}")
            }
        }
    }

    // Reports an invite event to analytics; errorCode is empty for successful events.
    private fun trackEvent(event: String, success: Boolean, startTime: Long, reason: String, errorCode: String = "") {
        // The duration counts from the start of the coroutine, so it includes the cache read and
        // state updates as well as the service call.
        ServiceRegistry.analytics.trackOperation(event, success, now() - startTime, "invite", "invite", reason, errorCode, AnalyticsSeverity.NORMAL, emptyMap())
    }
}
