package app.m4s

import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ffmpeg.FFmpegRunner
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerProcessHost
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.rootNode
import com.drarinex.fire.app.m4s2mp4.FFmpegWorkerService
import com.talretix.m4s2mp4.ConvertState
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OutputFilePreviewPageTest {
    private val scope = MainScope()

    @After
    fun tearDown() {
        scope.cancel()
        FFmpegRunner.appContext = null
        FFmpegRunner.progressCallback = null
    }

    private fun hasTag(node: SemanticsNode, tag: String): Boolean =
        node.config.getOrNull(SemanticsProperties.TestTag) == tag || node.children.any { hasTag(it, tag) }

    /** A converted output's preview page opens on that output; back closes it. */
    @Test
    fun convertedOutputPreviewOpensAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        FFmpegRunner.appContext = app
        FFmpegRunner.progressCallback = { ctx -> Intent(ctx, FFmpegWorkerService::class.java) }
        val host = WorkerProcessHost()
        val vm = M4sToMp4ViewModel(FFmpegRunner(), app.filesDir.path + "/m4s_output", null, scope)
        vm.handleIntent(MainAction.OpenVideoOnly.INSTANCE)
        TestMedia.videoM4s(File(app.cacheDir, "c/video.m4s")).let { vm.handleIntent(MainAction.SetVideoFile(it.path, it.name, it.length(), 1000L)) }
        vm.handleIntent(MainAction.StartConvert.INSTANCE)
        host.pumpUntil { vm.getConvertStatusFlow().value is ConvertState.Success }
        val output = vm.files.value.single()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var closed = 0
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { OutputFilePreviewPage(vm, output.id) { closed++ } } }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        assertTrue(hasTag(rootNode(activity), "previewPage:${output.id}"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, closed)
    }
}
