/*
 * Drives the app under Robolectric from a consented start to the system share chooser for one
 * converted output. The test seeds the output list by writing a JSON record into PreferenceStore
 * and asking the view model to refresh. It then walks the UI by label and test tag, waiting after
 * each step with await until the expected node is laid out. tagged searches the semantics tree for
 * a test tag, and await wraps idleUntil with a message listing the labels on screen.
 */
package share

import app.shell.startAgreed
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import app.core.PreferenceStore
import app.core.idleUntil
import app.ffmpeg.WorkerProcessHost
import app.ui.clickLabel
import app.ui.rootNode
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import com.talretix.m4s2mp4.laidOutLabels
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class OutputShareTest {
    /**
     * From the start: an output listed in Files, opened in the preview; the info sheet's Share opens
     * the share panel, where WeChat (not installed) answers with the app's notice and More opens the
     * system chooser with the output's content uri.
     */
    @Test
    fun previewShareOpensTheChooserWithTheOutputsContentUri() {
        // LocalBackend.start returns the server already running if there is one, so calling it in
        // every test that needs it costs nothing extra.
        LocalBackend.start()
        // A primary external volume is added before the activity starts; the all-files access
        // check reads it.
        ShadowEnvironment.addExternalDir("emulated")
        WorkerProcessHost() // the :ffmpeg worker's process (the preview page probes its file there)
        val activity = startAgreed()

        // getViewModel is read by reflection with access checks lifted; it is the same view model
        // the screens use, so changes made through it show in the UI.
        val viewModel = MainActivity::class.java.getDeclaredMethod("getViewModel").let { it.isAccessible = true; it.invoke(activity) } as M4sToMp4ViewModel
        // The 16 bytes written match the "size":16 in the record below, and mkdirs creates the
        // output directory if it does not exist yet.
        val clip = File(viewModel.outputDir, "clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        // The record's path is clip's path, so the preview and FileProvider both resolve the file
        // written above.
        PreferenceStore.instance.putString("m4s_output_files", """[{"id":"o1","path":"${clip.path}","name":"clip","extension":"mp4","size":16,"duration":1000,"createdAt":1,"convertMode":"VideoOnly"}]""")
        viewModel.handleIntent(MainAction.RefreshFiles.INSTANCE)
        clickLabel(activity, "Files")
        await(activity, "the output listed") { "clip" in laidOutLabels(activity) }
        clickLabel(activity, "clip")
        await(activity, "the preview's info button") { tagged(rootNode(activity), "previewInfo") != null }
        // The info button is matched by its test tag, not a text label, and is pressed by invoking
        // its OnClick semantics action directly.
        tagged(rootNode(activity), "previewInfo")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await(activity, "the info sheet") { "Share" in laidOutLabels(activity) }
        clickLabel(activity, "Share")
        await(activity, "the share panel") { "More" in laidOutLabels(activity) }

        // Picking WeChat is expected to give only the notice as a toast, so the next started
        // activity read below is the one More opens.
        clickLabel(activity, "WeChat")
        assertEquals("This action is unavailable for this content", ShadowToast.getTextOfLatestToast())
        clickLabel(activity, "More")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The uri is rebuilt from the same authority and file, so equality with the sent
        // EXTRA_STREAM proves a content uri was shared, not a file path.
        val uri = FileProvider.getUriForFile(activity, "com.drarinex.m4s2mp4.fileprovider", clip)
        assertEquals("content", uri.scheme)
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The read grant is on the chooser intent itself, so the app picked from it can open the
        // content uri.
        assertTrue(chooser.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    /**
     * Pre-order depth-first search: the node itself wins, then the first match among its children
     * in order; null when nothing in the subtree carries the tag.
     */
    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == tag } ?: node.children.firstNotNullOfOrNull { tagged(it, tag) }

    /**
     * The message is a lambda over the labels laid out when it is read, showing what was on screen
     * in place of the awaited node.
     */
    private fun await(activity: ComponentActivity, what: String, done: () -> Boolean) =
        idleUntil({ "$what: ${laidOutLabels(activity)}" }, done)
}
