package com.talretix.m4s2mp4

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.UiStrings
import app.ffmpeg.FFmpegRunner
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerProcessHost
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import com.drarinex.fire.app.m4s2mp4.FFmpegWorkerService
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FilesScreenTest {
    private val scope = MainScope()

    @After
    fun tearDown() {
        scope.cancel()
        FFmpegRunner.appContext = null
        FFmpegRunner.progressCallback = null
    }

    /** A converted output shows in the files grid; selecting it and confirming delete removes the file and its cell. */
    @Test
    fun convertedOutputIsListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        FFmpegRunner.appContext = app
        FFmpegRunner.progressCallback = { ctx -> Intent(ctx, FFmpegWorkerService::class.java) }
        val host = WorkerProcessHost()
        val dir = File(app.cacheDir, "c")
        val vm = M4sToMp4ViewModel(FFmpegRunner(), app.filesDir.path + "/m4s_output", null, scope)
        // The activity's delete bridge.
        vm.setOnLoadingChanged { path -> File(path).delete() }
        vm.handleIntent(MainAction.OpenVideoOnly.INSTANCE)
        TestMedia.videoM4s(File(dir, "video.m4s")).let { vm.handleIntent(MainAction.SetVideoFile(it.path, it.name, it.length(), 1000L)) }
        vm.handleIntent(MainAction.StartConvert.INSTANCE)
        host.pumpUntil { vm.getConvertStatusFlow().value is ConvertState.Success }
        val output = vm.files.value.single()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { FilesScreen(vm) } }
        host.pumpUntil { output.name in laidOutLabels(activity) }
        val delete = UiStrings.chineseStrings.values[172] as String
        clickLabel(activity, delete)
        clickLabel(activity, output.name)
        clickLabel(activity, "$delete(1)")
        clickInDialog(UiStrings.chineseStrings.values[33] as String)
        host.pumpUntil { output.name !in laidOutLabels(activity) }
        assertFalse(File(output.path).exists())
        assertEquals(emptyList<OutputFile>(), vm.files.value)
    }

    /** Clicks the element showing [label] in the latest dialog, which has its own window. */
    private fun clickInDialog(label: String) {
        fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) } ?: n.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }
        shadowOf(Looper.getMainLooper()).idle()
        find(root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
