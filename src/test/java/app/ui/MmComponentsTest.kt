/*
 * Holds the semantics helpers that the UI tests in this package use to read and click the screen,
 * and tests the basic Mm components with them. rootNode walks from the activity's content view to
 * the Compose root. screenLabels gathers every text and content description. clickLabel invokes
 * the click of the deepest clickable node showing a label. The main looper is idled before reading
 * and after clicking, so pending recomposition is visible to the next step.
 */
package app.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The Compose root is the first child of the content view's first child. The unmerged tree keeps
 * each text on its own node instead of folding it into a clickable parent.
 */
internal fun rootNode(activity: ComponentActivity): SemanticsNode {
    shadowOf(Looper.getMainLooper()).idle()
    val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
    return root.semanticsOwner.unmergedRootSemanticsNode
}

/**
 * Recursively concatenates texts and content descriptions, each node's own before its children's.
 */
private fun labels(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { labels(it) }

/** Texts and content descriptions on the screen of [activity]. */
fun screenLabels(activity: ComponentActivity): List<String> = labels(rootNode(activity))

/** Clicks the innermost clickable element that shows [label]. */
fun clickLabel(activity: ComponentActivity, label: String) {
    // Children are searched before the node itself, so the innermost match wins: a row holding a
    // button with the same label resolves to the button. With no match, the non-null assertion
    // below throws.
    fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
        ?: node.takeIf { SemanticsActions.OnClick in it.config && label in labels(it) }
    find(rootNode(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class MmComponentsTest {
    /** The system starts the manifest's providers with the app (icons read assets through this one); Robolectric leaves that to the test. */
    @Before
    fun startResourceProvider() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
    }

    /** Text, a registry icon (its drawable resource) and a path-only icon render; back goes to the handler. */
    @Test
    fun textIconsAndBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var backs = 0
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmText("hello", role = TextRole.Title)
                MmIcon(IconRegistry.instance.home, size = 24.dp, contentDescription = "home")
                MmIcon(IconRegistry.instance.redo, contentDescription = "redo")
                // Counts back presses delivered to this handler.
                mmBackHandler { backs++ }
            }
        }
        assertTrue(screenLabels(activity).containsAll(listOf("hello", "home", "redo")))
        // The activity's dispatcher routes the back press to the handler registered by
        // mmBackHandler.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, backs)
    }

    /** The bottom bar switches the tab pager's page; the top bar shows its title. */
    @Test
    fun bottomBarSwitchesTab() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var selected by mutableStateOf(0)
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                Column {
                    MmTopBar("Files")
                    // There are two pages; the selected index chooses the shown page, and the
                    // page-change callback writes back to it.
                    MmSwipeableTabContent(selected, { selected = it }, 2, Modifier.weight(1f)) { page -> MmText("page $page") }
                    MmBottomBar {
                        MmBottomTabItem("Home", selected == 0, IconRegistry.instance.home, { selected = 0 })
                        MmBottomTabItem("Me", selected == 1, IconRegistry.instance.profile, { selected = 1 })
                    }
                }
            }
        }
        assertTrue(screenLabels(activity).containsAll(listOf("Files", "page 0", "Home", "Me")))
        clickLabel(activity, "Me")
        assertEquals(1, selected)
        // screenLabels idles first, so the recomposed page is read.
        assertTrue("page 1" in screenLabels(activity))
    }

    /** A text field takes typed text and a switch toggles, as the name-format screen uses them. */
    @Test
    fun textFieldEditsAndSwitchToggles() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var text by mutableStateOf("")
        var on by mutableStateOf(false)
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                Column {
                    MmInputKt.mmTextField(text, { value: String -> text = value }, Modifier, "Prefix", null, true, true, currentComposer, 0, 16)
                    MmInputKt.mmSwitch(on, { value: Boolean -> on = value }, Modifier, true, currentComposer, 0, 0)
                }
            }
        }
        // Returns the first node carrying the key, the node before its children. runCatching turns
        // a subtree that has no match into null, so the search moves on; if nothing matches at
        // all, firstNotNullOf throws.
        fun find(node: SemanticsNode, key: SemanticsPropertyKey<*>): SemanticsNode =
            node.takeIf { key in it.config } ?: node.children.firstNotNullOf { runCatching { find(it, key) }.getOrNull() }
        val root = rootNode(activity)
        find(root, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("clip_"))
        // The switch is located by its toggleable state and clicked through its click action.
        find(root, SemanticsProperties.ToggleableState).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("clip_", text)
        assertTrue(on)
    }

    /** A portal's content shows above the page in the host and leaves with it; the page is inactive meanwhile. */
    @Test
    fun overlayPortalShowsAndLeaves() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var show by mutableStateOf(true)
        var pageActive: Boolean? = null
        activity.setContent {
            MmOverlayPortalHost {
                // Records the page-active flag seen inside the host on each recomposition.
                pageActive = LocalPageActive.current
                MmText("page")
                if (show) MmOverlayPortal { MmText("sheet") }
            }
        }
        assertTrue(screenLabels(activity).containsAll(listOf("page", "sheet")))
        assertEquals(false, pageActive)
        // Changing the state from the test takes effect when screenLabels idles the looper, before
        // the flag is checked.
        show = false
        assertEquals(listOf("page"), screenLabels(activity))
        assertEquals(true, pageActive)
    }
    /** A button's click runs its action; a disabled one with a reason shows the reason as a toast. */
    @Test
    fun buttonClicksAndDisabledShowsReason() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The toast helper is initialized with the application before a disabled button can show
        // its reason.
        ToastHelper.INSTANCE.init(activity.application)
        activity.setContent {
            MmButton2.Button("Go", { clicks++ }, null, true, null, null, null, false, currentComposer, 0, 0b11111100)
            MmButton2.Button("Off", {}, null, false, "need login", null, null, false, currentComposer, 0, 0b11100100)
        }
        clickLabel(activity, "Go")
        assertEquals(1, clicks)
        clickLabel(activity, "Off")
        // ShadowToast keeps the text of the most recent toast shown.
        assertEquals("need login", ShadowToast.getTextOfLatestToast())
    }
}
