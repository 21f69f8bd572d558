/*
 * Runs one FFmpeg worker-service session at a time. execute builds a session from the intent the
 * factory produces and claims the single active slot with compare-and-set. It then hands the
 * session to the task runner that ServiceBinderRegistry returns for the intent's component, and
 * frees the slot afterwards. cancelActive either cancels the running session or leaves a flag that
 * the next execute applies right away.
 */
package app.ffmpeg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class FfmpegServiceExecutor(
    context: Context,
    private val serviceIntentFactory: (Context) -> Intent,
    private val serviceFlags: Int
) {
    /**
     * Keeps the application context so the executor does not hold an Activity context passed in.
     */
    private val context = context.applicationContext
    private val activeExecutor = AtomicReference<FfmpegServiceSession?>(null)

    // Remembers a cancel request made while no executor was active yet
    private val cancelRequested = AtomicBoolean(false)

    fun cancelActive() {
        val executor = activeExecutor.get()
        if (executor == null) {
            cancelRequested.set(true)
        } else {
            executor.cancel()
        }
    }

    suspend fun execute(
        operation: Int,
        arguments: Bundle,
        inputDurationMs: Int,
        operationTimeoutMs: Int,
        onLog: (Int, Int) -> Unit,
        requestId: Int? = null,
        onState: (Bundle) -> Unit = {},
        onProgress: (String, Long) -> Unit = { _, _ -> }
    ): Result<Bundle> {
        val serviceIntent = serviceIntentFactory(context)
        // An intent without a component fails here, before the slot is claimed, so a stored cancel
        // flag stays for a later call.
        val component = serviceIntent.component
            ?: return Result.failure(IllegalArgumentException("FFmpeg worker intent must use an explicit component"))
        val executor = FfmpegServiceSession(
            context,
            serviceIntent,
            operation,
            arguments,
            serviceFlags,
            inputDurationMs,
            operationTimeoutMs,
            onLog,
            requestId,
            onState,
            onProgress
        )
        // A second concurrent call fails at once instead of waiting, and its session is never run.
        if (!activeExecutor.compareAndSet(null, executor)) {
            return Result.failure(IllegalStateException("FFmpeg service executor is already active"))
        }
        // getAndSet clears the flag, so one stored cancel affects only this session.
        if (cancelRequested.getAndSet(false)) {
            executor.cancel()
        }
        return try {
            // Exceptions thrown by the runner come back as a failed Result instead of propagating.
            runCatching { ServiceBinderRegistry.taskRunner(component).runTask(executor) }
        } finally {
            // Clears the slot only if it still holds this session, so another session's claim is
            // left untouched.
            activeExecutor.compareAndSet(executor, null)
        }
    }
}
