package app.shell

import app.core.idleUntil
import android.app.AppOpsManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.clickLabel
import app.ui.rootNode
import backend.LocalBackend
import com.drarinex.fire.app.m4s2mp4.MainActivity
import com.talretix.m4s2mp4.laidOutLabels
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class PrivacyGateStartTest {
    /**
     * From the start: the gate's title is drawn in another colour than its card; disagree, then
     * agree, and analytics reach the backend; Me > Function shows the Scan Scope text, and once
     * all-files access is granted from that row, says so.
     */
    @Test
    fun gateTitleShowsAndAnalyticsStartAfterDisagreeThenAgree() {
        val backend = LocalBackend.start()
        ShadowEnvironment.addExternalDir("emulated")
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = start.get() as ComponentActivity
        shadowOf(Looper.getMainLooper()).idle()

        fun find(n: SemanticsNode, text: String): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } ?: n.children.firstNotNullOfOrNull { find(it, text) }
        val title = find(rootNode(activity), "Terms & Privacy Policy")!!.boundsInWindow
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        // The title sits centred in a row as wide as the card: left of it is the card.
        val card = bitmap.getPixel(title.left.toInt() - 4, title.center.y.toInt())
        val drawn = (title.left.toInt() until title.right.toInt()).flatMap { x -> (title.top.toInt() until title.bottom.toInt()).map { y -> bitmap.getPixel(x, y) } }
        fun grey(c: Int) = (Color.red(c) + Color.green(c) + Color.blue(c)) / 3
        assertTrue("title drawn in the card's colour %08x".format(card), drawn.any { abs(grey(it) - grey(card)) > 128 })

        clickLabel(activity, "Disagree")
        clickLabel(activity, "I have read and agree to")
        clickLabel(activity, "Agree")
        idleUntil({ "no analytics: ${backend.requests()}" }) { backend.analyticsBatches().isNotEmpty() }

        // All-files access not held yet (Robolectric's app ops allow it by default).
        fun allFilesAccess(mode: Int) = shadowOf(activity.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, activity.applicationInfo.uid, activity.packageName, mode)
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        clickLabel(activity, "Me")
        clickLabel(activity, "Function")
        idleUntil({ "Scan Scope: ${laidOutLabels(activity)}" }) { "Scan Scope" in laidOutLabels(activity) }
        // The row's value: the page's default text.
        assertTrue(laidOutLabels(activity).toString(), "Not authorized" in laidOutLabels(activity))
        // The row opens the system page that grants all-files access; back from it, the row says access is held.
        clickLabel(activity, "Scan Scope")
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(activity).nextStartedActivity.action)
        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        start.pause().stop().restart().resume()
        idleUntil({ "access held: ${laidOutLabels(activity)}" }) { "Authorized" in laidOutLabels(activity) }
    }
}
