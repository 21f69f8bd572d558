package app.shell

import app.core.idleUntil
import android.os.Looper
import androidx.activity.ComponentActivity
import app.ui.clickLabel
import app.core.PreferenceStore
import app.ffmpeg.WorkerProcessHost
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import com.talretix.m4s2mp4.laidOutLabels
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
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
        WorkerProcessHost() // the :ffmpeg worker's process (the preview page probes its file there)
        val activity = startAgreed()
        idle()
        val tabs = laidOutLabels(activity)
        assertTrue(tabs.toString(), tabs.containsAll(listOf("Home", "Files", "Me")))
        clickLabel(activity, "Me")
        idle()
        assertTrue(laidOutLabels(activity).toString(), (laidOutLabels(activity) - tabs.toSet()).isNotEmpty())
        clickLabel(activity, "Home")
        idle()

        val viewModel = MainActivity::class.java.getDeclaredMethod("getViewModel").let { it.isAccessible = true; it.invoke(activity) } as M4sToMp4ViewModel
        // One output in the history, for the preview page.
        val clip = File(viewModel.outputDir, "clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        PreferenceStore.instance.putString("m4s_output_files", """[{"id":"o1","path":"${clip.path}","name":"clip","extension":"mp4","size":16,"duration":1000,"createdAt":1,"convertMode":"VideoOnly"}]""")
        viewModel.handleIntent(MainAction.RefreshFiles.INSTANCE)
        val shell = awaitLabels(activity, "the output listed") { "clip" in it }
        val pages = listOf(
            MainAction.OpenMergeAv.INSTANCE, MainAction.OpenVideoOnly.INSTANCE, MainAction.OpenAudioOnly.INSTANCE,
            MainAction.OpenBatchConvert.INSTANCE, MainAction.OpenManagePending.INSTANCE, MainAction.OpenNameFormat.INSTANCE,
            MainAction.OpenFunctionSettings.INSTANCE, MainAction.OpenFeedbackHistory.INSTANCE, MainAction.OpenAppRecommendations.INSTANCE,
            MainAction.OpenLegalInfo.INSTANCE, MainAction.OpenLegalDocument("Privacy Policy", "privacy.html"), MainAction.OpenAccount.INSTANCE, MainAction.RequestPickVideoFile.INSTANCE,
            MainAction.OpenAppearanceSettings.INSTANCE, MainAction.PreviewFile("o1"),
        )
        for (action in pages) {
            viewModel.handleIntent(action)
            awaitLabels(activity, "$action shows nothing of its own") { (it - shell.toSet()).isNotEmpty() }
            viewModel.handleIntent(MainAction.GoBack.INSTANCE)
            awaitLabels(activity, "$action: back") { it == shell }
        }

        // The Me tab's feedback entry opens the feedback form.
        clickLabel(activity, "Me")
        val profile = laidOutLabels(activity)
        clickLabel(activity, "Feedback")
        awaitLabels(activity, "feedback form") { (it - profile.toSet()).isNotEmpty() }
        viewModel.handleIntent(MainAction.GoBack.INSTANCE)
        awaitLabels(activity, "feedback: back") { it == profile }

        // "VIP required" from the Me tab's VIP area opens the pay sheet over the shell, with the backend stand-in's plans.
        clickLabel(activity, "VIP not active")
        // The dearest plan is chosen at first.
        awaitLabels(activity, "pay sheet") { "● VIP 1 year" in it }
        assertTrue(laidOutLabels(activity).toString(), laidOutLabels(activity).containsAll(listOf("○ VIP 1 month", "¥12.00", "¥48.00")))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper until the laid-out labels satisfy [done] (pages slide in; the backend answers on its own thread). */
    private fun awaitLabels(activity: ComponentActivity, what: String, done: (List<String>) -> Boolean): List<String> {
        var labels = laidOutLabels(activity)
        idleUntil({ "$what: $labels" }) { laidOutLabels(activity).also { labels = it }.let(done) }
        return labels
    }
}
