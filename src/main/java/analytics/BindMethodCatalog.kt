package analytics

import kotlinx.coroutines.CancellationException

/** How the analytics batches are sent. */
object BindMethodCatalog {
    /** Sends once; a failed or throwing send hands the batch back through requeue. */
    suspend fun sendWithRetry(send: suspend () -> Boolean, requeue: suspend () -> Unit) {
        val sent = try {
            send()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        if (!sent) requeue()
    }
}
