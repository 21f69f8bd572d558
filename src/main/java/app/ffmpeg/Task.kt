package app.ffmpeg

/** A unit of work run by [TaskRunner]: executed, cancelled, and awaited until it has released its resources. */
interface Task<T> {
    suspend fun execute(): T

    fun cancel()

    suspend fun awaitCompletion()
}
