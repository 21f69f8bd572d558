package app.shell

import app.core.idleUntil
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import pay.PayModule
import app.pay.PaymentIntent
import app.ui.clickLabel
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.laidOutLabels
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = M4s2Mp4Application::class)
class ForceUpdateStartTest {
    /** From the start: an operator's must-update shows the update gate over the shell and back keeps it; "false" then lets the shell show. */
    @Test
    fun operatorMustUpdateShowsTheGateAndFalseLetsTheShellShow() {
        val backend = LocalBackend.start()
        val appId = ApplicationProvider.getApplicationContext<M4s2Mp4Application>().appConfig.appId
        backend.setAppConfig(appId, JsonObject(mapOf("app_must_update" to JsonPrimitive("TRUE"))))
        ShadowEnvironment.addExternalDir("emulated")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() as ComponentActivity
        shadowOf(Looper.getMainLooper()).idle()
        clickLabel(activity, "I have read and agree to")
        clickLabel(activity, "Agree")
        idleUntil({ "no update gate: ${laidOutLabels(activity)}" }) { GATE in laidOutLabels(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(laidOutLabels(activity).toString(), GATE in laidOutLabels(activity))

        backend.setAppConfig(appId, JsonObject(mapOf("app_must_update" to JsonPrimitive("false"))))
        val pay = MainActivity::class.java.getDeclaredMethod("getPayModule").let { it.isAccessible = true; it.invoke(activity) } as PayModule
        pay.viewModel.handleIntent(PaymentIntent.Load)
        idleUntil({ "update gate stays: ${laidOutLabels(activity)}" }) { GATE !in laidOutLabels(activity) }
        assertTrue(laidOutLabels(activity).toString(), laidOutLabels(activity).containsAll(listOf("Home", "Files", "Me")))
    }

    private companion object {
        const val GATE = "Update Required"
    }
}
