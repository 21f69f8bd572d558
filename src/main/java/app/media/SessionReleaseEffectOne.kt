/*
 * Pauses the given controller when the owning effect is disposed, on leaving composition or on a
 * key change.
 */
package app.media

import androidx.compose.runtime.DisposableEffectResult
import app.ui.VideoPlayerController

class SessionReleaseEffectOne(
    private val controller: VideoPlayerController,
) : DisposableEffectResult {
    override fun dispose() {
        controller.pause()
    }
}
