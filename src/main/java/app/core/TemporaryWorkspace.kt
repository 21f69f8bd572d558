/*
 * Holds an owner's directory and the delete and background-close callbacks supplied by
 * TemporaryStorage. waitClosed serializes callers with a mutex and runs under NonCancellable, so a
 * delete that has started finishes even if its caller is cancelled.
 */
package app.core

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class TemporaryWorkspace internal constructor(
    val owner: String,
    val directory: String,
    private val closeBlock: suspend () -> Boolean,
    private val closeAsyncBlock: (TemporaryWorkspace) -> Unit
) {
    private val lock = Any()
    private val openChildren = mutableSetOf<Any>()
    private val mutex = Mutex()
    /**
     * Stays null until a delete succeeds; a false result leaves it unset, so a later call retries
     * the delete.
     */
    private var closed: Boolean? = null

    // Runs the close block once; later calls return true after a successful delete.
    suspend fun waitClosed(): Boolean = withContext(NonCancellable) {
        mutex.withLock {
            if (closed == true) return@withContext true
            closeBlock().also { result ->
                if (result) closed = true
            }
        }
    }
}
