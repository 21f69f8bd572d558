/*
 * Turns fatal failures of the Android app process into CrashEvent records in a CrashStore and
 * hands them to a reporter for upload. start() installs a default uncaught-exception handler that
 * writes a JVM crash on the crashing thread. Only in the main process, it also launches a
 * background pass that converts early-startup JVM markers, native signal markers (below API 30)
 * and ApplicationExitInfo records (API 30 and up) into events, then drains pending records. Each
 * path resolves the build identity of the process that died, preferring an identity carried by a
 * marker or process-state summary, then activation history, then the current build. Exit records
 * already converted are remembered as tokens in PreferenceStore, so later scans skip them.
 */
package com.drarinex.fire.crash

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.system.OsConstants
import androidx.annotation.RequiresApi
import app.analytics.CrashMonitorConfig
import app.analytics.ReviewLauncher
import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.core.FileLogger
import app.core.FileUtils
import app.core.LogLevel
import app.core.PreferenceStore
import app.core.ProcessNames
import app.crash.AndroidBuildIdentityResolution
import app.crash.AndroidBuildIdentityResolver
import app.crash.AnrTraceExcerpt
import app.crash.BuildIdentitySnapshotCodec
import app.crash.BuildIdentitySource
import app.crash.BuildIdentities
import app.crash.BuildIdentityStore
import app.crash.CrashDelivery
import app.crash.CrashEventNormalizer
import app.crash.CrashReporter
import app.crash.CrashStore
import app.crash.DuplicateFatal
import app.crash.EarlyJvmMarker
import app.crash.ExitTraceCodec
import app.crash.JvmMarkers
import app.crash.NativeHeapEvidence
import app.crash.NativeMarkers
import java.io.ByteArrayOutputStream
import java.util.UUID
import kotlin.math.abs
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * create() builds instances with the application context when one exists. The default scope runs
 * on Dispatchers.IO with a SupervisorJob, so a failure in one launched job does not cancel the
 * scope for the others.
 */
