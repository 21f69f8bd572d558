/*
 * Lays out nine 100dp cells in a three-column grid and drives mmLazyGridDragSelection with
 * synthetic touch events. The selection lives in a state set that the toggle callback updates.
 * Each drag is a press, a hold past the long-press timeout, a move through each listed cell, and a
 * release. The looper is idled after every event, so the gesture handler sees the events in order.
 */
package app.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LazyGridDragSelectionTest {

    /**
     * A long press starts a drag whose first cell decides add or remove; the cells passed are
     * changed alike, a locked cell never, and additions stop at the limit.
     */
    @Test
    fun dragAddsUpToTheLimitSkipsLockedCellsAndADragFromASelectedCellRemoves() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Keys are laid out by row: cell (column, row) holds index row × 3 + column, so (0, 1) is
        // k3.
        val keys = (0..8).map { "k$it" }
        // k5 starts selected and counts toward the limit of three, so only two more keys fit.
        var selected by mutableStateOf(setOf<Any>("k5"))
        var cell = 0f
        activity.setContent {
            // The cell size in pixels is captured during composition and used to aim touch events
            // at cell centres.
            cell = with(LocalDensity.current) { 100.dp.toPx() }
            val state = rememberLazyGridState()
            LazyVerticalGrid(
                GridCells.Fixed(3),
                Modifier.size(300.dp).mmLazyGridDragSelection(state, keys, selected, { key, on -> selected = if (on) selected + key else selected - key }, maxSelection = 3, lockedKeys = setOf("k2")),
                state,
            ) { items(keys.size, key = { keys[it] }) { Box(Modifier.height(100.dp)) } }
        }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        fun drag(vararg cells: Pair<Int, Int>) {
            val down = SystemClock.uptimeMillis()
            fun send(action: Int, at: Pair<Int, Int>) {
                // Each event lands at a cell centre; with a 100 px cell, (1, 0) becomes (150, 50).
                val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, (at.first + 0.5f) * cell, (at.second + 0.5f) * cell, 0)
                view.dispatchTouchEvent(event)
                event.recycle()
                looper.idle()
            }
            send(MotionEvent.ACTION_DOWN, cells[0])
            // Held past the long-press timeout, whose timer thread reads the test clock.
            repeat(2) { looper.idleFor(java.time.Duration.ofMillis(700)); Thread.sleep(700) }
            looper.idle()
            // The first move repeats the press cell, so the starting cell is passed like the rest.
            for (at in cells) send(MotionEvent.ACTION_MOVE, at)
            send(MotionEvent.ACTION_UP, cells.last())
        }

        // k0, k1 are added, k2 is locked, k3 would pass the limit of three.
        drag(0 to 0, 1 to 0, 2 to 0, 0 to 1)
        assertEquals(setOf("k5", "k0", "k1"), selected)
        // This drag starts on k1, which is selected, so it removes. k1 and k0 leave, and k5 stays
        // because the drag never passes it.
        drag(1 to 0, 0 to 0)
        assertEquals(setOf<Any>("k5"), selected)
    }
}
