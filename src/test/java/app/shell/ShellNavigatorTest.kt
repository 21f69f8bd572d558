/*
 * Checks ShellNavigator's back stack in three ways: through a view model's actions, through direct
 * calls, and through ShellPages composed in a bare ComponentActivity. Actions push destinations
 * onto navigator.stack, and back or dismiss actions pop them. Reopening a page already on the
 * stack drops every page above it, and opening Home empties the stack.
 */
package app.shell

import com.talretix.m4s2mp4.Destination
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.MainAction
import app.ffmpeg.FFmpegRunner
import kotlinx.coroutines.MainScope
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.tencent.mmkv.MMKV
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShellNavigatorTest {

    @Test
    fun actionsSentToTheViewModelOpenAndClosePages() {
        // This class sets no application in Config, so MMKV is initialized here before the view
        // model is built.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val navigator = ShellNavigator()
        val viewModel = M4sToMp4ViewModel(FFmpegRunner(), "/tmp/out", null, MainScope())
        // Routes every navigation action the view model handles into the navigator.
        viewModel.navigator = navigator::handle
        viewModel.handleIntent(MainAction.OpenMergeAv.INSTANCE)
        viewModel.handleIntent(MainAction.RequestPickAudioFile.INSTANCE)
        // Asking for an audio file pushes a picker with false over the merge page.
        assertEquals(listOf(Destination.MergeAvDestination.INSTANCE, Destination.FilePickerDestination(false)), navigator.stack.value)
        viewModel.handleIntent(MainAction.DismissFilePicker.INSTANCE)
        viewModel.handleIntent(MainAction.OpenNameFormat.INSTANCE)
        viewModel.handleIntent(MainAction.GoBack.INSTANCE)
        assertEquals(listOf(Destination.MergeAvDestination.INSTANCE), navigator.stack.value)
    }

    @Test
    fun reopeningAPageClosesThePagesAboveItAndHomeClosesAll() {
        val navigator = ShellNavigator()
        navigator.handle(MainAction.OpenLegalInfo.INSTANCE)
        navigator.handle(MainAction.OpenLegalDocument("Privacy", "privacy.html"))
        // Reopening the legal page drops the document opened over it, so [LegalInfo,
        // LegalDocument] becomes [LegalInfo].
        navigator.handle(MainAction.OpenLegalInfo.INSTANCE)
        assertEquals(listOf(Destination.LegalInfoDestination.INSTANCE), navigator.stack.value)
        navigator.open(Destination.HomeDestination.INSTANCE)
        // Home clears the stack, so back has nothing left to close and returns false.
        assertEquals(false, navigator.back())
    }

    /** A page an action opens is composed over the tabs; system back closes it. */
    @Test
    fun openedPageShowsOverTheTabsAndBackClosesIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val navigator = ShellNavigator()
        var shown: Destination? = null
        activity.setContent {
            // The page lambda records the destination it was composed for, which is how the test
            // sees what is shown.
            ShellPages(navigator, listOf(null), tabs = { Text("tabs") }) { destination -> shown = destination; Text("$destination") }
        }
        navigator.handle(MainAction.OpenDebug.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Destination.DebugDestination.INSTANCE, shown)
        // System back goes through the activity's dispatcher, which ShellPages hooks to pop the
        // stack back to empty.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Destination>(), navigator.stack.value)
    }
}
