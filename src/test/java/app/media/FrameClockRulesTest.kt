package app.media

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FrameClockRulesTest {
    /** The clock wraps when looping, stops at either end otherwise, and caps the speed factor. */
    @Test
    fun clockWrapsOrStopsAtTheEnds() {
        val forwardLoop = FramePlaybackSpec()
        assertEquals(FrameClockResult(50L, false), FramePlayerUtils.computeNextPlaybackPosition(250L, 100L, 300L, forwardLoop))
        val once = FramePlaybackSpec(PlaybackDirection.Forward, 1f, false)
        assertEquals(FrameClockResult(300L, true), FramePlayerUtils.computeNextPlaybackPosition(250L, 100L, 300L, once))
        val reverse = FramePlaybackSpec(PlaybackDirection.Reverse, 100f, false)
        // Speed 100 counts as 8: 10 ms back from 50 passes 0, so the clock stops there.
        assertEquals(FrameClockResult(0L, true), FramePlayerUtils.computeNextPlaybackPosition(50L, 10L, 300L, reverse))
        assertEquals(FrameClockResult(0L, false), FramePlayerUtils.computeNextPlaybackPosition(50L, 10L, 0L, once))

        // A frame's end belongs to the next frame; the wait runs to the frame's end, or back to its start in reverse.
        val timeline = MmFrameTimeline(listOf(100L, 50L))
        assertEquals(1, timeline.findFrameIndex(100L))
        assertEquals(30L, timeline.getRemainingFrameTimeMs(120L, forwardLoop))
        assertEquals(21L, timeline.getRemainingFrameTimeMs(120L, FramePlaybackSpec(PlaybackDirection.Reverse, 1f, true)))
        assertEquals(FitSize(1024, 768), FramePlayerUtils.fitSizeWithin(4000, 3000, 1024, 2048))
        assertNull(FramePlayerUtils.fitSizeWithin(0, 3000, 1024, 2048))
    }

    /** A frame player's own clock advances by the time passed, and a seek is clamped and restarts its playback loop. */
    @Test
    fun playerClockFollowsTimeAndSeeks() {
        val clock = PlaybackState()
        clock.configure(FramePlaybackSpec(PlaybackDirection.Forward, 2f, false), 1000L)
        clock.commitPosition(100L)
        ShadowSystemClock.advanceBy(Duration.ofMillis(150))
        assertEquals(FrameClockResult(400L, false), clock.nextTick())
        clock.seekTo(5000L)
        assertEquals(1000L, clock.currentPosition)
        assertEquals(1, clock.requestId)
    }

    /** Only the controller holding the latest handoff token takes over; it starts where the shared state stood. */
    @Test
    fun handoffAcceptsOnlyTheLatestToken() {
        val shared = FramePlayerUtils.createPlayerState(true)
        shared.updateSource("gif", 0L, 300L, 3, MmFrameTimeline(listOf(100L, 100L, 100L)), 10, 10)
        val cell = PlaybackState().apply { configure(FramePlaybackSpec(), 300L) }
        val page = PlaybackState().apply { configure(FramePlaybackSpec(), 300L) }
        assertTrue(shared.acceptHandoff(cell, shared.beginHandoff(cell)))
        cell.commitPosition(150L)

        val stale = shared.beginHandoff(page)
        // Beginning a handoff captures the active player's position and pauses it.
        assertFalse(cell.playing)
        assertEquals(150L, shared.getPosition())
        assertEquals(1, shared.getIndex())
        val fresh = shared.beginHandoff(page)
        assertFalse(shared.acceptHandoff(page, stale))
        assertTrue(shared.acceptHandoff(page, fresh))
        assertEquals(150L, page.currentPosition)
        assertTrue(page.playing)

        // Reports from a player that is no longer active change nothing.
        shared.updateFromController(cell, 250L, 2)
        assertEquals(1, shared.getIndex())
        shared.updateFromController(page, 250L, 2)
        assertEquals(250L, shared.getPosition())
        // Another source starts from the given position and drops the active player.
        assertEquals(0L, shared.updateSource("other", 0L, 300L, 3, null, 10, 10))
        assertFalse(page.playing)
    }

    /** A play asked for while a handoff is pending leaves the paused player paused, so only the new player plays. */
    @Test
    fun playDuringHandoffStartsOnlyTheNewPlayer() {
        val shared = FramePlayerUtils.createPlayerState(false)
        shared.updateSource("gif", 0L, 300L, 3, MmFrameTimeline(listOf(100L, 100L, 100L)), 10, 10)
        val cell = PlaybackState().apply { configure(FramePlaybackSpec(), 300L) }
        val page = PlaybackState().apply { configure(FramePlaybackSpec(), 300L) }
        assertTrue(shared.acceptHandoff(cell, shared.beginHandoff(cell)))
        val handoff = shared.beginHandoff(page)
        shared.resumePlayback()
        assertTrue(shared.acceptHandoff(page, handoff))
        assertTrue(page.playing)
        assertFalse(cell.playing)
    }
}
