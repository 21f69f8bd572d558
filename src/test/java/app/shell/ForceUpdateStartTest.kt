/*
 * Starts the real app with the backend's must-update flag set for this app's id. The update gate
 * must show over the shell and stay after back. "Update Now" must open the market page for the
 * package once a market activity can resolve it, without the fallback caption. The flag is then
 * set to "false", and the order is reloaded through the pay module so the app reads its config
 * again. After that the gate must go and the Home, Files and Me tabs must show.
 */
package app.shell

import app.core.idleUntil
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = M4s2Mp4Application::class)
class ForceUpdateStartTest {
    /** From the start: an operator's must-update shows the update gate over the shell, back keeps it and "Update Now" opens the market app; "false" then lets the shell show. */
    @Test
    fun operatorMustUpdateShowsTheGateAndFalseLetsTheShellShow() {
        val backend = LocalBackend.start()
        // The app's own id, so the config written to the backend is the one this app asks for.
        val appId = ApplicationProvider.getApplicationContext<M4s2Mp4Application>().appConfig.appId
        // The flag is sent as the string "TRUE"; the gate appearing shows that spelling turns the
        // flag on.
        backend.setAppConfig(appId, JsonObject(mapOf("app_must_update" to JsonPrimitive("TRUE"))))
        ShadowEnvironment.addExternalDir("emulated")
        val activity = startAgreed()
        idleUntil({ "no update gate: ${laidOutLabels(activity)}" }) { GATE in laidOutLabels(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        // Runs the back press's queued work before the gate is checked again.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(laidOutLabels(activity).toString(), GATE in laidOutLabels(activity))
        // With a market app installed, "Update Now" opens the app's page in it and shows no fallback caption.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
        // Registers an activity that resolves the market intent, so opening the store has a
        // target.
        shadowOf(activity.packageManager).addResolveInfoForIntent(market, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
        // With checkActivities on, Robolectric throws on a start that no activity resolves, so a
        // start with no target can't pass unseen.
        shadowOf(activity.application).checkActivities(true)
        clickLabel(activity, "Update Now")
        assertEquals(market.data, shadowOf(activity.application).nextStartedActivity.data)
        // No label may start with the store-failure caption once the market page opened.
        assertTrue(laidOutLabels(activity).toString(), laidOutLabels(activity).none { it.startsWith("Unable to open the store") })

        backend.setAppConfig(appId, JsonObject(mapOf("app_must_update" to JsonPrimitive("false"))))
        // getPayModule is read by reflection and made accessible before it is called.
        val pay = MainActivity::class.java.getDeclaredMethod("getPayModule").let { it.isAccessible = true; it.invoke(activity) } as PayModule
        // Loading the order again is how the test gets the app to pick up the changed flag.
        pay.viewModel.handleIntent(PaymentIntent.Load)
        idleUntil({ "update gate stays: ${laidOutLabels(activity)}" }) { GATE !in laidOutLabels(activity) }
        assertTrue(laidOutLabels(activity).toString(), laidOutLabels(activity).containsAll(listOf("Home", "Files", "Me")))
    }

    private companion object {
        const val GATE = "Update Required"
    }
}
