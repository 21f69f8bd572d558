package app.errors

import app.pay.account.CmsError
import kotlinx.serialization.SerializationException
import java.io.IOException
import java.net.SocketTimeoutException

/** A caught exception as the app shows and reports it; remoteCode is the backend's own code, if any. */
data class MappedException(val message: String, val code: String, val remoteCode: String?)

/**
 * Maps an exception from a backend call: a CmsError keeps its code, I/O and parse failures get the
 * network codes, anything else is common.exception. A missing message becomes fallbackMessage.
 */
fun mapCoroutineException(error: Throwable, fallbackMessage: String): MappedException {
    val code = when (error) {
        is CmsError -> error.code
        is SocketTimeoutException -> "network.timeout"
        is IOException -> "network.http_error"
        is SerializationException -> "network.parse_error"
        else -> "common.exception"
    }
    val message = error.message?.takeIf { it.isNotBlank() } ?: fallbackMessage
    return MappedException(message, code, (error as? CmsError)?.remoteCode)
}

fun ErrorMapper.map(error: Throwable, fallbackMessage: String): MappedError =
    mapCoroutineException(error, fallbackMessage).let { MappedError(it.message, it.code) }
