package app.media

import android.graphics.Bitmap
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.findViewTreeCompositionContext
import app.core.AppLanguage
import app.core.idleUntil
import app.ui.LocalLanguage
import app.ui.MmTheme
import app.ui.MmThemeState
import app.ui.ThemeMode
import app.ui.clickLabel
import app.ui.rootNode
import app.ui.screenLabels
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** A GIF of [frames] 1x1 frames, 100 ms each. */
internal fun gifBytes(frames: Int): ByteArray {
    val out = java.io.ByteArrayOutputStream()
    out.write("GIF89a".toByteArray())
    out.write(byteArrayOf(1, 0, 1, 0, 0x80.toByte(), 0, 0, 0, 0, 0, -1, -1, -1))
    repeat(frames) {
        out.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0, 10, 0, 0, 0))
        out.write(byteArrayOf(0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0))
    }
    out.write(0x3B)
    return out.toByteArray()
}

internal fun previewItem(id: String, file: File, kind: MediaType, mime: String, metadata: MediaPreviewMetadata? = null) =
    MediaPreviewItem(id, file.absolutePath, kind, file.absolutePath, "", id + " title", mime, 0L, metadata, false, "v1")

@RunWith(RobolectricTestRunner::class)
class MediaPreviewOverlayTest {
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    /** Glide is a process-wide singleton: each test starts with its own, on this test's main looper. */
    @After
    fun tearDownGlide() = com.bumptech.glide.Glide.tearDown()

