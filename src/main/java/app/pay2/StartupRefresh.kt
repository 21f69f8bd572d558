/*
 * Calls onReady, then registers a privacy-consent observer that sends Load to the view model, and
 * disposes it once this coroutine is cancelled.
 */
package app.pay2

import app.analytics.ServiceRegistry
import app.pay.PaymentIntent
import app.pay.PayViewModel
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.yield

internal suspend fun startupRefresh(viewModel: PayViewModel, onReady: suspend () -> Unit) {
    onReady()
    // Suspends briefly so other coroutines can run before the observer is registered.
    yield()
    val startupTask = ServiceRegistry.privacyConsent.observe("pay.startupRefresh.${viewModel.hashCode()}") {
        viewModel.handleIntent(PaymentIntent.Load)
    }
    // Keep the registration alive until this coroutine is cancelled.
    try {
        awaitCancellation()
    } finally {
        startupTask.dispose()
    }
}
