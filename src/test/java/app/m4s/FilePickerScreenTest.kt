package app.m4s

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.core.UiStrings
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerRule
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FilePickerScreenTest {
    @get:Rule val tmp = TemporaryFolder()
    @get:Rule(order = 1) val worker = WorkerRule()

    private lateinit var vm: M4sToMp4ViewModel
    private lateinit var video: File

    @Before
    fun setUp() {
        video = TestMedia.videoM4s(File(tmp.root, "c/video.m4s"))
        val audio = TestMedia.audioM4s(File(tmp.root, "c/audio.m4s"))
        vm = worker.viewModel(tmp.newFolder("out").path)
        vm.setPlatformFileLister { listOf(video, audio).map { SelectedFile(it.path, it.name, it.length(), 0L, null, it.lastModified(), null) } }
    }

    /** Opens the video picker as the merge screen's picker row does, and shows the state the view model loads. */
    private fun show(onSelect: (SelectedFile) -> Unit = {}, onRequestPermission: () -> Unit = {}): ComponentActivity {
        vm.handleIntent(MainAction.RequestPickVideoFile.INSTANCE)
        worker.host.pumpUntil { vm.filePickerState.value.let { !it.isLoading && !it.isRefreshing } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                M4sFilePicker(pickerState = vm.filePickerState.value, onSelect = onSelect, onDismiss = {}, onRequestPermission = onRequestPermission)
            }
        }
        return activity
    }

    /** With storage access the picker lists the files holding a video track; tapping one hands it on. */
    @Test
    fun picksAListedVideoFile() {
        vm.setBackgroundState(true)
        var picked: SelectedFile? = null
        clickLabel(show(onSelect = { picked = it }), "video.m4s")
        assertEquals(video.path, picked!!.path)
        assertEquals(listOf(video.path), vm.filePickerState.value.files.map { (it as SelectedFile).path })
    }

    /** Without storage access the picker shows the permission guide, whose grant action asks for it. */
    @Test
    fun asksForStoragePermission() {
        var asked = 0
        clickLabel(show(onRequestPermission = { asked++ }), UiStrings.chinese().values[195] as String)
        assertEquals(1, asked)
    }
}