internal class AndroidCrashMonitor(
    private val context: Context,
    private val config: CrashMonitorConfig,
    private val store: CrashStore = CrashStore(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
) : ReviewLauncher {
    /**
     * Set by the first start(); any later call returns at once, so the handler is installed and
     * the scans are launched at most once per instance.
     */
    private var started = false
    /**
     * Only JVM fatal events built in this process copy this value. start() fills it from the
     * account store and launchForAccount replaces it; every other event builder writes an empty
     * account.
     */
    private var accountNo = ""
    /**
     * Random for each instance. It is encoded into the process-state summary, recorded with the
     * JVM markers and used as processInstanceId of JVM fatal events, so records of this run carry
     * the same token.
     */
    private val processToken = UUID.randomUUID().toString()
    private val identityCache = BuildIdentityStore()
    /**
     * Computed on first access from ServiceRegistry.qua, then reused for the process lifetime.
     */
    private val buildIdentity: CrashBuildIdentity by lazy { defaultBuildIdentity() }
    /**
     * Read once. Null when the package lookup fails or reports a non-positive update time.
     */
    private val activationTime: Long? by lazy { readActivationTime() }
    /**
     * Captured in start() before the replacement handler is installed, so the new handler can pass
     * the crash on.
     */
    private var previousHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Fields parsed from a native marker's key=value text by parseNativeSignal and consumed by
     * buildNativeEvent.
     */
    private data class AndroidNativeSignalCrash(
        val signal: Int,
        val signalName: String,
        val code: Int,
        val addr: String,
        val pid: Int,
        val processName: String,
        val threadName: String,
        val message: String,
        val rawStack: String,
        val buildIdentity: CrashBuildIdentity?,
    )

    override fun start() {
        if (started) return
        started = true
        accountNo = ServiceRegistry.accountStore.accountNo.orEmpty()
        /**
         * Records the current build as active from the package's last update time, or from now
         * when that is unknown. identityCache.resolve later uses this history to attribute exits
         * that carry no identity of their own.
         */
        identityCache.recordActivation(
            buildIdentity,
            "android",
            config.versionCode.toString(),
            activationTime ?: FileUtils.now(),
        )
        /**
         * The summary is attached to this process before any crash can happen, so a later
         * ApplicationExitInfo for it carries the identity and the token.
         */
        reportProcessStateSummary()
        JvmMarkers.record(buildIdentity, processToken)
        /**
         * Must be read before setDefaultUncaughtExceptionHandler replaces it; otherwise the
         * chained call would invoke this handler again.
         */
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            if (captureJvmFatal(thread, throwable)) JvmMarkers.markFatal()
            // With a previous handler the process ends however that handler decides; without one,
            // the process is killed and exits with status 10, so the crashed thread cannot resume.
            previousHandler?.uncaughtException(thread, throwable)
                ?: run {
                    android.os.Process.killProcess(android.os.Process.myPid())
                    exitProcess(10)
                }
        }
        NativeCrashSupport.install(context)
        /**
         * Other processes install the handlers but never scan markers, read exit records or
         * deliver.
         */
        if (ProcessNames.currentProcessName(context) == context.packageName) {
            // Runs off the calling thread, so start() returns without waiting for disk or
            // system-service work.
            scope.launch {
                // Early JVM markers are saved before exits are scanned, so scanProcessExits can
                // find their pending events and skip the matching REASON_CRASH exit as a
                // duplicate.
                scanEarlyMarkers()
                scanNativeMarkers()
                scanProcessExits()
                // The block repeats the scans, adds a native sweep that can merge reports with
                // system exit records, and then drains pending records through CrashReporter.
                // CrashDelivery decides when and how often the block runs.
                CrashDelivery.deliverCrashLog("androidCrashMonitor.start", scope, "FireCrash") {
                    scanEarlyMarkers()
                    scanNativeMarkers()
                    // Runs before scanProcessExits within the block, with
                    // enrichNativeWithSystemExit as the merging step.
                    NativeCrashSupport.sweep(context, store, ::enrichNativeWithSystemExit)
                    scanProcessExits()
                    CrashReporter(CmsHttpClient()).drainPendingRecords(store)
                }
            }
        }
        FileLogger.info("FireCrash", "Android Fire crash monitor started channel=${config.appChannel} debug=${config.debug}")
    }

    /**
     * Tags an identity found inside a marker with source CrashMarker; no resolver or history
     * lookup is done.
     */
    private fun crashMarkerBuildIdentity(identity: CrashBuildIdentity): AndroidBuildIdentityResolution =
        AndroidBuildIdentityResolution(
            identity,
            BuildIdentitySource.CrashMarker,
            "",
        )

    /**
     * Tries the resolver first with the dead process's summary bytes, activation time and the
     * current identity. If it finds no identity, the activation history in identityCache is
     * consulted. If that also has none, the resolver's result with its null identity is returned,
     * so callers still report its source.
     */
    private fun resolveBuildIdentity(processSummary: ByteArray?, observedAt: Long): AndroidBuildIdentityResolution {
        val resolved = AndroidBuildIdentityResolver.INSTANCE.resolve(
            processSummary,
            observedAt,
            activationTime,
            buildIdentity,
        )
        if (resolved.identity != null) return resolved
        return identityCache.resolve(
            "android",
            observedAt,
            buildIdentity,
            config.versionCode.toString(),
            null, "", "",
        ).identity?.let {
            // Only the identity from history is kept; the result is re-tagged as
            // ActivationHistory.
            AndroidBuildIdentityResolution(it, BuildIdentitySource.ActivationHistory, "")
        } ?: resolved
    }

    /**
     * Errors from the package manager are logged and turned into null rather than thrown.
     */
    private fun readActivationTime(): Long? = runCatching {
        context.packageManager.getPackageInfo(context.packageName, 0)
            .lastUpdateTime
            .takeIf { it > 0 }
    }.onFailure { error ->
        FileLogger.warn("FireCrash", "current build activation time unavailable error=${error.message}")
    }.getOrNull()

    /**
     * Surrounding whitespace is trimmed. Only JVM fatals captured after this call see the new
     * value.
     */
    override fun launchForAccount(accountNo: String) {
        this.accountNo = accountNo.trim()
    }

    /**
     * Converts fatal system exit records into events at most MAX_CRASH_REPORTS_PER_SESSION per
     * call. Each record is handled once across launches through the persisted tokens.
     */
    private fun scanProcessExits() {
        // ApplicationExitInfo and the exit-history API exist only from API 30.
        if (Build.VERSION.SDK_INT < 30) return
        runCatching {
            val persistedKeys = loadPersistedExitTokens().toMutableList()
            val historicalExits = historicalExitInfos()
            // Keys of every fatal exit the system still reports; persisted tokens outside this set
            // are dropped, so the stored list follows the system's retained history.
            val allKeys = historicalExits.mapTo(mutableSetOf(), ::exitKey)
            // Candidates are oldest first, so takeLast keeps the newest. Worked example: ten
            // unhandled exits give exits 7 to 10 in this scan; if the system still reports them,
            // the next scan takes 3 to 6.
            val candidates = historicalExits.filterNot { persistedKeys.contains(exitKey(it)) }.takeLast(MAX_CRASH_REPORTS_PER_SESSION)
            if (candidates.isEmpty()) {
                // Pruning still runs when nothing is new, so tokens of records the system has
                // dropped are not kept.
                persistExitTokens(persistedKeys.filter { it in allKeys })
                return
            }
            var captured = 0
            var skippedDuplicateFatal = 0
            candidates.forEach { exitInfo ->
                val token = exitKey(exitInfo)
                val event = buildExitEvent(exitInfo)
                // A REASON_CRASH exit within 60 000 ms of a JVM fatal that is still pending is
                // treated as the same crash. Its token is stored so it is never compared again.
                if (exitInfo.reason == ApplicationExitInfo.REASON_CRASH && DuplicateFatal.matches(event, store.pendingEvents(), 60_000L)) {
                    persistedKeys += token
                    skippedDuplicateFatal += 1
                    FileLogger.info("FireCrash", "process exit skipped because same JVM fatal is already pending pid=${exitInfo.pid} reason=${exitInfo.reason}")
                    return@forEach
                }
                // When the save fails, the token is not added, so the same exit becomes a
                // candidate again in a later scan.
                if (store.saveEvent(event, true)) {
                    persistedKeys += token
                    captured += 1
                    FileLogger.info("FireCrash", "process exit captured eventId=${event.eventId} reason=${exitInfo.reason}")
                } else {
                    FileLogger.warn("FireCrash", "process exit deferred eventId=${event.eventId} reason=${exitInfo.reason}")
                }
            }
            persistExitTokens(persistedKeys.filter { it in allKeys })
            if (captured > 0 || skippedDuplicateFatal > 0) {
                FileLogger.info("FireCrash", "process exit scan captured=$captured skipped=$skippedDuplicateFatal limit=$MAX_CRASH_REPORTS_PER_SESSION")
            }
        }.onFailure { error ->
            FileLogger.warn("FireCrash", "process exit capture failed error=${error.message}")
        }
    }

    /**
     * Before API 30, converts native crash markers into events; later versions leave this work to
     * the exit scan and the sweep.
     */
    private fun scanNativeMarkers() {
        if (Build.VERSION.SDK_INT >= 30) return // ApplicationExitInfo owns native crash facts on Android 11+.
        runCatching {
            val markers = NativeMarkers.list(context)
            // This return leaves the whole function from inside the inline runCatching lambda, so
            // the summary log is skipped when there are no markers.
            if (markers.isEmpty()) return
            var captured = 0
            markers.forEach { marker ->
                val native = parseNativeSignal(marker.text)
                val event = buildNativeEvent(native, marker.timestamp)
                // A marker whose event cannot be saved is left unconsumed and is read again by the
                // next scan.
                if (!store.saveEvent(event, true)) {
                    FileLogger.warn("FireCrash", "native signal crash deferred eventId=${event.eventId}")
                    return@forEach
                }
                // Consumed only after a successful save, so a failed write cannot lose the marker.
                NativeMarkers.consume(marker)
                captured += 1
                FileLogger.info("FireCrash", "native signal crash marker consumed eventId=${event.eventId} signal=${native.signalName}")
            }
            FileLogger.info("FireCrash", "native signal crash marker scan captured=$captured")
        }.onFailure { error ->
            FileLogger.warn("FireCrash", "native signal crash marker capture failed error=${error.message}")
        }
    }

    /**
     * Runs on every API level, unlike the native and exit scans.
     */
    private fun scanEarlyMarkers() {
        runCatching {
            val markers = JvmMarkers.list(context)
            if (markers.isEmpty()) return
            var captured = 0
            markers.forEach { marker ->
                val event = buildEarlyJvmEvent(marker)
                if (!store.saveEvent(event, true)) {
                    // Throwing ends the pass for the remaining markers; runCatching logs it, and
                    // unconsumed markers stay for the next scan.
                    error("early JVM fatal event missing after durable write")
                }
                JvmMarkers.consume(marker)
                captured += 1
                FileLogger.info("FireCrash", "early JVM fatal marker consumed eventId=${event.eventId} type=${event.exceptionClass}")
            }
            FileLogger.info("FireCrash", "early JVM fatal marker scan captured=$captured")
        }.onFailure { error ->
            FileLogger.warn("FireCrash", "early JVM fatal marker capture failed error=${error.message}")
        }
    }

    /**
     * Tokens are stored one per line. Blank lines and repeats are dropped; the empty default
     * yields an empty list.
     */
    private fun loadPersistedExitTokens(): List<String> =
        PreferenceStore.getString("FIRE_CRASH_LAST_ANDROID_EXIT_INFO_TOKEN_V1", "")
            .lineSequence()
            .map(String::trim)
            .filter(String::isNotEmpty)
            .distinct()
            .toList()

    private fun persistExitTokens(tokens: List<String>) {
        // Keeps the last 64 tokens in list order. Newly handled tokens are appended after the
        // loaded ones, so the oldest fall off first.
        val normalized = tokens.filter(String::isNotBlank).distinct().takeLast(MAX_PERSISTED_EXIT_INFO_TOKENS)
        PreferenceStore.putString(
            "FIRE_CRASH_LAST_ANDROID_EXIT_INFO_TOKEN_V1",
            normalized.joinToString("\n"),
        )
    }

    /**
     * Worked example: timestamp 5000, pid 1234, reason 4 and process name p give "5000:1234:4:p";
     * a null process name leaves the key ending in a colon.
     */
    private fun exitKey(exitInfo: ApplicationExitInfo): String =
        "${exitInfo.timestamp}:${exitInfo.pid}:${exitInfo.reason}:${exitInfo.processName.orEmpty()}"

    /**
     * Encodes the current identity and processToken and hands the bytes to
     * ActivityManager.setProcessStateSummary; the system returns them later as processStateSummary
     * of this process's exit record. Each failure is logged and ignored.
     */
    private fun reportProcessStateSummary() {
        if (Build.VERSION.SDK_INT < 30) return
        val summary = BuildIdentitySnapshotCodec.INSTANCE.encodeSnapshot(buildIdentity, processToken) ?: run {
            FileLogger.warn("FireCrash", "process state summary unavailable reason=identity_too_large_or_invalid")
            return
        }
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: run {
            FileLogger.warn("FireCrash", "process state summary unavailable reason=activity_manager_missing")
            return
        }
        runCatching { activityManager.setProcessStateSummary(summary) }
            .onFailure { error -> FileLogger.warn("FireCrash", "process state summary unavailable error=${error.message}") }
    }

    /**
     * Builds an event from a system exit record. The identity comes from the summary bytes the
     * dead process stored.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun buildExitEvent(exitInfo: ApplicationExitInfo): CrashEvent {
        val identityResolution = resolveBuildIdentity(exitInfo.processStateSummary, exitInfo.timestamp)
        val resolvedIdentity = identityResolution.identity
        val processName = exitInfo.processName.orEmpty()
        val reasonName = reasonName(exitInfo.reason)
        val eventType = exitEventType(exitInfo.reason, exitInfo.importance, exitInfo.status)
        val reason = exitReasonDetail(exitInfo.reason, exitInfo.importance)
        val exitTrace = readExitTrace(exitInfo)
        // ANR traces are cut to an excerpt by AnrTraceExcerpt; traces for other reasons are kept
        // whole.
        val stack = if (exitInfo.reason == ApplicationExitInfo.REASON_ANR) AnrTraceExcerpt.buildAnrReport(exitTrace) else exitTrace
        val description = exitInfo.description.orEmpty()
        // Header lines name the reason, process, status and identity source; the trace, if any,
        // follows after a blank line.
        val rawStack = buildString {
            appendLine("Android process exit: $reasonName")
            appendLine("process=${processName.ifEmpty { context.packageName }} pid=${exitInfo.pid} importance=${exitInfo.importance}")
            appendLine("timestamp=${exitInfo.timestamp} status=${exitInfo.status}")
            appendLine("buildIdentitySource=${identityResolution.source.wireName}")
            if (description.isNotBlank()) appendLine("description=$description")
            if (stack.isNotBlank()) {
                appendLine()
                append(stack)
            }
        }.trim()
        // The eventId depends only on timestamp, pid and reason, so a rescan of the same record
        // yields the same id. foreground is null for importance 0 or less, true up to 200 and
        // false above: importance 100 gives true, 300 gives false. evidenceStatus is complete only
        // when a trace was read and it is not the failure text from readExitTrace.
        return CrashEvent(
            eventId = "android-exit-${exitInfo.timestamp}-${exitInfo.pid}-${exitInfo.reason}",
            deviceId = ServiceRegistry.INSTANCE.deviceId,
            accountNo = "",
            qua = resolvedIdentity?.qua ?: "",
            platform = "android",
            appVersion = resolvedIdentity?.version ?: "unknown",
            channel = resolvedIdentity?.channel ?: "unknown",
            buildType = resolvedIdentity?.buildType ?: "UNKNOWN",
            versionCode = resolvedIdentity?.versionCode ?: 0,
            commitCount = resolvedIdentity?.commitCount ?: 0,
            device = deviceInfo,
            process = CrashProcess(
                name = processName,
                pid = exitInfo.pid,
                processInstanceId = identityResolution.processInstanceId,
                isMainProcess = processName.isEmpty() || processName == context.packageName,
            ),
            thread = CrashThread(
                name = if (exitInfo.reason == ApplicationExitInfo.REASON_ANR) "main" else "unknown",
            ),
            crashType = eventType,
            exceptionClass = "ApplicationExitInfo.$reasonName",
            message = description.ifBlank { reasonName },
            rawStack = rawStack,
            occurredAt = exitInfo.timestamp,
            foreground = exitInfo.importance.takeIf { it > 0 }?.let { it <= 200 },
            fingerprintSource = listOf("ApplicationExitInfo", reasonName, reason, processName.ifEmpty { context.packageName }, description.lineSequence().firstOrNull().orEmpty().take(160)).joinToString("|"),
            buildIdentity = resolvedIdentity?.let { BuildIdentities.toSymbolication(it, "android") },
            evidenceStatus = if (exitTrace.isNotBlank() && !exitTrace.startsWith("exitTraceStatus=")) "complete" else "unavailable",
        )
    }

    /**
     * Passing null, 0 and 0 asks for this package's records for any pid with no count limit. The
     * result is sorted oldest first, which the takeLast in scanProcessExits relies on.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun historicalExitInfos(): List<ApplicationExitInfo> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return emptyList()
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0)
            .asSequence()
            .filter { it.timestamp > 0 }
            .filter { isFatalReason(it.reason) }
            .sortedBy { it.timestamp }
            .toList()
    }

    // Swaps an xCrash native report for the closest matching system exit record and keeps the xCrash text below it.
    @RequiresApi(Build.VERSION_CODES.R)
    private fun enrichNativeWithSystemExit(event: CrashEvent, exitObservedAt: Long): CrashEvent {
        // Only native crash events observed after a known, positive exit-observation time qualify;
        // all others return unchanged.
        if (Build.VERSION.SDK_INT < 30 || event.crashType != "ANDROID_NATIVE_CRASH" || exitObservedAt <= 0 || event.occurredAt < exitObservedAt) return event
        // Matches pid, process name and reason, requires the exit to be at or after exitObservedAt
        // and within 60 000 ms of the event. Worked example: event at 100 000, exits at 130 000
        // and 95 000, observedAt 90 000; both pass, and the one at 95 000 wins with a distance of
        // 5 000.
        val matchingExit = historicalExitInfos()
            .filter {
                it.reason == ApplicationExitInfo.REASON_CRASH_NATIVE &&
                    it.pid == event.process.pid &&
                    it.processName == event.process.name &&
                    it.timestamp >= exitObservedAt &&
                    abs(it.timestamp - event.occurredAt) <= 60_000L
            }
            .minByOrNull { abs(it.timestamp - event.occurredAt) }
            ?: return event
        val exitEvent = buildExitEvent(matchingExit)
        // The system record's fields win, but the native report's evidenceStatus is kept.
        return exitEvent.copy(
            rawStack = exitEvent.rawStack + "\n\nxCrash source:\n" + event.rawStack,
            evidenceStatus = event.evidenceStatus,
        )
    }

    /**
     * Reads at most 4 MiB. A null stream yields an empty string, and any exception yields a
     * two-line exitTraceStatus text that buildExitEvent treats as unavailable evidence.
     */
    private fun readExitTrace(exitInfo: ApplicationExitInfo): String {
        return runCatching {
            exitInfo.traceInputStream?.use { input ->
                val budget = 4 * 1024 * 1024
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                var remaining = budget
                while (remaining > 0) {
                    val read = input.read(buffer, 0, minOf(buffer.size, remaining))
                    if (read <= 0) break
                    output.write(buffer, 0, read)
                    remaining -= read
                }
                // A trace of exactly the budget passes. One extra byte throws, so an oversized
                // trace is reported as failed instead of truncated.
                check(input.read() == -1) { "exit_trace_exceeds_capture_budget" }
                // Native crash traces on API 31 and up are decoded from bytes by ExitTraceCodec;
                // all other traces are read as UTF-8 text and normalized.
                if (exitInfo.reason == ApplicationExitInfo.REASON_CRASH_NATIVE &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ) {
                    ExitTraceCodec.decode(output.toByteArray())
                } else {
                    CrashEventNormalizer.normalize(output.toString(Charsets.UTF_8.name()).trim())
                }
            }.orEmpty()
        }.getOrElse { error ->
            "exitTraceStatus=unavailable\nexitTraceFailure=${error::class.simpleName}"
        }
    }

    /**
     * Reasons outside the listed seven keep their number: reason 99 becomes "REASON_99".
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun reasonName(reason: Int): String =
        when (reason) {
            ApplicationExitInfo.REASON_ANR -> "REASON_ANR"
            ApplicationExitInfo.REASON_CRASH -> "REASON_CRASH"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "REASON_CRASH_NATIVE"
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "REASON_EXCESSIVE_RESOURCE_USAGE"
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "REASON_INITIALIZATION_FAILURE"
            ApplicationExitInfo.REASON_LOW_MEMORY -> "REASON_LOW_MEMORY"
            ApplicationExitInfo.REASON_SIGNALED -> "REASON_SIGNALED"
            else -> "REASON_$reason"
        }

    /**
     * Only these seven reasons are scanned; exit records with any other reason are ignored by
     * historicalExitInfos.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun isFatalReason(reason: Int): Boolean =
        when (reason) {
            ApplicationExitInfo.REASON_ANR,
            ApplicationExitInfo.REASON_CRASH,
            ApplicationExitInfo.REASON_CRASH_NATIVE,
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE,
            ApplicationExitInfo.REASON_LOW_MEMORY,
            ApplicationExitInfo.REASON_SIGNALED,
            -> true
            else -> false
        }

    /**
     * Low-memory exits are classed by NativeHeapEvidence from importance. Signaled exits count as
     * native signals only when status is one of the seven listed signal numbers.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun exitEventType(reason: Int, importance: Int, status: Int): String =
        when (reason) {
            ApplicationExitInfo.REASON_ANR -> "ANDROID_ANR"
            ApplicationExitInfo.REASON_CRASH -> "ANDROID_PROCESS_CRASH"
            ApplicationExitInfo.REASON_CRASH_NATIVE -> "ANDROID_NATIVE_CRASH"
            ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "ANDROID_INITIALIZATION_FAILURE"
            ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> "ANDROID_EXCESSIVE_RESOURCE"
            ApplicationExitInfo.REASON_LOW_MEMORY -> NativeHeapEvidence.exitEventType(importance)
            ApplicationExitInfo.REASON_SIGNALED ->
                if (status in setOf(
                        OsConstants.SIGABRT,
                        OsConstants.SIGSEGV,
                        OsConstants.SIGBUS,
                        OsConstants.SIGILL,
                        OsConstants.SIGFPE,
                        OsConstants.SIGTRAP,
                        OsConstants.SIGSYS,
                    )
                ) {
                    "ANDROID_NATIVE_SIGNAL"
                } else {
                    "ANDROID_SIGNALED_EXIT"
                }
            else -> "ANDROID_PROCESS_EXIT"
        }

    /**
     * The result becomes part of the exit fingerprint, so for low-memory exits the
     * importance-based detail separates fingerprints.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun exitReasonDetail(reason: Int, importance: Int): String =
        when (reason) {
            ApplicationExitInfo.REASON_LOW_MEMORY -> NativeHeapEvidence.exitReasonDetail(importance)
            else -> "reason=$reason"
        }

    /**
     * Each line splits at its first '=', so values may contain '='. Lines with no '=' or with '='
     * first are dropped, and a repeated key keeps its last value. Worked example: "pid=42" and
     * "addr=" give pid 42 and addr "unknown"; a missing signal gives 0 and the name "SIGNAL".
     */
    private fun parseNativeSignal(text: String): AndroidNativeSignalCrash {
        val values = text.lineSequence()
            .mapNotNull { line ->
                val separator = line.indexOf('=')
                if (separator <= 0) null else line.substring(0, separator) to line.substring(separator + 1)
            }
            .toMap()
        val signal = values["signal"]?.toIntOrNull() ?: 0
        val signalName = values["signalName"]?.takeIf { it.isNotBlank() } ?: signalName(signal)
        val code = values["code"]?.toIntOrNull() ?: 0
        val addr = values["addr"]?.takeIf { it.isNotBlank() } ?: "unknown"
        val pid = values["pid"]?.toIntOrNull() ?: 0
        val processName = values["processName"].orEmpty()
        val threadName = values["threadName"].orEmpty()
        // When the decoded identity is null, buildNativeEvent falls back to resolveBuildIdentity.
        val identity = values["buildIdentity"]
            ?.let { it.encodeToByteArray() }
            ?.let(BuildIdentitySnapshotCodec.INSTANCE::identityFromBytes)
        val message = "$signalName($signal) code=$code addr=$addr"
        return AndroidNativeSignalCrash(
            signal = signal,
            signalName = signalName,
            code = code,
            addr = addr,
            pid = pid,
            processName = processName,
            threadName = threadName,
            message = message,
            rawStack = buildString {
                appendLine("Android native signal crash")
                appendLine("signal=$signalName($signal)")
                appendLine("code=$code")
                appendLine("addr=$addr")
                appendLine("pid=$pid")
                if (processName.isNotBlank()) appendLine("processName=$processName")
                if (threadName.isNotBlank()) appendLine("threadName=$threadName")
                if (text.isNotBlank()) {
                    appendLine()
                    appendLine(text.trim())
                }
            }.trim(),
            buildIdentity = identity,
        )
    }

    /**
     * The marker's timestamp stands for occurredAt and is part of the eventId, so the same marker
     * always maps to the same id.
     */
    private fun buildNativeEvent(native: AndroidNativeSignalCrash, observedAt: Long): CrashEvent {
        val identityResolution = native.buildIdentity?.let(::crashMarkerBuildIdentity)
            ?: resolveBuildIdentity(processSummary = null, observedAt = observedAt)
        val resolvedIdentity = identityResolution.identity
        // A blank marker name falls back to the current process name. If that is also empty, the
        // event names the package and isMainProcess is true.
        val processName = native.processName.ifBlank {
            ProcessNames.currentProcessName(context).orEmpty()
        }
        return CrashEvent(
            eventId = "android-native-signal-$observedAt-${native.pid}-${native.signal}",
            deviceId = ServiceRegistry.INSTANCE.deviceId,
            accountNo = "",
            qua = resolvedIdentity?.qua ?: "",
            platform = "android",
            appVersion = resolvedIdentity?.version ?: "unknown",
            channel = resolvedIdentity?.channel ?: "unknown",
            buildType = resolvedIdentity?.buildType ?: "UNKNOWN",
            versionCode = resolvedIdentity?.versionCode ?: 0,
            commitCount = resolvedIdentity?.commitCount ?: 0,
            device = deviceInfo,
            process = CrashProcess(
                name = processName.ifEmpty { context.packageName },
                pid = native.pid,
                isMainProcess = processName.isEmpty() || processName == context.packageName,
            ),
            thread = CrashThread(name = native.threadName.ifBlank { "android-native" }),
            crashType = "ANDROID_NATIVE_SIGNAL",
            exceptionClass = "NativeSignal.${native.signalName}",
            message = native.message,
            rawStack = appendBuildSource(native.rawStack, identityResolution.source),
            occurredAt = observedAt,
            fingerprintSource = listOf(
                "AndroidNativeSignal",
                native.signalName,
                native.code.toString(),
                native.addr,
            ).joinToString("|"),
            buildIdentity = resolvedIdentity?.let { BuildIdentities.toSymbolication(it, "android") },
            evidenceStatus = "partial",
        )
    }

    /**
     * Builds an event from a JVM fatal marker left by a process that died early in startup; the
     * marker's own identity, when present, wins over resolution.
     */
    private fun buildEarlyJvmEvent(marker: EarlyJvmMarker): CrashEvent {
        val identityResolution = marker.identity?.let(::crashMarkerBuildIdentity)
            ?: resolveBuildIdentity(processSummary = null, observedAt = marker.timestamp)
        val resolvedIdentity = identityResolution.identity
        val processName = marker.processName.ifBlank { context.packageName }
        val rawStack = buildString {
            appendLine("Android early startup JVM fatal")
            appendLine("process=$processName pid=${marker.pid}")
            appendLine("thread=${marker.threadName.ifBlank { "unknown" }} id=${marker.threadId ?: 0L}")
            appendLine("buildIdentitySource=${identityResolution.source.wireName}")
            if (marker.stack.isNotBlank()) {
                appendLine()
                append(marker.stack)
            }
        }.trim()
        return CrashEvent(
            eventId = "android-early-jvm-${marker.timestamp}-${marker.pid}-${marker.threadId ?: 0L}",
            deviceId = ServiceRegistry.INSTANCE.deviceId,
            accountNo = "",
            qua = resolvedIdentity?.qua ?: "",
            platform = "android",
            appVersion = resolvedIdentity?.version ?: "unknown",
            channel = resolvedIdentity?.channel ?: "unknown",
            buildType = resolvedIdentity?.buildType ?: "UNKNOWN",
            versionCode = resolvedIdentity?.versionCode ?: 0,
            commitCount = resolvedIdentity?.commitCount ?: 0,
            device = deviceInfo,
            process = CrashProcess(
                name = processName,
                pid = marker.pid,
                processInstanceId = marker.processStateSummary,
                isMainProcess = processName == context.packageName,
            ),
            thread = CrashThread(
                name = marker.threadName.ifBlank { "unknown" },
                id = marker.threadId ?: 0L,
            ),
            crashType = "JVM_FATAL",
            exceptionClass = marker.exceptionClass,
            message = marker.message,
            rawStack = rawStack,
            occurredAt = marker.timestamp,
            fingerprintSource = fingerprintEarlyJvm(marker),
            buildIdentity = resolvedIdentity?.let { BuildIdentities.toSymbolication(it, "android") },
            evidenceStatus = if (marker.stack.contains("fireCaptureStatus=partial")) "partial" else "complete",
        )
    }

    /**
     * Worked example: "x\n" with a source gives "x" plus a newline and the buildIdentitySource
     * line; a blank stack gives only the source line.
     */
    private fun appendBuildSource(
        rawStack: String,
        source: BuildIdentitySource,
    ): String = buildString {
        if (rawStack.isNotBlank()) {
            append(rawStack.trim())
            appendLine()
        }
        append("buildIdentitySource=${source.wireName}")
    }

    /**
     * Runs on the crashing thread inside the handler, so it uses the current identity and account
     * directly and needs no resolution. A random UUID keeps ids unique for crashes in the same
     * millisecond.
     */
    private fun buildJvmFatalEvent(thread: Thread, throwable: Throwable): CrashEvent {
        val occurredAt = FileUtils.now()
        val identity = buildIdentity
        val processName = ProcessNames.currentProcessName(context).orEmpty()
        val rawStack = throwable.stackTraceToString()
        return CrashEvent(
            eventId = "android-$occurredAt-${UUID.randomUUID()}",
            deviceId = ServiceRegistry.INSTANCE.deviceId,
            accountNo = accountNo,
            qua = identity.qua,
            platform = "android",
            appVersion = identity.version,
            channel = identity.channel,
            buildType = identity.buildType,
            versionCode = identity.versionCode,
            commitCount = identity.commitCount,
            device = deviceInfo,
            process = CrashProcess(
                name = processName,
                pid = android.os.Process.myPid(),
                processInstanceId = processToken,
                isMainProcess = processName.isEmpty() || processName == context.packageName,
            ),
            thread = CrashThread(name = thread.name.orEmpty(), id = thread.id),
            crashType = "JVM_FATAL",
            exceptionClass = throwable::class.qualifiedName ?: throwable::class.simpleName ?: "Throwable",
            message = throwable.message,
            rawStack = rawStack,
            occurredAt = occurredAt,
            foreground = ServiceRegistry.lifecycle.isForeground(),
            fingerprintSource = fingerprintJvmFatal(throwable),
            buildIdentity = BuildIdentities.toSymbolication(identity, "android"),
        )
    }

    /**
     * Taken from ServiceRegistry.qua; used by the buildIdentity lazy delegate.
     */
    private fun defaultBuildIdentity(): CrashBuildIdentity = CrashBuildIdentity.of(ServiceRegistry.qua)

    // Root cause type plus the first frame outside java/android/kotlin.
    private fun fingerprintJvmFatal(throwable: Throwable): String {
        // Walks the cause chain to its deepest throwable.
        val root = generateSequence(throwable) { it.cause }.last()
        val frame = root.stackTrace.firstOrNull {
            !it.className.startsWith("java.") && !it.className.startsWith("android.") && !it.className.startsWith("kotlin.")
        } ?: root.stackTrace.firstOrNull()
        val type = root::class.qualifiedName ?: root::class.simpleName
        val fingerprint = listOfNotNull(
            type,
            frame?.className,
            frame?.methodName,
            frame?.lineNumber?.takeIf { it > 0 }?.toString(),
        ).joinToString("|")
        return fingerprint.ifEmpty { root.stackTraceToString().lineSequence().firstOrNull().orEmpty() }
    }

    /**
     * Worked example: exceptionClass E and first app frame "at com.app.Foo.bar(Foo.kt:42)" give
     * "E|at com.app.Foo.bar(Foo.kt:42)"; with neither present the result is "EarlyJvmFatal".
     */
    private fun fingerprintEarlyJvm(marker: EarlyJvmMarker): String {
        val frame = marker.stack.lineSequence()
            .map(String::trim)
            .firstOrNull { it.startsWith("at ") && !it.startsWith("at java.") && !it.startsWith("at android.") && !it.startsWith("at kotlin.") }
        return listOfNotNull(marker.exceptionClass, frame).joinToString("|").ifEmpty { "EarlyJvmFatal" }
    }

    /**
     * Used only when the marker has no usable signalName; any unlisted number maps to "SIGNAL".
     */
    private fun signalName(signal: Int): String =
        when (signal) {
            OsConstants.SIGABRT -> "SIGABRT"
            OsConstants.SIGBUS -> "SIGBUS"
            OsConstants.SIGFPE -> "SIGFPE"
            OsConstants.SIGILL -> "SIGILL"
            OsConstants.SIGSEGV -> "SIGSEGV"
            OsConstants.SIGTRAP -> "SIGTRAP"
            OsConstants.SIGSYS -> "SIGSYS"
            else -> "SIGNAL"
        }

    /**
     * Returns true only when the event was durably written. Logging is wrapped separately, so a
     * logging failure neither changes the result nor throws out of the uncaught-exception handler.
     */
    private fun captureJvmFatal(thread: Thread, throwable: Throwable): Boolean =
        runCatching {
            val event = buildJvmFatalEvent(thread, throwable)
            if (!store.saveEvent(event, false)) {
                error("fatal crash event missing after durable write")
            }
            event
        }.onSuccess { event ->
            runCatching {
                FileLogger.log(
                    LogLevel.ERROR,
                    "FireCrash",
                    "fatal crash captured eventId=${event.eventId} type=${event.exceptionClass} fingerprint=${event.fingerprintSource}",
                )
            }
        }.onFailure { error -> runCatching { FileLogger.log(LogLevel.ERROR, "FireCrash", "fatal crash capture failed error=${error.message}") } }
            .isSuccess

    /**
     * Builds a new value on each access from Build fields; abi is the first supported ABI or
     * empty.
     */
    private val deviceInfo: CrashDevice
        get() = CrashDevice(
            brand = Build.MANUFACTURER.orEmpty(),
            model = Build.MODEL.orEmpty(),
            os = "Android",
            osVersion = Build.VERSION.RELEASE.orEmpty(),
            osSdkInt = Build.VERSION.SDK_INT,
            abi = Build.SUPPORTED_ABIS.firstOrNull().orEmpty(),
        )

    companion object {
        // Caps how many exit records one scanProcessExits call converts.
        private const val MAX_CRASH_REPORTS_PER_SESSION = 4
        // Caps the stored list of handled exit tokens.
        private const val MAX_PERSISTED_EXIT_INFO_TOKENS = 64

        // Prefers the application context, so the monitor does not hold the caller's context.
        fun create(context: Context, config: CrashMonitorConfig): ReviewLauncher =
            AndroidCrashMonitor(context.applicationContext ?: context, config)
    }
}
