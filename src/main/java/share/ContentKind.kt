package share

/** The kind of content in a share request, as reported to analytics. */
enum class ContentKind {
    Text,
    Image,
    AnimatedImage,
    Video,
    Audio,
    File,
}
