/*
 * Composes PageStackHost with one page over a background and checks that a system back press
 * closes the page through its own onDismiss. The page list is derived from the open flag, so
 * dismissing the page empties the list on the next recomposition.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.shell.LocalPageBackCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class PageStackHostTest {

    /** A page opened over the background gets its own back action; system back closes it. */
    @Test
    fun pageOverBackgroundClosesOnBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var open by mutableStateOf(true)
        var pageBack: (() -> Unit)? = null
        activity.setContent {
            // onDismiss clears open, which drops the entry from the list that the host receives.
            val pages = if (open) listOf(SheetEntry(key = "privacy:privacy.html", onDismiss = { open = false }) {
                // The host must provide a back callback to the page's content. A null here means
                // the page would not receive its own back action.
                pageBack = LocalPageBackCallback.current
                Text("page")
            }) else emptyList()
            PageStackHost(pages = pages, background = { Text("dialog") })
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pageBack != null)

        // The back press goes through the activity's dispatcher, where the host's handler must
        // call onDismiss.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, open)
    }
}
