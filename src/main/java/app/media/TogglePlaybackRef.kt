/*
 * Wraps the handoff state's toggle as a no-argument callback.
 */
package app.media

class TogglePlaybackRef(private val receiver: PlaybackHandoffState) : () -> Unit {
    override fun invoke(): Unit {
        receiver.toggle()
    }
}
