package app.errors

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/** An error as the app shows and reports it: a readable message and a stable code. */
data class MappedError(val message: String, val code: String)

/** A mapped error plus the code the backend itself sent ("" when it sent none). */
data class MappedResult(val error: MappedError, val remoteCode: String)

/** The error codes the app knows by name. */
object ErrorCodes {
    private val known = setOf(
        "network.http_error",
        "network.parse_error",
        "auth.failed",
        "backend.unmapped",
    )

    fun isKnown(code: String): Boolean = code in known
}

object ErrorMapper {
    /**
     * Maps a backend error body ({"code": ..., "message": ...}, also "msg") to an app error. A
     * known remote code is kept, any other becomes fallbackCode; a missing message becomes
     * fallbackMessage.
     */
    @JvmStatic
    fun map(body: String?, statusCode: Int, fallbackCode: String, fallbackMessage: String): MappedResult {
        val obj = runCatching { Json.parseToJsonElement(body.orEmpty()) as? JsonObject }.getOrNull()
        fun field(name: String): String? = (obj?.get(name) as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }
        val remoteCode = field("code").orEmpty()
        val message = field("message") ?: field("msg") ?: fallbackMessage
        val code = if (ErrorCodes.isKnown(remoteCode)) remoteCode else fallbackCode
        return MappedResult(MappedError(message, code), remoteCode)
    }
}
