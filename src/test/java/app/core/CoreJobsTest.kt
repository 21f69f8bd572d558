/*
 * Checks the core's start-up and background jobs against one shared, once-started
 * CoreTestApplication and a LocalBackend. The services live in ServiceRegistry for the whole
 * process, so the tests share state and run in name order (a_ to j_): b_ saves privacy consent,
 * and h_ first resets it. Tests that wait on other threads poll with a deadline and idle the main
 * looper between checks, because answers and scheduled work are posted there. The backend's JSON
 * fields are compared through toString, so string values carry their quotes.
 */
package app.core

import android.app.Application
import org.robolectric.annotation.Config
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsSeverity
import app.analytics.ConsentSource
import app.analytics.ConsentStatus
import app.analytics.DiagnosticCommand
import app.analytics.PrivacyConsentState
import app.analytics.SchedulePhase
import app.analytics.ServiceRegistry
import app.cms.CmsHttpClient
import app.diagnostics.DiagnosticLogExporter
import app.diagnostics.createDiagnosticCommandSink
import backend.LocalBackend
import com.drarinex.fire.config.FireConfig
import component.ComponentRegistry
import java.io.File
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The core's jobs, from the Application's start (once per process, as on Android). */
@RunWith(RobolectricTestRunner::class)
// CoreTestApplication starts the app, so Robolectric's Application stays a plain one.
@Config(application = Application::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CoreJobsTest {
    /**
     * Lazily started once per process, so this test and every other test class that reads it share
     * one set of services and stored preferences.
     */
    private val app = CoreTestApplication.started

    @Test
    fun a_startConfiguresTheRegistryAndStartsTheRuntime() {
        assertTrue(app.preInit && app.postInit)
        // 2 is the version in the LegacyAccountMigrationSpec that CoreTestApplication passes, so
        // the migration ran during start.
        assertEquals(2, MmkvSettingsStore.INSTANCE.getInt("m4s_fire_account_migration_version"))
        assertEquals("test-app-id", FireConfig.deviceId)
        assertEquals(File(app.filesDir, "mm_logs").path, ServiceRegistry.INSTANCE.logConfig.dir)
        // Built from the config's app name, version name, version code and channel, with RELEASE
        // at the end.
        assertEquals("M4S2MP4_1.8.0_1897_XM_RELEASE", ServiceRegistry.INSTANCE.qua.value)
        assertTrue(ServiceRegistry.INSTANCE.privacyConsent is PrivacyConsentManager)
    }

    @Test
    fun b_tasksWaitForPrivacyConsentAndTheFirstFrame() {
        val ran = mutableListOf<String>()
        val scheduler = ServiceRegistry.INSTANCE.startupScheduler
        // Neither task may run before consent. AfterConsent tasks run on the save, and
        // AfterConsentAndFirstFrame tasks wait for one more step.
        scheduler.schedule("early", SchedulePhase.AfterConsent) { ran += "early" }
        scheduler.schedule("late", SchedulePhase.AfterConsentAndFirstFrame) { ran += "late" }
        assertTrue(ran.isEmpty())

        ServiceRegistry.INSTANCE.privacyConsent.save(ConsentSource.UserAction)
        assertEquals(listOf("early"), ran)
        // The test expects this call to run the first-frame task after the consent-only one,
        // giving the order early, late.
        scheduler.cancelSchedule("test")
        assertEquals(listOf("early", "late"), ran)
        // Saving consent also persists it under privacy_agreed, which h_ later resets to false.
        assertTrue(PreferenceStore.getBoolean("privacy_agreed", false))
    }

    @Test
    fun c_fileLogAndSnapshotZip() {
        FileLogger.info("CoreJobsTest", "two\nlines")
        val dir = File(ServiceRegistry.INSTANCE.logConfig.dir)
        val deadline = System.currentTimeMillis() + 5_000
        // The logger writes on its own thread and escapes the newline, so a two-line message is
        // one line in the file, with a literal backslash-n. The loop polls for up to 5 s.
        while (dir.listFiles().orEmpty().none { it.readText().contains("MM-CoreJobsTest | two\\nlines") }) {
            check(System.currentTimeMillis() < deadline) { "log line not written" }
            Thread.sleep(20)
        }

        // 3_600_000 ms is one hour. The result carries the zip bytes, its file name and a
        // manifest.
        val zip = DiagnosticLogExporter().buildPackage(null, "test", 3_600_000L, System.currentTimeMillis(), null)
        val entries = ZipInputStream(zip.zipBytes.inputStream()).use { input ->
            generateSequence { input.nextEntry }.associate { it.name to input.readBytes().decodeToString() }
        }
        assertTrue(zip.fileName.startsWith("fire_logs_test_"))
        assertTrue(entries.getValue("manifest.json").contains("\"device_id\": \"test-app-id\""))
        // Inside the package the logged text has its real newline again, unlike the escaped form
        // on disk.
        assertTrue(entries.values.any { it.contains("MM-CoreJobsTest | two\nlines") })
        // The manifest's zipBytes must equal the size of the zip it describes.
        assertEquals(zip.zipBytes.size.toLong(), zip.manifest.zipBytes)
    }

    @Test
    fun d_forcedAndOptionalUpdateRule() {
        val updates = ServiceRegistry.INSTANCE.appUpdateManager
        // The test expects a rule naming version 180 and the app's channel, with server version
        // 181, to count as both available and downloaded. The next rule, with 179 and 180, clears
        // both.
        updates.updateFromServer("180-XM|HUAWEI", 181)
        assertTrue(updates.isUpdateAvailable)
        assertTrue(updates.isUpdateDownloaded)
        updates.updateFromServer("179-XM", 180)
        assertFalse(updates.isUpdateAvailable)
        assertFalse(updates.isUpdateDownloaded)
        // A rule for all versions that names only another channel must not offer an update, while
        // the bare TRUE rule must. That raw rule text is then stored under appMustUpdate.
        updates.updateFromServer("ALL-HUAWEI", 0)
        assertFalse(updates.isUpdateAvailable)
        updates.updateFromServer("TRUE", 0)
        assertTrue(updates.isUpdateAvailable)
        assertEquals("TRUE", PreferenceStore.getString("appMustUpdate", ""))
    }

    @Test
    fun e_ratingPromptAfterEnoughWritesAndDaysSinceInstall() {
        // The rating config is MARKET_ONLY, so a store activity is registered for the market
        // intent. This gives the guide somewhere to send the user.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${app.packageName}"))
        val store = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } }
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().packageManager).addResolveInfoForIntent(market, store)
        val guide = AppRatingGuide.instance
        val installed = guide.getLongPref("appRatingGuide.installTimeMs")
        val hour = 3_600_000L

        // The config asks for two successful writes and one day since install. At +1 h only one
        // write exists, so it is RECORDED. At +2 h there are two writes but less than 24 h, so it
        // is still RECORDED. At +25 h both conditions hold, so it is PROMPT_READY.
        assertEquals(CoreWriteOutcome.RECORDED, guide.onCoreWriteSuccess("convert", installed + hour))
        assertEquals(CoreWriteOutcome.RECORDED, guide.onCoreWriteSuccess("convert", installed + 2 * hour))
        assertEquals(CoreWriteOutcome.PROMPT_READY, guide.onCoreWriteSuccess("convert", installed + 25 * hour))
    }

    @Test
    fun f_analyticsQueuedAndSentInBatches() {
        val backend = LocalBackend.start()
        // Events are sent in batches while the app is in the foreground, so the test moves to the
        // foreground first.
        ServiceRegistry.INSTANCE.lifecycle.onForeground()
        ServiceRegistry.INSTANCE.analytics.trackCustom(
            "convert_click", "home", "convert", AnalyticsSeverity.CRITICAL, mapOf("format" to "mp4", "auth_token" to "secret"),
        )
        val deadline = System.currentTimeMillis() + 10_000
        // Polls up to 10 s for the batch, idling the main looper so the queued send can run.
        while (backend.analyticsEvents().none { it["event_name"].toString() == "\"convert_click\"" }) {
            check(System.currentTimeMillis() < deadline) { "no batch arrived: ${backend.requests()}" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val event = backend.analyticsEvents().first { it["event_name"].toString() == "\"convert_click\"" }
        assertEquals("{\"format\":\"mp4\"}", event["attrs"].toString())
        assertEquals("\"click\"", event["event_type"].toString())
        val batch = backend.analyticsBatches().last()
        // The batch itself carries the app id and qua that a_ checked on the registry.
        assertEquals("\"test-app-id\"", batch["app_id"].toString())
        assertEquals("\"M4S2MP4_1.8.0_1897_XM_RELEASE\"", batch["qua"].toString())
    }

    @Test
    fun g_diagnosticLogTaskUploadedWithReceipts() {
        val backend = LocalBackend.start()
        // Diagnostic tasks are tied to an account number, so the same number goes to the store and
        // to the backend request.
        ServiceRegistry.getAccountStore().setAccountNo("10001")
        val taskId = backend.requestDiagnosticLog("10001", 1)
        FileLogger.info("CoreJobsTest", "before the diagnostic task")
        // As the user-order response hands on the tasks it carries.
        createDiagnosticCommandSink(CmsHttpClient(), ComponentRegistry)
            .submit(listOf(DiagnosticCommand(taskId, "operator", 1, 0L, 0L)))

        // Reads each receipt status for this task, in order of arrival, still in JSON-quoted form.
        fun statuses() = backend.diagnosticReceipts().filter { it["task_id"].toString() == "\"$taskId\"" }.map { it["status"].toString() }
        val deadline = System.currentTimeMillis() + 15_000
        // Polls up to 15 s until a complete receipt appears for this task.
        while ("\"complete\"" !in statuses()) {
            check(System.currentTimeMillis() < deadline) { "no complete receipt: ${backend.requests()}" }
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Exactly two receipts are expected: start, then complete, with nothing in between and
        // nothing repeated.
        assertEquals(listOf("\"start\"", "\"complete\""), statuses())
        val complete = backend.diagnosticReceipts().last { it["task_id"].toString() == "\"$taskId\"" }
        // The complete receipt's upload_id must match exactly one stored upload, which is the
        // exported log package.
        val upload = backend.uploads().single { "\"${it.uploadId}\"" == complete["upload_id"].toString() }
        assertEquals("log", upload.mediaType)
        assertTrue(upload.fileName.startsWith("fire_logs_$taskId"))
    }

    @Test
    fun h_consentRejectionDropsWaitingTasksAndAgreementStays() {
        // b_ already agreed in the shared store, so this resets it before building a new
        // PrivacyConsentManager.
        PreferenceStore.putBoolean("privacy_agreed", false)
        val consent = PrivacyConsentManager()
        val ran = mutableListOf<String>()
        consent.observe(" upload ") { ran += "first" }
        // Keys are trimmed, so "upload" repeats " upload ". The repeat gets NoOpHandle.INSTANCE
        // and its block is never registered.
        assertTrue(consent.observe("upload") { ran += "duplicate" } === NoOpHandle.INSTANCE)

        // Removing consent before any agreement moves the state to Rejected.
        consent.remove(ConsentSource.UserAction)
        assertEquals(ConsentStatus.Rejected, (consent.state.value as PrivacyConsentState).status)
        consent.save(ConsentSource.UserAction)
        // The rejection dropped the waiting observer, so the later save runs nothing.
        assertTrue(ran.isEmpty())

        consent.remove(ConsentSource.UserAction)
        // Once agreed, remove leaves the status Agreed.
        assertEquals(ConsentStatus.Agreed, (consent.state.value as PrivacyConsentState).status)
        consent.observe("upload") { ran += "again" }
        // Observing after agreement runs the block at once.
        assertEquals(listOf("again"), ran)
    }

    @Test
    fun i_updateRuleColumnsAndMalformedRules() {
        val updates = ServiceRegistry.INSTANCE.appUpdateManager
        // The test expects an all-versions rule naming XM_A to match this app.
        updates.updateFromServer("ALL-XM_A", 0)
        assertTrue(updates.isUpdateAvailable)
        // A version column that is not a number, or a rule with no channel column, must not offer
        // an update.
        updates.updateFromServer("x-XM", 0)
        assertFalse(updates.isUpdateAvailable)
        updates.updateFromServer("180", 0)
        assertFalse(updates.isUpdateAvailable)
        // With rule false and server version 190, no update is offered, but the test expects
        // isUpdateRequired until markUpdateSeen clears it.
        updates.updateFromServer("false", 190)
        assertFalse(updates.isUpdateAvailable)
        assertTrue(updates.isUpdateRequired)
        updates.markUpdateSeen()
        assertFalse(updates.isUpdateRequired)
    }

    @Test
    fun j_aTaskThatSchedulesAnotherLeavesEveryTaskRunOnce() {
        val ran = mutableListOf<String>()
        // A fresh scheduler, kept apart from the registry's shared one, so earlier tests' tasks
        // don't run here.
        val scheduler = StartupSideEffectManager()
        scheduler.schedule("j-first", SchedulePhase.AfterConsentAndFirstFrame) {
            ran += "first"
            // Scheduled while the first task runs. The expected order shows it runs after the
            // tasks already queued, and each task runs only once.
            scheduler.schedule("j-nested", SchedulePhase.AfterConsent) { ran += "nested" }
        }
        scheduler.schedule("j-second", SchedulePhase.AfterConsentAndFirstFrame) { ran += "second" }
        scheduler.cancelSchedule("test")
        assertEquals(listOf("first", "second", "nested"), ran)
    }
}
