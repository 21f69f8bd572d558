package com.talretix.m4s2mp4

import android.content.Intent
import android.os.Environment
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import app.ffmpeg.FFmpegRunner
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerProcessHost
import app.m4s.AppStrings
import app.m4s.SelectedFile
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.screenLabels
import com.drarinex.fire.app.m4s2mp4.FFmpegWorkerService
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The labels once the page is laid out: Compose lays out in the draw pass, which Robolectric leaves out. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun laidOutLabels(activity: ComponentActivity): List<String> {
    ((activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest).measureAndLayoutForTest()
    return screenLabels(activity)
}

@RunWith(RobolectricTestRunner::class)
class BatchConvertScreenTest {
    private val scope = MainScope()

    @After
    fun tearDown() {
        scope.cancel()
        FFmpegRunner.appContext = null
        FFmpegRunner.progressCallback = null
    }

    /**
     * The batch page lists the scanned pair; set aside, it goes to the pending page, and restored
     * there it is back in the batch list, where selecting it and the convert button run the batch
     * and the page shows the result.
     */
    @Test
    fun pendingPageAndBatchConversion() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        FFmpegRunner.appContext = app
        FFmpegRunner.progressCallback = { ctx -> Intent(ctx, FFmpegWorkerService::class.java) }
        val host = WorkerProcessHost()
        val dir = File(Environment.getExternalStorageDirectory(), "Download/cache/c_1/80")
        val files = listOf(TestMedia.videoM4s(File(dir, "video.m4s")), TestMedia.audioM4s(File(dir, "audio.m4s")))
        val vm = M4sToMp4ViewModel(FFmpegRunner(), app.filesDir.path + "/m4s_output", null, scope)
        vm.setPlatformFileLister { files.map { SelectedFile(it.path, it.name, it.length(), 0L, null, 0L, null) } }
        vm.setBackgroundState(true)
        val strings = AppStrings.getChinese()
        var pendingPage by mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) { if (pendingPage) ManagePendingScreen(vm, {}) else BatchConvertScreen(vm, {}, true, {}) }
        }
        host.pumpUntil { "video.m4s" in laidOutLabels(activity) }

        clickLabel(activity, "video.m4s")
        clickLabel(activity, strings.getMoveToPending())
        assertFalse("video.m4s" in laidOutLabels(activity))
        pendingPage = true
        assertTrue("video.m4s" in laidOutLabels(activity))
        clickLabel(activity, strings.getResume())
        pendingPage = false
        assertTrue("video.m4s" in laidOutLabels(activity))

        clickLabel(activity, "video.m4s")
        clickLabel(activity, "转换选中 (1)")
        host.pumpUntil { vm.batchState.value.let { it.items.isNotEmpty() && !it.isRunning } }
        assertTrue(laidOutLabels(activity).toString(), "成功: 1" in laidOutLabels(activity))
        assertTrue(File(vm.files.value.single().path).isFile)
    }
}
