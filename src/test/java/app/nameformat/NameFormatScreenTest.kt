/*
 * Shows the name-format screen in a Robolectric activity, with callbacks that record the saved
 * config, back presses and VIP requests. The tests check that saving a changed separator asks for
 * VIP when the user has none, and that with VIP it saves and closes the page.
 */
package app.nameformat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.screenLabels
import com.drarinex.fire.nameformat.NameFormatConfig
import com.drarinex.fire.nameformat.Separator
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NameFormatScreenTest {
    /**
     * Written only by the screen's save callback; it stays null when no save went through.
     */
    private var saved: NameFormatConfig? = null
    private var vipAsked = 0
    private var backs = 0

    private fun open(isVip: Boolean): ComponentActivity {
        // Registers the Compose resources context provider in Robolectric before any content that
        // reads resources is set.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                // Arguments in order: starting config, scene label, save, back, VIP flag, VIP
                // request, then the composer and two zero ints passed by hand.
                NameFormatScreenKt.NameFormatScreen(NameFormatConfig(), "M4S", { saved = it as NameFormatConfig }, { backs++ }, isVip, { vipAsked++ },
                    currentComposer, 0, 0)
            }
        }
        return activity
    }

    /** Saving a changed format is a VIP job: without VIP the save asks for it and keeps the old format. */
    @Test
    fun savingIsVipGated() {
        val activity = open(isVip = false)
        // The "-" chip picks the hyphen separator, as the VIP test's check on Separator.Hyphen
        // shows.
        clickLabel(activity, "-")
        clickLabel(activity, "开通 VIP 后保存")
        assertEquals(1, vipAsked)
        // A null saved config means the old format was kept.
        assertNull(saved)
    }

    /** With VIP the chosen separator is saved and the page closes. */
    @Test
    fun vipSavesTheChosenSeparator() {
        val activity = open(isVip = true)
        assertTrue("文件命名格式" in screenLabels(activity))
        clickLabel(activity, "-")
        clickLabel(activity, "保存")
        assertEquals(Separator.Hyphen, saved!!.separator)
        // A successful save also goes back exactly once.
        assertEquals(1, backs)
    }
}
