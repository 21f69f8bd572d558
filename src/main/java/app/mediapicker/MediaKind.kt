package app.mediapicker

/** Which media a pick offers: images, videos or both. */
enum class MediaKind { Image, Video, All }
