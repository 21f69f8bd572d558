/*
 * Renders the home screen with a navigator that records actions instead of navigating. It clicks
 * the first four clickable semantics nodes in tree order and checks that they sent the batch,
 * merge, video-only and audio-only actions, in that order. The test relies on the cards being the
 * first four clickable nodes in a preorder walk, so a clickable element placed before them changes
 * which nodes are clicked.
 */
package com.talretix.m4s2mp4

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import app.ffmpeg.FFmpegRunner
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.rootNode
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.MainScope
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /** The home page's cards open the batch, merge-pair, video-only and audio-only pages, in that order on screen. */
    @Test
    fun cardsOpenTheConversionPages() {
        // Initializes MMKV against the test application before the view model is built.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val vm = M4sToMp4ViewModel(FFmpegRunner(), RuntimeEnvironment.getApplication().filesDir.path, null, MainScope())
        val sent = mutableListOf<MainAction>()
        // Each card click appends its action here rather than changing screens.
        vm.navigator = { sent += it }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { HomeScreenKt.HomeScreen(vm, currentComposer, 0) } }
        // Preorder: a clickable node comes before its descendants, so the list follows the order
        // of the tree.
        fun clickables(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickables(it) }
        // Each click is followed by idling the main looper, so the navigator call lands before the
        // next click.
        clickables(rootNode(activity)).take(4).forEach {
            it.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Compares action classes only; the actions' contents don't matter here.
        assertEquals(
            listOf(MainAction.OpenBatchConvert::class, MainAction.OpenMergeAv::class, MainAction.OpenVideoOnly::class, MainAction.OpenAudioOnly::class),
            sent.map { it::class },
        )
    }
}
