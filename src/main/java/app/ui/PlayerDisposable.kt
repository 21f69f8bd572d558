/*
 * Ties one player to a Compose effect: disposing it releases that player through releasePlayer
 * with its uri.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

internal class PlayerDisposable(
    private val playerState: VideoPlayerController,
    private val player: ExoPlayer,
    private val uri: String,
) : DisposableEffectResult {
    override fun dispose() {
        releasePlayer(playerState, player, uri)
    }
}
