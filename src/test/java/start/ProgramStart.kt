package start

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import app.ui.clickLabel
import app.ui.screenLabels
import androidx.compose.ui.semantics.SemanticsNode
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start under Robolectric, as Android does it: the Application named by the manifest
 * first, then the launcher activity, with the local stand-in of the app's backend running. Prints what the screen shows (view texts and the Compose
 * semantics tree) and writes target/screenshot.png. README: "Start the program".
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = com.drarinex.fire.app.m4s2mp4.M4s2Mp4Application::class)
class ProgramStart {

    @Test
    fun start() {
        // The app's own backend, as a local stand-in (README: Stand-ins)
        backend.LocalBackend.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("Application: ${app.javaClass.name}")
        val launcher = runCatching { Class.forName(LAUNCHER) }.getOrNull()
        if (launcher == null) {
            val included = File("target/included-sources.txt").takeIf { it.exists() }?.readLines()?.size ?: 0
            println("$LAUNCHER is not in the build yet; $included source files are in (README: files out of the build).")
            return
        }
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(launcher as Class<Activity>).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("Screen of ${activity.javaClass.name}:")
        printViews(root, "  ")
        // The privacy consent gate shows first: tick the box and agree, as a user does; the shell follows.
        if (activity is ComponentActivity && "同意" in screenLabels(activity)) {
            clickLabel(activity, "我已阅读并同意")
            clickLabel(activity, "同意")
            shadowOf(Looper.getMainLooper()).idle()
            println("After agreeing to the privacy terms:")
            printViews(root, "  ")
        }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screenshot.png (${bitmap.width}x${bitmap.height})")
        assertNotNull(activity)
    }

    private fun printViews(view: View, indent: String) {
        if (view is TextView && view.text.isNotEmpty()) println("${indent}text: ${view.text}")
        if (view is RootForTest) printSemantics(view.semanticsOwner.unmergedRootSemanticsNode, indent)
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), indent)
    }

    private fun printSemantics(node: SemanticsNode, indent: String) {
        val props = node.config.joinToString(", ") { "${it.key.name}=${it.value}" }
        println("$indent- ${node.id}${if (props.isEmpty()) "" else " [$props]"}")
        node.children.forEach { printSemantics(it, "$indent  ") }
    }

    private companion object {
        const val LAUNCHER = "com.drarinex.fire.app.m4s2mp4.MainActivity"
    }
}
