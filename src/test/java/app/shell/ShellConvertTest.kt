package app.shell

import android.os.Environment
import androidx.activity.ComponentActivity
import app.core.AppRatingGuide
import app.core.idleUntil
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerProcessHost
import app.pay.PaymentIntent
import app.ui.clickLabel
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.ConvertState
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.laidOutLabels
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/** Conversions from the start (its own class: one start a JVM), through the Home cards and the app's file picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class ShellConvertTest {
    /** Unpaid, "Video to MP4" converts (a free mode), its Preview plays the output and it is listed in Files; once paid, the merge page converts a pair, the name format saves and Audio to MP3 uses only its own audio. */
    @Test
    fun unpaidConvertsVideoToMp4AndPaidMergesAPair() {
        val backend = LocalBackend.start()
        ShadowEnvironment.addExternalDir("emulated")
        val host = WorkerProcessHost()
        val dir = File(Environment.getExternalStorageDirectory(), "Download/1001/80")
        TestMedia.videoM4s(File(dir, "video.m4s"), "2")
        TestMedia.audioM4s(File(dir, "audio.m4s"), "2")
        val activity = startAgreed()
        val viewModel = MainActivity::class.java.getDeclaredMethod("getViewModel").let { it.isAccessible = true; it.invoke(activity) } as M4sToMp4ViewModel

        clickLabel(activity, "Video to MP4")
        // The empty file card asks for a tap (not the batch page's "No skipped files").
        awaitLabels(activity, "empty video card") { "Tap to select file" in it }
        pick(activity, "Select Video File", "video.m4s")
        awaitLabels(activity, "the picked video's size and duration") { labels -> labels.any { it.startsWith("160x120  ·  2s  ·  ") } }
        // Cancelling a started conversion gives the page its start button back.
        clickLabel(activity, "Start Conversion")
        clickLabel(activity, "Cancel")
        awaitLabels(activity, "start button after cancel") { "Start Conversion" in it }
        val output = convert(activity, viewModel, host)
        assertEquals(listOf("video"), TestMedia.streams(File(output)))
        // The success card's Preview opens the output in the player.
        clickLabel(activity, "Preview")
        awaitLabels(activity, "the output's player") { "Playback progress" in it }
        clickLabel(activity, "✕")
        viewModel.handleIntent(com.talretix.m4s2mp4.MainAction.GoBack.INSTANCE)
        clickLabel(activity, "Files")
        awaitLabels(activity, "the output in Files") { labels -> labels.any { File(output).nameWithoutExtension in it } }

        // Merging needs VIP; the test's own call marks the user's order paid, and the app reads it anew.
        clickLabel(activity, "Home")
        clickLabel(activity, "Merge A/V")
        awaitLabels(activity, "merge page, unpaid") { "Upgrade VIP to Convert" in it }
        reloadOrder(activity, backend) { appId, accountNo -> backend.markPaid(appId, accountNo) }
        awaitLabels(activity, "merge page, paid") { "Start Conversion" in it }
        // The picked video is still chosen; the audio of its folder is added.
        pick(activity, "Select Audio File", "audio.m4s")
        assertEquals(2, laidOutLabels(activity).count { Regex("(^|  )2s  ·").containsMatchIn(it) })
        assertEquals(listOf("video", "audio"), TestMedia.streams(File(convert(activity, viewModel, host))))
        // Each successful conversion counts toward the rating prompt.
        assertEquals(2, AppRatingGuide.instance.getIntPref("appRatingGuide.successCount"))
        // The page's name-format chip: the page speaks the app's language and saves for a paid user.
        clickLabel(activity, "Filename Format")
        awaitLabels(activity, "name-format page in English, paid") { it.containsAll(listOf("Prefix", "Save")) }
        // Audio to MP3 of another folder's audio (no video of its own) takes neither the chosen video's frame nor its length.
        TestMedia.audioM4s(File(dir, "../../1002/80/sound.m4s"), "1")
        repeat(2) { viewModel.handleIntent(com.talretix.m4s2mp4.MainAction.GoBack.INSTANCE) }
        clickLabel(activity, "Audio to MP3")
        pick(activity, "Select Audio File", "sound.m4s")
        val mp3 = convert(activity, viewModel, host)
        assertEquals(null to 1L, viewModel.files.value.single { it.path == mp3 }.let { it.coverImagePath to it.duration / 1000 })
    }

    /** Opens the picker from the page's card and picks [name] from its list (each row: size · time). */
    private fun pick(activity: ComponentActivity, card: String, name: String) {
        clickLabel(activity, card)
        awaitLabels(activity, "picker lists $name") { name in it }
        clickLabel(activity, name)
        awaitLabels(activity, "$name picked") { "  ·  " !in it }
    }

    private fun convert(activity: ComponentActivity, viewModel: M4sToMp4ViewModel, host: WorkerProcessHost): String {
        clickLabel(activity, "Start Conversion")
        host.pumpUntil { viewModel.getConvertStatusFlow().value.let { it is ConvertState.Success || it is ConvertState.Failed } }
        return (viewModel.getConvertStatusFlow().value as ConvertState.Success).outputPath
    }

}

/** Starts MainActivity as Android does, and ticks the box and agrees at the privacy gate as a user does. */
internal fun startAgreed(): ComponentActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() as ComponentActivity
    awaitLabels(activity, "privacy gate") { "Agree" in it }
    clickLabel(activity, "I have read and agree to")
    clickLabel(activity, "Agree")
    return activity
}

internal fun awaitLabels(activity: ComponentActivity, what: String, done: (List<String>) -> Boolean) {
    idleUntil({ "$what: ${laidOutLabels(activity)}" }) { done(laidOutLabels(activity)) }
}

/** Changes the backend's side of the app's user with [change] (app id, account as the app sent them), then has the app read its order anew. */
internal fun reloadOrder(activity: ComponentActivity, backend: LocalBackend, change: (String, String) -> Unit) {
    idleUntil({ "user order: ${backend.requests()}" }) { backend.requests().any { it.path == "/v1/app-login/user_order" } }
    val order = backend.requests().last { it.path == "/v1/app-login/user_order" }
    change(order.header("X-App-Id")!!, order.header("X-User-Id").orEmpty())
    val payModule = MainActivity::class.java.getDeclaredMethod("getPayModule").let { it.isAccessible = true; it.invoke(activity) } as pay.PayModule
    payModule.viewModel.handleIntent(PaymentIntent.Load)
}
