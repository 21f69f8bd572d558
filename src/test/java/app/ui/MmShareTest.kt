/*
 * Drives the composable system-share launcher inside a Robolectric activity and checks the intents
 * it starts. Each test composes the launcher through composeLauncher, calls it with a request,
 * then reads the chooser intent that the shadow activity recorded, with the SEND intent nested
 * under EXTRA_INTENT. Every launch first adds LaunchResult.Launched to the collecting list. The
 * chooser's answer arrives later as a broadcast that the launcher's receiver turns into one more
 * result.
 */
package app.ui

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.service.chooser.ChooserResult
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MmShareTest {

    /** A text share opens the system chooser; the chooser's callback reaches the receiver once. */
    @Test
    fun textShareOpensChooserAndReceivesResult() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val results = mutableListOf<LaunchResult>()
        val launcher = composeLauncher(activity, results)

        launcher(SystemShareRequest("Title", "hello", emptyList()))
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser only wraps the real SEND intent, so the text and action are read from this
        // nested intent, not from the chooser itself.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf<LaunchResult>(LaunchResult.Launched.INSTANCE), results)

        // The system answers through the chooser's PendingIntent; the receiver reports it, then unregisters.
        val action = activity.packageName + ".mm_system_share.CHOOSER_RESULT." + (MmShare.getSystemShareRequestCodes().get() - 1)
        // The action ends in the request code the last launch used. The counter already points one
        // past it, so the current value minus one names the receiver that this share registered.
        val answer = Intent(action).setPackage(activity.packageName)
            .putExtra(Intent.EXTRA_CHOOSER_RESULT, ChooserResult(ChooserResult.CHOOSER_RESULT_COPY, ComponentName("x", "y"), false))
        activity.sendBroadcast(answer)
        shadowOf(Looper.getMainLooper()).idle()
        // The same broadcast again, after the first one was handled and the receiver unregistered,
        // must add nothing.
        activity.sendBroadcast(answer)
        shadowOf(Looper.getMainLooper()).idle()
        // Launched plus one chooser result makes 2. A third entry would mean the receiver answered
        // the repeated broadcast as well.
        assertEquals(2, results.size)
    }

    /** A file is handed to the chooser as a readable content URI of the app's FileProvider. */
    @Test
    fun fileShareGrantsContentUri() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val results = mutableListOf<LaunchResult>()
        val launcher = composeLauncher(activity, results)
        val file = java.io.File(activity.cacheDir, "out.mp4").apply { writeText("x") }

        // One file item and an empty title and text. The item's path points at a real file in the
        // cache directory, so the provider can map it to a URI.
        launcher(SystemShareRequest("", "", listOf(SystemShareItem(file.absolutePath, "out.mp4", "", null, null))))
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!
        assertEquals("content", uri.scheme)
        assertEquals("com.drarinex.m4s2mp4.fileprovider", uri.authority)
        assertEquals("video/mp4", send.type)
        // Only the read-grant bit is masked out, so any other flags the chooser carries don't
        // affect the check.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, chooser.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertEquals(listOf<LaunchResult>(LaunchResult.Launched.INSTANCE), results)
    }

    /** Composes the app's share launcher in the activity, as a screen does, and returns it. */
    private fun composeLauncher(activity: ComponentActivity, results: MutableList<LaunchResult>): (SystemShareRequest) -> Unit {
        var launcher: ((SystemShareRequest) -> Unit)? = null
        activity.setContent {
            // The cast to a function type is unchecked because generic function types are erased
            // at run time.
            @Suppress("UNCHECKED_CAST")
            launcher = MmShare.rememberMmSystemShareLauncher({ r: LaunchResult -> results += r }, currentComposer, 0, 0)
                as (SystemShareRequest) -> Unit
        }
        // Running the main looper lets the composition run and assign the launcher. Without it,
        // launcher!! below would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return launcher!!
    }
}
