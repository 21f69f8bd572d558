package app.crash

import android.content.Context
import app.core.FileUtils
import app.core.ProcessNames
import com.drarinex.fire.crash.CrashBuildIdentity
import com.drarinex.fire.crash.CrashEvent
import kotlin.math.abs

/** A crash marker file: its text and when it was written. */
class CrashMarker(val name: String, val text: String, val timestamp: Long)

/** Marker files in a crash spool folder, written at crash time and consumed once their event is saved. */
open class CrashMarkerFiles(private val namespace: String) {
    // The spool is opened on use: it needs the bootstrap directory CrashReporter.install sets.
    protected val spool: CrashSpool get() = CrashSpool(namespace)

    fun list(context: Context): List<CrashMarker> = spool.list().filterIsInstance<String>()
        .filter { it.startsWith("marker-") && !it.endsWith(".tmp") }
        .mapNotNull { name ->
            spool.read(name)?.let { CrashMarker(name, it, name.removePrefix("marker-").substringBefore('-').toLongOrNull() ?: 0L) }
        }
        .sortedBy { it.timestamp }

    fun consume(marker: CrashMarker) {
        spool.remove(marker.name)
    }
}

/** Native signal crash markers, written by the native crash handler ([NativeCrashSupport]). */
object NativeMarkers : CrashMarkerFiles("native-markers")

/** A JVM fatal of an early start, kept as a marker because the crash store could not take it then. */
class EarlyJvmMarker(
    val name: String,
    val timestamp: Long,
    val pid: Int,
    val processName: String,
    val threadName: String,
    val threadId: Long?,
    val exceptionClass: String,
    val message: String?,
    val stack: String,
    val identity: CrashBuildIdentity?,
    val processStateSummary: String,
)

/**
 * JVM fatal markers: the handler CrashReporter.install puts in place writes one for an uncaught
 * exception unless the monitor already saved the fatal as an event ([markFatal]). [record] gives
 * the markers the running build and process token.
 */
object JvmMarkers {
    private val files = CrashMarkerFiles("jvm-markers")
    @Volatile private var identity: CrashBuildIdentity? = null
    @Volatile private var processToken = ""
    @Volatile private var fatalCaptured = false

    fun record(identity: CrashBuildIdentity, processToken: String) {
        this.identity = identity
        this.processToken = processToken
    }

    fun markFatal() {
        fatalCaptured = true
    }

    /** Writes the marker of an uncaught exception the monitor did not save; false when none was written. */
    fun writeFatal(context: Context, thread: Thread, throwable: Throwable): Boolean {
        if (fatalCaptured) return false
        val now = FileUtils.now()
        val pid = android.os.Process.myPid()
        val fields = linkedMapOf(
            "pid" to pid.toString(),
            "processName" to ProcessNames.currentProcessName(context).orEmpty(),
            "threadName" to thread.name.orEmpty(),
            "threadId" to thread.id.toString(),
            "exceptionClass" to (throwable::class.qualifiedName ?: "Throwable"),
            "message" to throwable.message.orEmpty().replace('\n', ' '),
            "buildIdentity" to identity?.let { BuildIdentityTextCodec.encodeOrNull(it) }.orEmpty(),
            "processStateSummary" to processToken,
        )
        val text = fields.entries.joinToString("\n") { "${it.key}=${it.value}" } + "\n\n" + throwable.stackTraceToString()
        return CrashSpool("jvm-markers").writeAtomic("marker-$now-$pid", text)
    }

    fun list(context: Context): List<EarlyJvmMarker> = files.list(context).map(::parse)

    fun consume(marker: EarlyJvmMarker) {
        CrashSpool("jvm-markers").remove(marker.name)
    }

    private fun parse(marker: CrashMarker): EarlyJvmMarker {
        val head = marker.text.substringBefore("\n\n")
        val values = head.lineSequence().filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
        return EarlyJvmMarker(
            name = marker.name,
            timestamp = marker.timestamp,
            pid = values["pid"]?.toIntOrNull() ?: 0,
            processName = values["processName"].orEmpty(),
            threadName = values["threadName"].orEmpty(),
            threadId = values["threadId"]?.toLongOrNull(),
            exceptionClass = values["exceptionClass"].orEmpty().ifBlank { "Throwable" },
            message = values["message"]?.takeIf { it.isNotEmpty() },
            stack = marker.text.substringAfter("\n\n", ""),
            identity = values["buildIdentity"]?.takeIf { it.isNotEmpty() }?.let { BuildIdentityTextCodec.decodeIdentity(it) },
            processStateSummary = values["processStateSummary"].orEmpty(),
        )
    }
}

/** A system exit record of REASON_CRASH that is the same JVM fatal as a pending event. */
object DuplicateFatal {
    fun matches(event: CrashEvent, pending: List<*>, windowMillis: Long): Boolean = pending.filterIsInstance<CrashEvent>().any {
        it.crashType == "JVM_FATAL" && it.process.pid == event.process.pid && it.process.name == event.process.name &&
            abs(it.occurredAt - event.occurredAt) <= windowMillis
    }
}

/** Event type and detail of a low-memory exit: a kill while visible to the user is told apart. */
object NativeHeapEvidence {
    fun exitEventType(importance: Int): String =
        if (importance in 1..200) "ANDROID_LOW_MEMORY_FOREGROUND" else "ANDROID_LOW_MEMORY"

    fun exitReasonDetail(importance: Int): String = "reason=low_memory importance=$importance"
}

/** The text of a native crash trace the system keeps as bytes: its printable runs, one a line. */
object ExitTraceCodec {
    fun decode(bytes: ByteArray): String = bytes.decodeToString()
        .split(Regex("[^\\t\\x20-\\x7e\\u00a0-\\uffff]+"))
        .map(String::trim)
        .filter { it.length >= 4 }
        .joinToString("\n")
}

/** Crash texts in one form: "\n" line ends, no trailing blanks on a line. */
object CrashEventNormalizer {
    fun normalize(text: String): String = text.replace("\r\n", "\n").replace('\r', '\n').lineSequence().joinToString("\n") { it.trimEnd() }

    @JvmStatic
    fun normalize(event: CrashEvent): CrashEvent = event.copy(message = event.message?.let(::normalize), rawStack = normalize(event.rawStack))
}
