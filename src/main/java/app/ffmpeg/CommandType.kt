package app.ffmpeg

/** The FFmpeg operations a [Request] can ask for. */
enum class CommandType {
    MuxM4sToMp4,
    ExtractAudio,
    ExtractVideo,
    ExtractThumbnail,
    RenderStaticPreview,
    CompressVideo,
    RunCommand,
}
