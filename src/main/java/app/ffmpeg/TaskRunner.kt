/*
 * Runs Task objects one at a time under a mutex. A task whose execution is cancelled is told to
 * cancel, and the runner waits for the task to complete before returning or throwing.
 */
package app.ffmpeg

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class TaskRunner {
    private val mutex = Mutex()

    suspend fun <T> runTask(task: Task<T>): T = mutex.withLock {
        var failure: Throwable? = null
        var result: T? = null
        try {
            result = task.execute()
        } catch (exception: CancellationException) {
            failure = exception
            try {
                task.cancel()
            } catch (cancelFailure: Throwable) {
                // A failure from cancel replaces the original CancellationException.
                failure = cancelFailure
            }
        } catch (exception: Throwable) {
            failure = exception
        }

        // Release always runs, even when the caller was cancelled.
        withContext(NonCancellable) {
            task.awaitCompletion()
        }
        // The failure is rethrown only after awaitCompletion finishes. With no failure, the stored
        // result is returned, null included when T is nullable.
        failure?.let { throw it }

        @Suppress("UNCHECKED_CAST")
        result as T
    }
}
