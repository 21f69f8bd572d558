package app.media

/** How a frame player runs its clock: direction, speed factor and whether it wraps at the end. */
data class FramePlaybackSpec @JvmOverloads constructor(
    val direction: PlaybackDirection = PlaybackDirection.Forward,
    val speed: Float = 1f,
    val loop: Boolean = true,
)
