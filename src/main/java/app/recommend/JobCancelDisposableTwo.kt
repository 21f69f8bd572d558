/*
 * Wraps a Cancellable as a Disposable whose dispose() just forwards to cancel().
 */
package app.recommend

import app.analytics.Cancellable
import app.common.Disposable

private class JobCancelDisposableTwo(
    private val cancellable: Cancellable
) : Disposable {
    override fun dispose() = cancellable.cancel()
}
