package app.mediapicker

/** Whether a picked asset is an image or a video. */
enum class MediaPickerMediaType { Image, Video }
