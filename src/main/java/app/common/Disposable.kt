package app.common

/**
 * A handle whose dispose() releases what it holds (app/recommend's JobCancelDisposableOne/Two
 * cancel their Cancellable).
 */
interface Disposable {
    fun dispose()
}
