package app.media

/** Marker of the media area's stateless default singletons (MediaPreviewDefaults, DefaultMediaCallback, DefaultPlaybackCallback); it declares no members. */
interface StorageStrategy
