/*
 * Passes PermissionApi calls on to the last attached provider and copies its result into one
 * StateFlow. When no provider is attached, it uses NoOpReviewStore's current value. The copied
 * state changes only when refresh, requestAccess, attach or detach runs. Changes a provider makes
 * on its own are not seen until one of these calls runs.
 */
package app.media

import app.analytics.NoOpReviewStore
import app.analytics.PermissionApi
import app.analytics.PermissionApi.PermissionCallback
import app.analytics.PermissionApi.MediaScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ProviderStateHolder : PermissionApi {
    private var activeProvider: PermissionApi? = null
    private val mutableState: MutableStateFlow<PermissionCallback> = MutableStateFlow(NoOpReviewStore.state.value)

    override val state: StateFlow<PermissionCallback> = mutableState

    override fun refresh() {
        val provider = activeProvider
        if (provider == null) {
            mutableState.value = NoOpReviewStore.state.value
        } else {
            provider.refresh()
            // The state is read after the provider's refresh, so it holds the refreshed value.
            mutableState.value = provider.state.value
        }
    }

    override suspend fun requestAccess(scope: MediaScope): PermissionCallback {
        val provider = activeProvider
        val resolved: PermissionCallback
        if (provider == null) {
            // This is the default record with only its scope replaced.
            resolved = NoOpReviewStore.state.value.copy(scope = scope)
            mutableState.value = resolved
        } else {
            // Fall back to the default state when the provider yields nothing
            resolved = provider.requestAccess(scope) ?: NoOpReviewStore.state.value.copy(scope = scope)
            mutableState.value = resolved
        }

        return resolved
    }

    override fun onStop() {
        val provider = activeProvider
        if (provider != null) {
            // Stopping does not change the copied state.
            provider.onStop()
        }
    }

    fun attach(provider: PermissionApi) {
        // Any earlier provider is replaced without its onStop being called.
        activeProvider = provider
        refresh()
    }

    fun detach(provider: PermissionApi) {
        // The identity check keeps a stale provider from clearing one attached after it.
        if (activeProvider === provider) {
            activeProvider = null
            mutableState.value = NoOpReviewStore.state.value
        }
    }
}
