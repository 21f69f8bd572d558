package com.talretix.m4s2mp4

import android.os.Environment
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import app.core.AppRatingGuide
import app.core.CoreTestApplication
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerRule
import app.m4s.AppStrings
import app.m4s.BatchOutputMode
import app.m4s.SelectedFile
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.screenLabels
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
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
    @get:Rule val worker = WorkerRule()

    /**
     * The batch page lists the scanned pair; set aside, it goes to the pending page, and restored
     * there it is back in the batch list, where selecting it and the convert button run the batch
     * and the page shows the result.
     */
    @Test
    fun pendingPageAndBatchConversion() {
        CoreTestApplication.started
        val app = RuntimeEnvironment.getApplication()
        val dir = File(Environment.getExternalStorageDirectory(), "Download/cache/c_1/80")
        val files = listOf(TestMedia.videoM4s(File(dir, "video.m4s")), TestMedia.audioM4s(File(dir, "audio.m4s")))
        val vm = worker.viewModel(app.filesDir.path + "/m4s_output")
        vm.setPlatformFileLister { files.map { SelectedFile(it.path, it.name, it.length(), 0L, null, 0L, null) } }
        vm.setBackgroundState(true)
        val strings = AppStrings.getChinese()
        var pendingPage by mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) { if (pendingPage) ManagePendingScreen(vm, {}) else BatchConvertScreen(vm, {}, true, {}) }
        }
        worker.host.pumpUntil { "video.m4s" in laidOutLabels(activity) }

        clickLabel(activity, "video.m4s")
        clickLabel(activity, strings.getMoveToPending())
        assertFalse("video.m4s" in laidOutLabels(activity))
        pendingPage = true
        assertTrue("video.m4s" in laidOutLabels(activity))
        clickLabel(activity, strings.getResume())
        pendingPage = false
        // The batch page scans again as it opens.
        worker.host.pumpUntil { "video.m4s" in laidOutLabels(activity) }

        clickLabel(activity, "video.m4s")
        clickLabel(activity, "转换选中 (1)")
        worker.host.pumpUntil { vm.batchState.value.let { it.items.isNotEmpty() && !it.isRunning } }
        assertTrue(laidOutLabels(activity).toString(), "成功: 1" in laidOutLabels(activity))
        assertTrue(File(vm.files.value.single().path).isFile)

        // Reopened after a batch, the page lists the scan again, now with a second pair. A batch
        // paused as it starts resumes its rest, and a failed item converts when retried; every
        // converted item counts toward the rating prompt.
        val dir2 = File(dir.parentFile, "81")
        val all = files + TestMedia.videoM4s(File(dir2, "video.m4s")) + TestMedia.audioM4s(File(dir2, "audio.m4s"))
        vm.setPlatformFileLister { all.map { SelectedFile(it.path, it.name, it.length(), 0L, null, 0L, null) } }
        fun reopen() {
            pendingPage = true
            laidOutLabels(activity)
            pendingPage = false
            worker.host.pumpUntil { laidOutLabels(activity).count { it == "video.m4s" } == 2 && "转换选中 (0)" in laidOutLabels(activity) }
        }
        reopen()
        vm.handleIntent(MainAction.StartBatchConvert(setOf(dir.path, dir2.path), ""))
        vm.handleIntent(MainAction.PauseBatchConvert.INSTANCE)
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        clickLabel(activity, strings.getResume())
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        assertEquals(3, AppRatingGuide.instance.getIntPref("appRatingGuide.successCount"))
        reopen()
        clickLabel(activity, "video.m4s")
        val moved = File(dir.parentFile.parentFile, "moved")
        dir.parentFile.renameTo(moved)
        clickLabel(activity, "转换选中 (1)")
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        moved.renameTo(dir.parentFile)
        clickLabel(activity, "重试")
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        assertTrue(laidOutLabels(activity).toString(), "成功: 1" in laidOutLabels(activity))
        assertEquals(4, AppRatingGuide.instance.getIntPref("appRatingGuide.successCount"))

        // At the daily limit the page says it is busy; the message goes once a batch starts.
        reopen()
        val quota = vm.quotaTracker.currentQuota()
        vm.quotaTracker.saveQuota(quota.copy(quota.dayId, vm.dailyLimit()))
        clickLabel(activity, "video.m4s")
        clickLabel(activity, "转换选中 (1)")
        assertTrue(laidOutLabels(activity).toString(), strings.getBatchBusy() in laidOutLabels(activity))
        vm.quotaTracker.saveQuota(quota)
        clickLabel(activity, "转换选中 (1)")
        assertFalse(laidOutLabels(activity).toString(), strings.getBatchBusy() in laidOutLabels(activity))
        worker.host.pumpUntil { !vm.batchState.value.isRunning }

        // "Cancel and do it later" as the first item converts: it finishes, the second is set aside;
        // the page keeps the finished row without Resume, and reopened lists the scan with Skipped (1).
        reopen()
        vm.handleIntent(MainAction.StartBatchConvert(setOf(dir.path, dir2.path), ""))
        worker.host.pumpUntil { vm.batchState.value.currentIndex == 0 }
        clickLabel(activity, strings.getCancelAndDoLater())
        worker.host.pumpUntil { !vm.batchState.value.isRunning }
        assertTrue(laidOutLabels(activity).toString(), "成功: 1" in laidOutLabels(activity))
        assertFalse(laidOutLabels(activity).toString(), strings.getResume() in laidOutLabels(activity))
        pendingPage = true
        laidOutLabels(activity)
        pendingPage = false
        val skipped = strings.getManagePendingFmt().replace("%d", "1")
        worker.host.pumpUntil { laidOutLabels(activity).let { it.count { l -> l == "video.m4s" } == 1 && skipped in it } }
        pendingPage = true
        clickLabel(activity, strings.getResume())

        // Video only, two audio-only groups fail as they lack a video; a pause right after resume still stops the batch.
        val solo = listOf("82", "83").map { TestMedia.audioM4s(File(dir.parentFile, "$it/audio.m4s")) }
        vm.setPlatformFileLister { (all + solo).map { SelectedFile(it.path, it.name, it.length(), 0L, null, 0L, null) } }
        reopen()
        vm.handleIntent(MainAction.SetBatchOutputMode(BatchOutputMode.VideoOnly))
        for (action in listOf(MainAction.StartBatchConvert(solo.map { it.parent }.toSet(), ""), MainAction.ResumeBatchConvert.INSTANCE)) {
            vm.handleIntent(action)
            vm.handleIntent(MainAction.PauseBatchConvert.INSTANCE)
            worker.host.pumpUntil { !vm.batchState.value.isRunning }
        }
    }
}
