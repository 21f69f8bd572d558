package app.mediapicker

/** Why a pick failed. */
enum class MediaPickerErrorCode { Busy, Unavailable, PermissionDenied, PlatformFailure }
