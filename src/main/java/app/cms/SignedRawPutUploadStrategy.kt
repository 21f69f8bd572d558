/*
 * Uploads a byte array with a single HTTP PUT on the given dispatcher, copying each header entry
 * as a string request property. A 2xx status means success, and the response body is returned
 * either way.
 */
package app.cms

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PUTs raw bytes to a signed upload URL with the headers the backend handed out, on the given
 * dispatcher. Any 2xx is success.
 */
class SignedRawPutUploadStrategy(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : RawPutUploadStrategy {
    override suspend fun putRaw(url: String, data: ByteArray, headers: Map<*, *>): MmHttpResponse = withContext(dispatcher) {
        // Any exception, such as a malformed URL or a network error, becomes a failed response
        // with status 0 and the exception's message as its body.
        runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "PUT"
                connection.doOutput = true
                headers.forEach { (name, value) -> connection.setRequestProperty(name.toString(), value.toString()) }
                // This sends the body with a Content-Length of data.size; it must be set before
                // the output stream is opened.
                connection.setFixedLengthStreamingMode(data.size)
                connection.outputStream.use { it.write(data) }
                val status = connection.responseCode
                // The error stream may be null, in which case the body is empty.
                val stream = if (status in 200..299) connection.inputStream else connection.errorStream
                val body = stream?.use { it.readBytes().decodeToString() }.orEmpty()
                MmHttpResponse(status in 200..299, body, status)
            } finally {
                connection.disconnect()
            }
        }.getOrElse { MmHttpResponse(false, it.message.orEmpty(), 0) }
    }
}
