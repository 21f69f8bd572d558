package app.media

/** What a library or preview item shows. */
enum class MediaType { Image, Video, Audio, AnimatedImage, Unknown }
