package app.m4s

/** Which input of a conversion a diagnosis line is about. */
enum class InputKind {
    Video,
    Audio,
}
