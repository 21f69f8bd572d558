/*
 * Composes a title bar, a list item and an action sheet inside a portal host. It checks that
 * clicks on each reach their callbacks, with every event appended in order to one shared list. The
 * cancel and back labels come from the components themselves, not from the test.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MmCompositeTest {
    /** An action sheet in the portal host lists its options and the table's cancel text; a tap selects, cancel dismisses; a list cell and the title bar's back click through. */
    @Test
    fun actionSheetListItemAndTitleBar() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                MmOverlayPortalHost {
                    MmTitleBar("Title", onBack = { events += "back" })
                    MmListItem("Row", showArrow = true, onClick = { events += "row" })
                    MmActionSheet("Pick", listOf("A", "B"), 0, onSelect = { events += "select $it" }, onDismiss = { events += "dismiss" })
                }
            }
        }
        assertTrue(screenLabels(activity).containsAll(listOf("Title", "Row", "Pick", "A", "B", "取消")))
        // onSelect receives the option's index, so tapping B records "select 1".
        clickLabel(activity, "B")
        clickLabel(activity, "取消")
        clickLabel(activity, "Row")
        clickLabel(activity, "返回")
        // The order of events must match the order of the clicks, so each callback fires once and
        // immediately.
        assertEquals(listOf("select 1", "dismiss", "row", "back"), events)
    }
}
