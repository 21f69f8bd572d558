/*
 * When its effect leaves composition, detaches this player's playback state from the shared
 * handoff state.
 */
package app.media

import androidx.compose.runtime.DisposableEffectResult

internal class FrameDisposable(
    private val state: PlaybackHandoffState,
    private val handoff: PlaybackState,
) : DisposableEffectResult {
    override fun dispose() { state.detachController(handoff) }
}
