package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MmVideoPlayerTest {

    /** The player view binds a source; a play asked for early starts it once the source is ready. */
    @Test
    fun playAskedBeforeReadyStartsOnReadyAndOldEventsAreDropped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val video = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val state = VideoPlayerController()
        activity.setContent { MmVideoPlayer(uri = video.absolutePath, state = state) }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(state.player != null)
        assertTrue(state.isPreparing)

        state.play()
        assertFalse(state.player!!.playWhenReady)
        val generation = state.generation
        state.dispatchEvent(NativeEvent.NativeReady(generation, 5000L, 640, 360))
        assertTrue(state.player!!.playWhenReady)
        assertEquals(5000L, state.duration)
        assertEquals(640, state.videoWidth)

        // An event of an earlier binding changes nothing.
        state.dispatchEvent(NativeEvent.NativeEnded(generation - 1))
        state.pause()
        assertFalse(state.player!!.playWhenReady)
        assertEquals(PlaybackStatus.Paused, state.stateStore.snapshot.phase)
    }
}
