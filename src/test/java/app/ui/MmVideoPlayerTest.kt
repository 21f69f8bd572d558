package app.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MmVideoPlayerTest {

    /** The player view binds its source; a play asked for before the source is ready starts it once it is. */
    @Test
    fun playAskedBeforeReadyStartsOnReadyAndOldEventsAreDropped() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val video = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }
        val state = VideoPlayerController()
        activity.setContent { MmVideoPlayer(uri = video.absolutePath, state = state) }
        shadowOf(Looper.getMainLooper()).idle()
        val player = state.player!!
        assertEquals(1L, state.generation)

        // Binding a source again starts a new generation: whatever the first binding's player
        // reported so far (here a failure to parse the clip) no longer counts.
        val generation = state.bind(video.absolutePath)
        assertTrue(state.isPreparing)
        state.play()
        assertFalse(player.playWhenReady)
        state.dispatchEvent(NativeEvent.NativeReady(generation, 5000L, 640, 360))
        assertTrue(player.playWhenReady)
        assertEquals(5000L, state.duration)
        assertEquals(640, state.videoWidth)

        // An event of an earlier binding changes nothing.
        state.dispatchEvent(NativeEvent.NativeEnded(generation - 1))
        state.pause()
        assertFalse(player.playWhenReady)
        assertEquals(PlaybackStatus.Paused, state.stateStore.snapshot.phase)
    }

    /** Another clip given to the same player view is loaded in a new player. */
    @Test
    fun anotherUriLoadsThatClip() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val first = File(activity.cacheDir, "first.mp4").apply { writeBytes(ByteArray(16)) }
        val second = File(activity.cacheDir, "second.mp4").apply { writeBytes(ByteArray(16)) }
        val state = VideoPlayerController()
        var uri by mutableStateOf(first.absolutePath)
        activity.setContent { MmVideoPlayer(uri = uri, state = state) }
        shadowOf(Looper.getMainLooper()).idle()
        val player = state.player!!
        uri = second.absolutePath
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(player, state.player)
        assertEquals(second.absolutePath, state.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
    }
}
