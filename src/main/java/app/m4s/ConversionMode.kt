package app.m4s

/** What a conversion makes from an .m4s pair: both tracks, the video track, or the audio track. */
enum class ConversionMode {
    VideoAndAudio,
    VideoOnly,
    AudioOnly,
}
