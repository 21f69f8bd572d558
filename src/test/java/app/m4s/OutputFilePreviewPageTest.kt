/*
 * Runs a real conversion through the worker, then checks the preview page for its result. A
 * video-only merge of a generated m4s is converted until the view model reports Success. The test
 * takes the single output and renders its preview page. It then checks that the tag naming that
 * output's id is present, and that one back press calls the close callback exactly once.
 */
package app.m4s

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerRule
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.rootNode
import com.talretix.m4s2mp4.ConvertState
import com.talretix.m4s2mp4.MainAction
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OutputFilePreviewPageTest {
    @get:Rule val worker = WorkerRule()

    /**
     * Recurses through the children, so the tag can sit anywhere below the root.
     */
    private fun hasTag(node: SemanticsNode, tag: String): Boolean =
        node.config.getOrNull(SemanticsProperties.TestTag) == tag || node.children.any { hasTag(it, tag) }

    /** A converted output's preview page opens on that output; back closes it. */
    @Test
    fun convertedOutputPreviewOpensAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        val vm = worker.viewModel(app.filesDir.path + "/m4s_output")
        vm.handleIntent(MainAction.OpenVideoOnly.INSTANCE)
        // The file is generated in the cache dir before being set as the only input.
        TestMedia.videoM4s(File(app.cacheDir, "c/video.m4s")).let { vm.handleIntent(MainAction.SetVideoFile(it.path, it.name, it.length(), 1000L)) }
        vm.handleIntent(MainAction.StartConvert.INSTANCE)
        // While waiting, pumpUntil also restarts the worker service if the conversion kills its
        // process.
        worker.host.pumpUntil { vm.getConvertStatusFlow().value is ConvertState.Success }
        // single() fails unless the conversion produced exactly one output.
        val output = vm.files.value.single()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = 0
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { OutputFilePreviewPage(vm, output.id) { closed++ } } }
        // Idling lets the composition settle before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertTrue(hasTag(rootNode(activity), "previewPage:${output.id}"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, closed)
    }
}
