/*
 * Runs FFmpeg requests through a TaskHandler one at a time and turns refusals and thrown errors
 * into failed Results. runAll holds a mutex for its whole list, so concurrent calls wait their
 * turn and each list runs in order. runOne is a one-element runAll. Before executing, runCommand
 * rejects requests whose mode is Unsupported, and batch-safe RunCommand requests whose mode is
 * neither FreshProcess nor BatchSafeSession. Handler progress is clamped to 0..1, and only rising
 * values reach the caller.
 */
package app.ffmpeg

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FfmpegRunner(private val worker: TaskHandler) {
    private val mutex = Mutex()

    /**
     * This does not take the mutex, so it reaches the worker even while a runAll call holds the
     * lock.
     */
    fun stop() {
        worker.stop()
    }

    suspend fun runOne(
        request: Request,
        progress: (Float) -> Unit,
    ): Result<TaskOutput> {
        val results =
            runAll(listOf(request)) { jobRequest, jobProgress ->
                forwardProgress(progress = progress, request = jobRequest, value = jobProgress)
            }
        // The list has exactly one entry because runAll maps the single request.
        return results.first()
    }

    suspend fun runAll(
        requests: List<Request>,
        progress: (Request, Float) -> Unit,
    ): List<Result<TaskOutput>> =
        mutex.withLock {
            // Requests run one after another. An exception from execute becomes a failed Result in
            // that slot and later requests still run, but cancellation stops the rest.
            requests.map { request ->
                runCommand(request = request) { requestProgress ->
                    reportProgress(progress = progress, request = request, value = requestProgress)
                }
            }
        }

    private suspend fun runCommand(
        request: Request,
        progress: (Float) -> Unit,
    ): Result<TaskOutput> {
        val mode = worker.executionMode(request)
        if (mode == ExecutionMode.Unsupported) {
            return Result.failure(
                FfmpegException("FFmpeg ${request.operation} is unsupported on this platform"),
            )
        }
        // Batched commands need a runner that does not share state between commands.
        if (request.operation == CommandType.RunCommand &&
            (request.batchSafe ?: true) &&
            mode != ExecutionMode.FreshProcess &&
            mode != ExecutionMode.BatchSafeSession
        ) {
            // A null batchSafe counts as true, so only requests that set it to false may use other
            // modes.
            return Result.failure(
                FfmpegException(
                    "FFmpeg command batch requires a fresh-process or batch-safe session runner; actual=$mode",
                ),
            )
        }
        // Starting at -1 lets the first report through, even 0. For example, reports 0.5, 0.3, 1.2
        // forward 0.5 and then 1.0.
        val lastProgress = floatArrayOf(-1f)
        return try {
            worker.execute(request) { value ->
                clampProgress(progress = lastProgress, next = progress, value = value)
            }
        } catch (exception: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of becoming a
            // failed Result.
            throw exception
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }

    // Forwards only progress values that move forward, limited to 0..1.
    private fun clampProgress(
        progress: FloatArray,
        next: (Float) -> Unit,
        value: Float,
    ) {
        val clamped = value.coerceIn(0f, 1f)
        if (clamped > progress[0]) {
            progress[0] = clamped
            next(clamped)
        }
    }

    private fun forwardProgress(
        progress: (Float) -> Unit,
        request: Request,
        value: Float,
    ) {
        progress(value)
    }

    private fun reportProgress(
        progress: (Request, Float) -> Unit,
        request: Request,
        value: Float,
    ) {
        progress(request, value)
    }
}
