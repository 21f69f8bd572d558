/*
 * Opens each single-conversion page on the view model, sets the picked files, composes that page's
 * screen in a Robolectric activity, and clicks its start label. It then checks the output's
 * extension and stream kinds. open sends the page and file actions before composing; startAndWait
 * clicks the start label and pumps until a terminal conversion state. Each screen takes a boolean
 * as its third argument: true in the converting tests and false in the VIP test. vipAsked counts
 * calls to the VIP callback.
 */
package com.talretix.m4s2mp4

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerRule
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The merge, video-only and audio-only screens: the picked files converted through the screen's own start button. */
@RunWith(RobolectricTestRunner::class)
class SingleConvertScreensTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule(order = 1) val worker = WorkerRule()

    private lateinit var vm: M4sToMp4ViewModel
    /**
     * Incremented by each screen's VIP callback; only the unpaid test reads it.
     */
    private var vipAsked = 0

    @Before
    fun setUp() {
        vm = worker.viewModel(tmp.newFolder("m4s_output").path)
    }

    /** Opens the page as the shell does, picks the files as the picker hands them on, and shows the screen. */
    private fun open(page: MainAction, video: File?, audio: File?, screen: @Composable () -> Unit): ComponentActivity {
        vm.handleIntent(page)
        video?.let { vm.handleIntent(MainAction.SetVideoFile(it.path, it.name, it.length(), 1000L)) }
        // The video path, when there is one, goes in as the audio's cover path; without a video no
        // cover is set.
        audio?.let { vm.handleIntent(MainAction.SetAudioFile(it.path, it.name, it.length(), 1000L, video?.path)) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { screen() } }
        return activity
    }

    private fun startAndWait(activity: ComponentActivity): String {
        // Clicks the start button by its label.
        clickLabel(activity, "开始转换")
        worker.host.pumpUntil { vm.getConvertStatusFlow().value.let { it is ConvertState.Success || it is ConvertState.Failed } }
        // The cast requires Success, so a failed conversion throws here.
        return (vm.getConvertStatusFlow().value as ConvertState.Success).outputPath
    }

    /**
     * Both files go into the same folder, c, under the temporary root.
     */
    private fun pair(): Pair<File, File> =
        TestMedia.videoM4s(File(tmp.root, "c/video.m4s")) to TestMedia.audioM4s(File(tmp.root, "c/audio.m4s"))

    /** Without VIP the start button asks for VIP and nothing is converted. */
    @Test
    fun mergeAsksForVipWhenUnpaid() {
        val (video, audio) = pair()
        val activity = open(MainAction.OpenMergeAv.INSTANCE, video, audio) {
            // false here, where the converting tests pass true; with false, the start button asks
            // for VIP.
            MergeAvScreenKt.MergeAvScreen(vm, {}, false, { vipAsked++ }, androidx.compose.runtime.currentComposer, 0, 0)
        }
        // With false passed, the start button shows this label in place of the plain start label.
        clickLabel(activity, "开通 VIP 后转换")
        assertEquals(1, vipAsked)
        // Checks only that no conversion is under way after the click.
        assertTrue(vm.getConvertStatusFlow().value !is ConvertState.Converting)
    }

    @Test
    fun mergeMakesMp4() {
        val (video, audio) = pair()
        val out = startAndWait(open(MainAction.OpenMergeAv.INSTANCE, video, audio) {
            MergeAvScreenKt.MergeAvScreen(vm, {}, true, { vipAsked++ }, androidx.compose.runtime.currentComposer, 0, 0)
        })
        assertTrue(out.endsWith(".mp4"))
        assertEquals(listOf("video", "audio"), TestMedia.streams(File(out)))
    }

    @Test
    fun videoOnlyMakesMp4WithoutAudio() {
        val (video, _) = pair()
        val out = startAndWait(open(MainAction.OpenVideoOnly.INSTANCE, video, null) {
            VideoOnlyScreenKt.VideoOnlyScreen(vm, {}, true, { vipAsked++ }, androidx.compose.runtime.currentComposer, 0, 0)
        })
        assertTrue(out.endsWith(".mp4"))
        assertEquals(listOf("video"), TestMedia.streams(File(out)))
    }

    @Test
    fun audioOnlyMakesAudioFile() {
        val (_, audio) = pair()
        val out = startAndWait(open(MainAction.OpenAudioOnly.INSTANCE, null, audio) {
            AudioOnlyScreen.Content(vm, {}, true, { vipAsked++ }, androidx.compose.runtime.currentComposer, 0, 0)
        })
        assertTrue(out.endsWith(".mp3"))
        // Only the first stream kind is checked.
        assertEquals("audio", TestMedia.streams(File(out)).first())
    }
}
