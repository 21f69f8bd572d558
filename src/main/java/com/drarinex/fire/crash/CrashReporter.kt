package com.drarinex.fire.crash

import android.app.Application
import app.analytics.ReviewLauncherFactory
import app.analytics.ServiceRegistry
import app.cms.HttpGateway
import app.crash.CrashReportResult
import app.crash.CrashSpool
import app.crash.CrashStore
import app.crash.JvmMarkers

/** The app's crash capture and upload, as the Application puts it in place. */
object CrashReporter {
    /**
     * Called from attachBaseContext: the crash spool goes under the app's files, an uncaught
     * exception of the early start (before the monitor runs) is kept as a marker, and the registry's
     * crash monitor factory makes the [AndroidCrashMonitor] that the runtime starts.
     */
    fun install(app: Application) {
        // What CrashSpool's initBootstrap does; Kotlin reaches the Java companion's statics directly.
        CrashSpool.setBootstrapDir(app.filesDir)
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
            runCatching { JvmMarkers.writeFatal(app, thread, throwable) }
            previous?.uncaughtException(thread, throwable)
        }
        ServiceRegistry.INSTANCE.setCrashMonitorFactory(ReviewLauncherFactory { config -> AndroidCrashMonitor.create(app, config) })
    }

    /** Uploads the due pending crash events, with their logs. */
    suspend fun upload(httpClient: HttpGateway, store: CrashStore = CrashStore()): CrashReportResult =
        app.crash.CrashReporter(httpClient).drainPendingRecords(store)
}
