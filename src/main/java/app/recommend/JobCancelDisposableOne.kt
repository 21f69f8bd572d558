/*
 * Adapts a Cancellable to Disposable, so calling dispose() cancels the wrapped Cancellable.
 */
package app.recommend

import app.analytics.Cancellable
import app.common.Disposable

private class JobCancelDisposableOne(
    private val cancellable: Cancellable
) : Disposable {
    override fun dispose() = cancellable.cancel()
}
