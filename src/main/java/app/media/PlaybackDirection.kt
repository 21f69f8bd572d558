package app.media

/** Which way a frame player's clock runs. */
enum class PlaybackDirection { Forward, Reverse }
