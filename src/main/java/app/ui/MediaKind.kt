package app.ui

/** The kind of media a thumbnail badge marks (MediaBadges.iconFor). */
enum class MediaKind { Audio, Video, LivePhoto, Gif }
