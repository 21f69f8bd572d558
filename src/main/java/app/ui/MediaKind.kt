package app.ui

/** What a media badge marks (MediaBadges.iconFor picks its icon). */
enum class MediaKind { Audio, Video, LivePhoto, Gif }
