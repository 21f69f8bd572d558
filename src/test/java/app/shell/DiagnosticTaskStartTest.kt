/*
 * Starts the real app with account "10001" already stored and a diagnostic-log task for that
 * account queued on the backend, then agrees at the privacy gate. It waits for the task's complete
 * receipt and expects exactly a start receipt and then a complete one. The complete receipt's
 * upload id must name a single upload whose media type is log.
 */
package app.shell

import app.core.idleUntil
import androidx.activity.ComponentActivity
import app.analytics.ServiceRegistry
import app.ui.clickLabel
import backend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class DiagnosticTaskStartTest {
    /** From the start: an operator's diagnostic-log task rides in the user order; the app sends its receipts and uploads its log. */
    @Test
    fun operatorDiagnosticTaskGetsReceiptsAndUpload() {
        val backend = LocalBackend.start()
        // An account signed in on an earlier run.
        ServiceRegistry.getAccountStore().setAccountNo("10001")
        val taskId = backend.requestDiagnosticLog("10001", 1)
        // Gives Robolectric an external storage dir for the app's file work.
        ShadowEnvironment.addExternalDir("emulated")
        val activity = startAgreed()

        // Receipt fields are JSON elements whose toString keeps the quotes, so ids and statuses
        // are compared with quoted strings.
        fun statuses() = backend.diagnosticReceipts().filter { it["task_id"].toString() == "\"$taskId\"" }.map { it["status"].toString() }
        idleUntil({ "no complete receipt: ${backend.requests()}" }) { "\"complete\"" in statuses() }
        assertEquals(listOf("\"start\"", "\"complete\""), statuses())
        val complete = backend.diagnosticReceipts().last { it["task_id"].toString() == "\"$taskId\"" }
        // single fails if no upload, or more than one, has the receipt's upload id.
        assertEquals("log", backend.uploads().single { "\"${it.uploadId}\"" == complete["upload_id"].toString() }.mediaType)
    }
}