    /**
     * The test's effects (a GIF's frame loop, the info sheet's location lookup on Dispatchers.IO) end before
     * Robolectric resets the main looper: one resuming from its worker thread during that reset left the main
     * Choreographer waiting for a frame that never came, so the next test's window never attached.
     */
    @After
    fun endEffects() {
        val recomposer = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).findViewTreeCompositionContext() as Recomposer
        recomposer.cancel()
        idleUntil({ "the test's effects did not end" }) { recomposer.currentState.value == Recomposer.State.ShutDown }
    }

    private fun open(items: List<MediaPreviewItem>, start: Int, session: PreviewStateHolder? = null, onClose: () -> Unit = {}) {
        val state = MediaPreviewOverlayState(
            PreviewRequest("test", items, start), session, MediaPreviewLayoutSpec(ContentScale.Fit, HeroAlignment.Center), null, null,
            MediaPreviewInfoConfig(true, false, false, null), PlaybackConfig(true, true, true),
        )
        activity.setContent {
            MmTheme(state = MmThemeState(ThemeMode.Light)) {
                CompositionLocalProvider(LocalLanguage provides AppLanguage.EN) { MediaPreviewOverlay(state, onClose) }
            }
        }
        // A few frames: the overlay's effects (session attach, active item) run after the first one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun clickTag(tag: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        find(rootNode(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun hasTag(node: SemanticsNode, tag: String): Boolean =
        node.config.getOrNull(SemanticsProperties.TestTag) == tag || node.children.any { hasTag(it, tag) }

    /** The overlay opens on the requested image page, marks it active in the session (its grid cell hides) and closes. */
    @Test
    fun opensImagePage() {
        val png = File(activity.cacheDir, "a.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val session = PreviewStateHolder()
        var closed = 0
        open(listOf(previewItem("a", png, MediaType.Image, "image/png"), previewItem("b", png, MediaType.Image, "image/png")), 1, session) { closed++ }
        assertTrue(screenLabels(activity).contains("2 / 2"))
        assertTrue(hasTag(rootNode(activity), "previewPage:b"))
        assertEquals("b", session.getActiveItemId())
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, closed)
    }

    /** A GIF page decodes its first frame through the frame player, whose clock then moves the shared playback state to the next frame. */
    @Test
    fun gifPlaysFramesThroughFramePlayer() {
        val gif = File(activity.cacheDir, "a.gif").apply { writeBytes(gifBytes(3)) }
        val session = PreviewStateHolder()
        open(listOf(previewItem("g", gif, MediaType.AnimatedImage, "image/gif")), 0, session)
        val playback = session.getItemState("g")
        val seen = mutableSetOf<Int>()
        repeat(100) {
            if (seen.size < 2) {
                Thread.sleep(20) // the clock moves 20 ms a step, no faster than the player waits in real time (delay)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                seen += playback.getIndex()
            }
        }
        assertEquals(3, playback.getCount())
        assertEquals(300L, playback.getDuration())
        assertEquals(setOf(0, 1), seen)
        // The controls pause the GIF through the same state.
        clickLabel(activity, "Pause")
        assertTrue(!playback.isPlaying)
    }

    /** A playable page (a WAV clip, which media3 reads without a codec) shows the playback chrome once ready; its play/pause drives the page's player, and it enters fullscreen. */
    @Test
    fun videoPageChromeDrivesPlayer() {
        val wav = java.nio.ByteBuffer.allocate(44 + 16000).order(java.nio.ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + 16000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
            .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(16000).array()
        val clip = File(activity.cacheDir, "v.wav").apply { writeBytes(wav) }
        open(listOf(previewItem("v", clip, MediaType.Audio, "audio/wav")), 0)
        val player = generateSequence(listOf<android.view.View>(activity.window.decorView)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> List(g.childCount) { g.getChildAt(it) } }.orEmpty() }.ifEmpty { null } }
            .flatten().filterIsInstance<androidx.media3.ui.PlayerView>().first().player!!
        repeat(100) { if ("Play" !in screenLabels(activity)) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } }
        assertTrue(hasTag(rootNode(activity), "playbackChrome"))
        clickLabel(activity, "Play")
        assertTrue(player.playWhenReady)
        clickLabel(activity, "Pause")
        assertTrue(!player.playWhenReady)
        clickLabel(activity, "Enter fullscreen")
        assertTrue(screenLabels(activity).contains("Exit fullscreen"))
        activity.setContent {} // releases the player, whose threads would outlive the test
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The info button opens the sheet with the item's facts. */
    @Test
    fun infoSheetShowsFacts() {
        val png = File(activity.cacheDir, "c.png").apply { writeBytes(ByteArray(2048)) }
        val metadata = MediaPreviewMetadata(0L, 0L, 1920, 1080, "Camera", "IMG_1.png", png.absolutePath, 2048L, null, null, "")
        open(listOf(previewItem("c", png, MediaType.Image, "image/png", metadata)), 0)
        clickTag("previewInfo")
        val labels = screenLabels(activity)
        assertTrue(labels.toString(), labels.containsAll(listOf("Camera", "IMG_1.png", png.absolutePath, "1920 x 1080", "2.0KB", "image/png")))
    }

    /** A photo with GPS tags in its EXIF and no stored location: the sheet shows the tags' coordinates. */
    @Test
    fun infoSheetShowsExifLocation() {
        val jpg = File(activity.cacheDir, "gps.jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        ExifInterface(jpg.absolutePath).apply {
            setAttribute(ExifInterface.TAG_GPS_LATITUDE, "37/1,46/1,2964/100")
            setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "122/1,25/1,984/100")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W")
        }.saveAttributes()
        open(listOf(previewItem("p", jpg, MediaType.Image, "image/jpeg")), 0)
        clickTag("previewInfo")
        idleUntil({ "no location: ${screenLabels(activity)}" }) { "37.77490, -122.41940" in screenLabels(activity) }
    }

    /** A video whose metadata holds a signed location string: the sheet shows its coordinates. */
    @Test
    fun infoSheetShowsVideoLocation() {
        val clip = File(activity.cacheDir, "loc.mp4").apply { writeBytes(ByteArray(16)) }
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(activity.applicationContext, Uri.fromFile(clip)),
            MediaMetadataRetriever.METADATA_KEY_LOCATION, "+37.7749-122.4194/",
        )
        open(listOf(previewItem("m", clip, MediaType.Video, "video/mp4")), 0)
        clickTag("previewInfo")
        idleUntil({ "no location: ${screenLabels(activity)}" }) { "37.77490, -122.41940" in screenLabels(activity) }
    }
}
