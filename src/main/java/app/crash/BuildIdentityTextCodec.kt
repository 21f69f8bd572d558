package app.crash

import app.analytics.AppQuaKeys
import com.drarinex.fire.crash.CrashBuildIdentity

/**
 * The compact text form of a build identity that process-state summaries and crash markers carry:
 * "FBI1" and the fields joined by U+001F (the QUA is rebuilt from its parts). An identity whose
 * fields hold control characters, or whose form exceeds [maxBytes] UTF-8 bytes, has no form.
 */
object BuildIdentityTextCodec {
    private const val PREFIX = "FBI1"
    private const val SEPARATOR = '\u001f'

    fun encodeOrNull(identity: CrashBuildIdentity, maxBytes: Int = 128): String? {
        val fields = listOf(
            identity.appId, identity.version, identity.versionCode.toString(), identity.channel, identity.buildType,
            identity.commitCount.toString(), identity.nativeBuildVersion, identity.createdAtMillis.toString(), identity.sessionId,
        )
        if (identity.appId.isBlank() || fields.any(BuildIdentities::hasControlChars)) return null
        return (listOf(PREFIX) + fields).joinToString(SEPARATOR.toString()).takeIf { it.encodeToByteArray().size <= maxBytes }
    }

    fun encode(identity: CrashBuildIdentity, maxBytes: Int = 128): String? = encodeOrNull(identity, maxBytes)

    fun encodeBytes(identity: CrashBuildIdentity, maxBytes: Int): ByteArray? = encodeOrNull(identity, maxBytes)?.encodeToByteArray()

    fun decodeBytes(data: ByteArray?, maxBytes: Int): CrashBuildIdentity? =
        if (data == null || data.isEmpty() || data.size > maxBytes) null else decodeIdentity(data.decodeToString(), maxBytes)

    fun decodeIdentity(text: String, maxBytes: Int = 128): CrashBuildIdentity? {
        if (text.encodeToByteArray().size > maxBytes) return null
        val parts = text.split(SEPARATOR)
        if (parts.size != 10 || parts[0] != PREFIX || parts[1].isBlank()) return null
        val versionCode = parts[3].toIntOrNull() ?: return null
        val commitCount = parts[6].toIntOrNull() ?: return null
        val createdAt = parts[8].toLongOrNull() ?: return null
        return CrashBuildIdentity(
            parts[1], AppQuaKeys.buildKey(parts[1], parts[2], commitCount, parts[4], parts[5]), parts[2], parts[4], parts[5],
            versionCode, commitCount, parts[7], createdAt, parts[9],
        )
    }
}
