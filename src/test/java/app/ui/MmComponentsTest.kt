package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Texts and content descriptions on the screen of [activity]. */
fun screenLabels(activity: ComponentActivity): List<String> {
    shadowOf(Looper.getMainLooper()).idle()
    val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    fun labels(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { labels(it) }
    return labels(root.semanticsOwner.unmergedRootSemanticsNode)
}

@RunWith(RobolectricTestRunner::class)
class MmComponentsTest {

    /** Text, a registry icon (its drawable resource) and a path-only icon render; back goes to the handler. */
    @Test
    fun textIconsAndBack() {
        // The system starts the manifest's providers with the app; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var backs = 0
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmText("hello", role = TextRole.Title)
                MmIcon(IconRegistry.instance.home, size = 24.dp, contentDescription = "home")
                MmIcon(IconRegistry.instance.redo, contentDescription = "redo")
                mmBackHandler { backs++ }
            }
        }
        assertTrue(screenLabels(activity).containsAll(listOf("hello", "home", "redo")))
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, backs)
    }
}
