package app.shell

import android.os.Looper
import androidx.activity.ComponentActivity
import app.ui.clickLabel
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import com.talretix.m4s2mp4.laidOutLabels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class ShellTest {
    /** From the start: the privacy gate, then the tabs; each page opens over them from its action and back closes it. */
    @Test
    fun startShowsTheTabsAndEachPageOpensAndCloses() {
        LocalBackend.start()
        ShadowEnvironment.addExternalDir("emulated")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() as ComponentActivity
        idle()
        assertTrue(laidOutLabels(activity).toString(), "Agree" in laidOutLabels(activity))
        clickLabel(activity, "I have read and agree to")
        clickLabel(activity, "Agree")
        idle()
        val tabs = laidOutLabels(activity)
        assertTrue(tabs.toString(), tabs.containsAll(listOf("Home", "Files", "Me")))
        clickLabel(activity, "Me")
        idle()
        assertTrue(laidOutLabels(activity).toString(), (laidOutLabels(activity) - tabs.toSet()).isNotEmpty())
        clickLabel(activity, "Home")
        idle()

        val viewModel = MainActivity::class.java.getDeclaredMethod("getViewModel").let { it.isAccessible = true; it.invoke(activity) } as M4sToMp4ViewModel
        val pages = listOf(
            MainAction.OpenMergeAv.INSTANCE, MainAction.OpenVideoOnly.INSTANCE, MainAction.OpenAudioOnly.INSTANCE,
            MainAction.OpenBatchConvert.INSTANCE, MainAction.OpenManagePending.INSTANCE, MainAction.OpenNameFormat.INSTANCE,
            MainAction.OpenFunctionSettings.INSTANCE, MainAction.OpenFeedbackHistory.INSTANCE, MainAction.OpenAppRecommendations.INSTANCE,
            MainAction.OpenLegalInfo.INSTANCE, MainAction.OpenLegalDocument("Privacy Policy", "privacy.html"), MainAction.OpenAccount.INSTANCE, MainAction.RequestPickVideoFile.INSTANCE,
            MainAction.OpenAppearanceSettings.INSTANCE,
        )
        for (action in pages) {
            viewModel.handleIntent(action)
            idle()
            val page = laidOutLabels(activity)
            assertTrue("$action shows nothing of its own: $page", (page - tabs.toSet()).isNotEmpty())
            viewModel.handleIntent(MainAction.GoBack.INSTANCE)
            idle()
            assertEquals("$action: back", tabs, laidOutLabels(activity))
        }

        // "VIP required" from the Me tab's VIP area opens the pay sheet over the shell, with the backend stand-in's plans.
        clickLabel(activity, "Me")
        clickLabel(activity, "VIP not active")
        val deadline = System.currentTimeMillis() + 10_000
        // The dearest plan is chosen at first.
        while ("● VIP 1 year" !in laidOutLabels(activity)) {
            check(System.currentTimeMillis() < deadline) { laidOutLabels(activity).toString() }
            Thread.sleep(20)
            idle()
        }
        assertTrue(laidOutLabels(activity).toString(), laidOutLabels(activity).containsAll(listOf("○ VIP 1 month", "¥12.00", "¥48.00")))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
