package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/** The dispatchers the app's background work runs on; the Application hands one to the core. */
interface DispatcherProvider {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}

/** Runs the block on the I/O dispatcher. */
suspend fun <T> DispatcherProvider.withIo(block: suspend CoroutineScope.() -> T): T = withContext(io, block)

object ScopeFactory {
    /** A scope on the default dispatcher whose jobs fail independently. */
    fun create(dispatchers: DispatcherProvider): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.default)
}
