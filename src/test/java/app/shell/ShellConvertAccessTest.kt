/*
 * Starts the real app for an unpaid user, then releases per-mode requires_vip flags on the backend
 * under the app id the app sent and reloads the order. Each Home card is opened in turn. Merge A/V
 * must offer conversion, while Video to MP4 and Audio to MP3 must offer only the VIP upgrade.
 * Going back to Home between cards keeps the results from mixing.
 */
package app.shell

import androidx.activity.ComponentActivity
import app.ui.clickLabel
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.MainAction
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class ShellConvertAccessTest {
    /** For an unpaid user, the released requires_vip flags decide which pages convert: here merging is freed and the single-track modes need VIP. */
    @Test
    fun releasedFlagsDecideWhichPagesConvert() {
        val backend = LocalBackend.start()
        ShadowEnvironment.addExternalDir("emulated")
        val activity = startAgreed()
        // getViewModel is read by reflection so the test can send GoBack straight to the view
        // model.
        val viewModel = MainActivity::class.java.getDeclaredMethod("getViewModel").let { it.isAccessible = true; it.invoke(activity) } as M4sToMp4ViewModel
        // reloadOrder waits for the app's first order request and releases the flags under its
        // X-App-Id, then reloads the order so the app reads them.
        reloadOrder(activity, backend) { appId, _ ->
            backend.releaseFeatureConfig(appId, "r1", Json.parseToJsonElement(
                """{"m4s2mp4.merge_av.requires_vip": false, "m4s2mp4.video_only.requires_vip": true, "m4s2mp4.audio_only.requires_vip": true}""",
            ).jsonObject)
        }
        // Each pair is a Home card and the one action button its page must show under these flags.
        for ((card, button) in listOf("Merge A/V" to "Start Conversion", "Video to MP4" to "Upgrade VIP to Convert", "Audio to MP3" to "Upgrade VIP to Convert")) {
            clickLabel(activity, card)
            awaitLabels(activity, "$card: $button") { button in it }
            viewModel.handleIntent(MainAction.GoBack.INSTANCE)
            // Waiting for Home's "Batch Convert" and for the button to go makes sure the next card
            // is opened from Home.
            awaitLabels(activity, "$card: back") { "Batch Convert" in it && button !in it }
        }
    }
}
