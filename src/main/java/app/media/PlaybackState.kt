package app.media

import android.os.SystemClock
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * One frame player's own clock. The position advances by the time passed since it was last
 * committed, through FramePlayerUtils.computeNextPlaybackPosition; seeks and play-state changes
 * restart the clock from now. playing and requestId are snapshot state, so the player's playback
 * effect restarts when they change.
 */
class PlaybackState : PlaybackControl {
    private var playingState by mutableStateOf(false)
    override var playing: Boolean
        get() = playingState
        set(value) {
            committedAtMs = SystemClock.uptimeMillis()
            playingState = value
        }
    var requestId by mutableIntStateOf(0)
        private set
    var position = 0L
        private set
    private var spec = FramePlaybackSpec()
    private var durationMs = 0L
    private var committedAtMs = SystemClock.uptimeMillis()

    override val currentPosition: Long get() = position

    fun configure(playbackSpec: FramePlaybackSpec, totalDurationMs: Long) {
        spec = playbackSpec
        durationMs = totalDurationMs
    }

    /** The position the clock has reached now, without committing it. */
    fun nextTick(): FrameClockResult =
        FramePlayerUtils.computeNextPlaybackPosition(position, SystemClock.uptimeMillis() - committedAtMs, durationMs, spec)

    fun commitPosition(positionMs: Long) {
        position = positionMs
        committedAtMs = SystemClock.uptimeMillis()
    }

    override fun seekTo(position: Long) {
        commitPosition(FramePlayerUtils.clampPosition(position, durationMs))
        requestId++
    }
}
