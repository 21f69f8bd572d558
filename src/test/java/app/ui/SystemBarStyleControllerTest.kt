/*
 * Checks how SystemBarStyleController merges per-owner bar overrides onto a base style, ranked by
 * layer, and how it recomputes the result when an owner is removed.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarStyleControllerTest {

    private val base = SystemBarsStyle(true, BarColor.Dark, true, BarColor.Dark)

    /** Overlay entries apply over Base ones whatever their order; unset fields keep the earlier value. */
    @Test
    fun layersApplyInOrderAndRemovalRestores() {
        val controller = SystemBarStyleController(base)
        val sheet = Any()
        val page = Any()
        controller.putEntry(sheet, SystemBarLayer.Overlay, SystemBars(statusBarVisible = false))
        controller.putEntry(page, SystemBarLayer.Base, SystemBars(statusBarVisible = true, statusBarIconStyle = BarColor.Light))
        // Overlay's false wins over Base's true for the first field even though the Overlay entry
        // was put first. The icon style comes from the Base entry, because the Overlay leaves it
        // unset. The last two fields stay as in the base.
        assertEquals(SystemBarsStyle(false, BarColor.Light, true, BarColor.Dark), controller.resolvedStyle)

        controller.removeOwner(sheet)
        // Once the overlay owner is gone, the page's visible bar and Light icons remain in force.
        assertEquals(SystemBarsStyle(true, BarColor.Light, true, BarColor.Dark), controller.resolvedStyle)
        controller.removeOwner(page)
        assertEquals(base, controller.resolvedStyle)
    }
}
