/*
 * Composes the function settings page with the scan directory Download, the boolean argument set
 * to true, and callbacks that record back, name and scan. The test checks the shown labels, then
 * clicks the name-format entry, the scan-range entry and back, and expects one event per click in
 * that order.
 */
package settings

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.MmOverlayPortalHost
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.screenLabels
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    /**
     * Registers the resources provider before building the activity, then composes the content
     * inside the theme and the overlay host.
     */
    private fun page(content: @androidx.compose.runtime.Composable () -> Unit): ComponentActivity {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MmTheme(state = MmThemeState(ThemeMode.Light)) { MmOverlayPortalHost { content() } } }
        return activity
    }

    /** Function settings: the name-format entry and the scan directory (with its scope) open their pages; back leaves. */
    @Test
    fun functionSettingsOpensNameFormatAndScanDirectory() {
        val events = mutableListOf<String>()
        val activity = page {
            M4sFunctionSettingsPage.content("Download", true, { events += "back" }, { events += "name" }, { events += "scan" }, currentComposer, 0)
        }
        // The directory string passed in must appear as a label on the page.
        assertTrue(screenLabels(activity).toString(), screenLabels(activity).containsAll(listOf("文件命名格式", "扫描范围", "Download")))
        clickLabel(activity, "文件命名格式")
        clickLabel(activity, "扫描范围")
        clickLabel(activity, "返回")
        // One event per click, in click order.
        assertEquals(listOf("name", "scan", "back"), events)
    }
}
