package app.m4s

/** What a batch makes of each group: by its tracks, only the video, or only the audio. */
enum class BatchOutputMode {
    Auto,
    VideoOnly,
    AudioOnly,
}
