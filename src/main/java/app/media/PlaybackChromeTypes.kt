package app.media

/** The chrome reads the playback snapshot as its model. */
typealias PlaybackModel = MmPlaybackChromeModel

/** The chrome's visibility controller: controls shown (active), speed picker (pending), seeking (visible). */
typealias PlaybackController = PlaybackControlsVisibility

/** Which way a double tap seeks: the left half back, the right half forward. */
enum class SeekDirection { Backward, Forward }

/** The layer the chrome shows on top. */
enum class PlaybackChromeLayer { Surface, Fullscreen, SpeedPicker }

/** The playback choices kept for one preview session. */
class PlaybackSessionPreferences

/** The fullscreen host's control padding is the chrome's content padding. */
val LocalFullscreenControlsPadding get() = LocalPlaybackContentPadding
