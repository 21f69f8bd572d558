package app.mediapicker

/** What a tap on a grid cell does: open the preview, toggle the selection, or pick it at once. */
enum class MediaPickerItemTapBehavior { Preview, Select, CompleteSelection }
