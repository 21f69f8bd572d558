package app.ui

import androidx.compose.runtime.DisposableEffectResult
import app.analytics.ReviewSubscription

// Cancels the given subscription when the effect is disposed.
internal class JobCanceller(private val job: ReviewSubscription) : DisposableEffectResult {
    /**
     * Runs when the effect leaves the composition, ending further subscription callbacks.
     */
    override fun dispose() {
        job.cancel()
    }
}
