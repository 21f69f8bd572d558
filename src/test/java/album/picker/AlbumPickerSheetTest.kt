/*
 * Robolectric test that drives the picker sheet through its Compose semantics tree. Setup seeds
 * the media store with three JPEGs in two buckets, grants the permissions, registers a
 * MediaPickerHost and renders whatever page that host currently exposes. Each test starts a pick
 * on an unconfined coroutine and waits for the grid. It then clicks cells and labels, idling the
 * main looper, and finally awaits the pick's result.
 */
package album.picker

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analytics.ServiceRegistry
import app.core.AppLanguage
import app.media.FakeMediaStore
import app.media.MediaLibraryAccess
import app.media.ProviderStateHolder
import app.media.createMediaLibrary
import app.mediapicker.MediaKind
import app.mediapicker.MediaPickerAsset
import app.mediapicker.MediaPickerBehavior
import app.mediapicker.MediaPickerConfig
import app.mediapicker.MediaPickerItemTapBehavior
import app.mediapicker.MediaPickerResult
import app.ui.LocalLanguage
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.rootNode
import app.ui.screenLabels
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import pickerregistry.MediaPickerHosts
import java.time.Duration

/** The album picker sheet as the app root shows it: a pick through MediaPickerHosts over the system media store. */
@RunWith(RobolectricTestRunner::class)
class AlbumPickerSheetTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        // The Compose resources library reads its Android context from this provider, so it is set
        // up before any string is loaded.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        FakeMediaStore.install()
        ShadowEnvironment.addExternalDir("emulated")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // Both Camera rows get the same bucket_id from the album name's hash. The store therefore
        // shows two albums: Camera with two photos and Screenshots with one.
        for ((name, album) in listOf("a.jpg" to "Camera", "b.jpg" to "Camera", "c.jpg" to "Screenshots")) {
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put("_display_name", name); put("mime_type", "image/jpeg"); put("_size", 1000)
                put("bucket_id", album.hashCode().toString()); put("bucket_display_name", album)
            })
        }
        // The media access is attached while the activity is only created, and the registry points
        // at the holder before the activity starts and resumes.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        ProviderStateHolder.attach(MediaLibraryAccess(controller.get()))
        ServiceRegistry.INSTANCE.setPermissionApi(ProviderStateHolder)
        activity = controller.start().resume().visible().get()
        val host = MediaPickerHost(createMediaLibrary(app))
        MediaPickerHosts.register(host)
        // Light theme and English are fixed so the asserted labels, such as All Photos and
        // OK(2/2), stay stable. Nothing renders while the host has no page entry.
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                CompositionLocalProvider(LocalLanguage provides AppLanguage.EN) { host.rememberMediaPickerPageStackEntry()?.content?.invoke() }
            }
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        // At most 200 rounds of 20 ms looper time plus a 10 ms real sleep. A condition gets about
        // four seconds of simulated time before the test fails with the labels on screen.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("not reached; screen: " + screenLabels(activity))
    }

    /** The grid's cells, each clicked where a tap lands on it. */
    private fun cells(): List<SemanticsNode> {
        // Depth-first search for the first node with collection info, taken as the grid. Each grid
        // child then yields the first clickable node in its subtree.
        fun grid(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsProperties.CollectionInfo in it.config } ?: node.children.firstNotNullOfOrNull { grid(it) }
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.OnClick in it.config } ?: node.children.firstNotNullOfOrNull { clickable(it) }
        return grid(rootNode(activity))?.children.orEmpty().mapNotNull { clickable(it) }
    }

    private fun click(node: SemanticsNode) {
        // Idling after the action lets recomposition run before the tree is queried again.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun pick(mode: MediaPickerItemTapBehavior): Deferred<MediaPickerResult> {
        val config = MediaPickerConfig(MediaKind.Image, 2, features = MediaPickerBehavior(true, mode, true, false))
        // Unconfined runs pick eagerly up to its first suspension, so the sheet is requested
        // before waiting for at least three cells.
        return CoroutineScope(Dispatchers.Unconfined).async { MediaPickerHosts.pick(config) }.also { waitFor { cells().size >= 3 } }
    }

    /** The albums (one whose bucket has no name as Unknown Album) and the grid from the store; a third pick past the limit of two is refused; confirm hands both back. */
    @Test
    fun aPickShowsTheAlbumsAndTheGridAndHandsTheChosenPhotosBack() {
        // A fourth photo with a bucket id but no bucket name, expected under Unknown Album; the
        // grid now has four cells.
        RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_display_name", "d.jpg"); put("mime_type", "image/jpeg"); put("_size", 1000); put("bucket_id", "7")
        })
        val result = pick(MediaPickerItemTapBehavior.Select)
        // All four cells are clicked, but the limit is two, so only the first two stay selected,
        // numbered 1 and 2.
        cells().forEach { click(it) }
        val labels = screenLabels(activity)
        assertTrue(labels.toString(), labels.containsAll(listOf("All Photos", "OK(2/2)", "1", "2")))
        clickLabel(activity, "All Photos")
        assertTrue(screenLabels(activity).toString(), screenLabels(activity).containsAll(listOf("Camera", "Screenshots", "Unknown Album")))
        clickLabel(activity, "Screenshots")
        // Screenshots holds only c.jpg, so the grid shrinks to one cell. The selection made under
        // All Photos survives the album switch.
        waitFor { cells().size == 1 }
        clickLabel(activity, "OK(2/2)")
        val picked = runBlocking { result.await() } as MediaPickerResult.Selected
        assertEquals(2, picked.assets.size)
        // Which two photos were picked depends on the grid order, so any of the four names is
        // accepted.
        assertTrue(picked.assets.all { (it as MediaPickerAsset).displayName in setOf("a.jpg", "b.jpg", "c.jpg", "d.jpg") })
    }

    /** A tap on a cell opens the preview overlay at that photo; picking it there selects it in the sheet. */
    @Test
    fun aCellOpensThePreviewWhoseSelectionTheSheetConfirms() {
        val result = pick(MediaPickerItemTapBehavior.Preview)
        // Clicking the second of three cells opens the preview, which labels its position as 2 /
        // 3.
        click(cells()[1])
        assertTrue(screenLabels(activity).toString(), "2 / 3" in screenLabels(activity))
        // Searches the children before the node itself, so it returns the deepest node tagged
        // previewSelect.
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsProperties.TestTag) == "previewSelect" }
        click(find(rootNode(activity))!!)
        // Closing the overlay returns to the sheet, where the selection made in the preview shows
        // as OK(1/2).
        clickLabel(activity, "✕")
        assertTrue("2 / 3" !in screenLabels(activity))
        clickLabel(activity, "OK(1/2)")
        assertEquals(1, (runBlocking { result.await() } as MediaPickerResult.Selected).assets.size)
    }
}
