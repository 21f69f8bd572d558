/*
 * Checks the app's toast helper under Robolectric. It shows nothing without a context, shows the
 * given text with the mapped duration once initialised, and moves calls made from a worker thread
 * onto the main looper. appContext is static, so the test resets it first.
 */
package app.ui

import android.os.Looper
import android.widget.Toast
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {

    /** After init (as the Application does), a toast shows with its duration; from a worker thread it is posted to the main thread. */
    @Test
    fun showsToastOnMainThreadAfterInit() {
        // Clears the static context, so earlier tests can't make the before-init case pass.
        ToastHelper.appContext = null
        ToastHelper.INSTANCE.show2("before init", ToastDuration.Short)
        // Without a context, show2 creates no toast at all.
        assertNull(ShadowToast.getLatestToast())

        ToastHelper.INSTANCE.init(ApplicationProvider.getApplicationContext())
        ToastHelper.INSTANCE.show2("saved", ToastDuration.Long)
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)

        val worker = Thread { ToastHelper.INSTANCE.show2("from worker", ToastDuration.Short) }
        worker.start()
        // join makes sure the worker has posted its toast before the main looper is run.
        worker.join()
        // The posted toast only shows when the main looper runs. Until then, the latest toast
        // would still read "saved".
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("from worker", ShadowToast.getTextOfLatestToast())
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }
}
