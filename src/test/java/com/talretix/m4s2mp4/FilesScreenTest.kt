/*
 * Runs a real video-only conversion through the view model, then renders the files grid in a
 * Robolectric activity and deletes the output through the UI. It checks the confirmation dialog's
 * text, that the file is gone from disk, and that the view model's list is empty. Compose shows
 * the dialog in its own window, outside the activity's semantics tree. So dialogRoot idles the
 * main looper and walks the latest dialog's views to their Compose root, and clickInDialog
 * searches that tree. texts flattens the texts of a node and all its descendants.
 */
package com.talretix.m4s2mp4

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
import app.ffmpeg.TestMedia
import app.ffmpeg.WorkerRule
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FilesScreenTest {
    /**
     * Supplies viewModel(...) to build the view model under test and host.pumpUntil, which is used
     * below to wait for its states.
     */
    @get:Rule val worker = WorkerRule()

    /** A converted output shows in the files grid; selecting it and confirming delete removes the file and its cell. */
    @Test
    fun convertedOutputIsListedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.cacheDir, "c")
        // Outputs are written to m4s_output under the app's files directory.
        val vm = worker.viewModel(app.filesDir.path + "/m4s_output")
        // The activity's delete bridge.
        vm.setOnLoadingChanged { path -> File(path).delete() }
        // Video-only mode with one generated .m4s, so a single success leaves one entry in files,
        // which single() below requires.
        vm.handleIntent(MainAction.OpenVideoOnly.INSTANCE)
        TestMedia.videoM4s(File(dir, "video.m4s")).let { vm.handleIntent(MainAction.SetVideoFile(it.path, it.name, it.length(), 1000L)) }
        vm.handleIntent(MainAction.StartConvert.INSTANCE)
        worker.host.pumpUntil { vm.getConvertStatusFlow().value is ConvertState.Success }
        val output = vm.files.value.single()

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { FilesScreen(vm) } }
        // Waits until the output's name is laid out, so the clicks below find their targets.
        worker.host.pumpUntil { output.name in laidOutLabels(activity) }
        // The table entry at this index is used as the label to click; the third click targets the
        // same text with (1) appended.
        val delete = UiStrings.chineseStrings.values[172] as String
        // Order matters: each click's target only appears after the one before it, and the dialog
        // opens only from the last.
        clickLabel(activity, delete)
        clickLabel(activity, output.name)
        clickLabel(activity, "$delete(1)")
        // The dialog's message is the table's format, filled with the selected file's name.
        assertTrue(texts(dialogRoot()).toString(), "确定删除 \"${output.fullName}\" 吗？" in texts(dialogRoot()))
        // Confirms with another table entry, picked by its index; clickInDialog idles the looper
        // after invoking it.
        clickInDialog(UiStrings.chineseStrings.values[33] as String)
        // Waits for the cell to leave the grid before checking the disk and the list, so pending
        // work has finished.
        worker.host.pumpUntil { output.name !in laidOutLabels(activity) }
        assertFalse(File(output.path).exists())
        assertEquals(emptyList<OutputFile>(), vm.files.value)
    }
}

/**
 * Depth-first: a node's own texts come before its children's, so the list follows tree order; a
 * node without Text adds nothing.
 */
private fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { texts(it) }

/** The semantics root of the latest dialog, which has its own window. */
internal fun dialogRoot(): SemanticsNode {
    // Returns the first Compose root in a depth-first walk from v, children in index order, or
    // null when the subtree has none.
    fun root(v: View): RootForTest? = v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    // Idles first so a dialog opened by the last click is attached before it is read.
    shadowOf(Looper.getMainLooper()).idle()
    // Both !! throw when no dialog has been shown or it holds no Compose root; the unmerged tree
    // keeps each node's own text and click action.
    return root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
}

/** Clicks the element showing [label] in the latest dialog. */
internal fun clickInDialog(label: String) {
    // Children are searched before the node itself, so the deepest clickable node whose texts
    // contain the label wins over a clickable ancestor; null if none matches.
    fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) } ?: n.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }
    // Invokes the click action directly instead of dispatching a touch; !! fails the test when
    // nothing matches.
    find(dialogRoot())!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}
