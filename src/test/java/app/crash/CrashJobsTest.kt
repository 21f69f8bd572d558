package app.crash

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.ConsentSource
import app.analytics.ServiceRegistry
import app.core.CoreTestApplication
import backend.LocalBackend
import com.drarinex.fire.crash.CrashReporter
import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Crash capture and upload, as the Application installs them before the core starts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLinuxDirectories::class])
class CrashJobsTest {
    @Test
    fun anUncaughtExceptionIsSpooledAndUploadedWithItsLog() {
        CrashReporter.install(ApplicationProvider.getApplicationContext<Application>())
        CoreTestApplication.started
        ServiceRegistry.INSTANCE.privacyConsent.save(ConsentSource.UserAction)
        ServiceRegistry.INSTANCE.lifecycle.onForeground()
        // Logs are uploaded for a signed-in account only.
        ServiceRegistry.getAccountStore().setAccountNo("10001")

        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        val spooled = CrashStore().pendingEvents().single()
        assertEquals("JVM_FATAL", spooled.crashType)
        assertEquals("java.lang.IllegalStateException", spooled.exceptionClass)

        // The monitor's delivery loop, woken as on the next start.
        CrashDelivery.deliverCrashLog("CrashJobsTest", GlobalScope, "FireCrash", null)
        val deadline = System.currentTimeMillis() + 20_000
        while (LocalBackend.start().crashEvents().isEmpty() || CrashStore().pendingEvents().isNotEmpty()) {
            check(System.currentTimeMillis() < deadline) { "crash not uploaded: ${LocalBackend.start().requests()} ${LocalBackend.start().crashEvents()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val uploaded = LocalBackend.start().crashEvents().single()
        assertEquals(spooled.eventId, uploaded["event_id"]?.jsonPrimitive?.content)
        assertTrue(uploaded["log_upload_id"]?.jsonPrimitive?.contentOrNull.orEmpty().isNotBlank())
    }
}
