package app.mediapicker

/**
 * One pick: which media, how many at most, the rules an asset must meet and what the sheet offers.
 */
data class MediaPickerConfig(
    val range: MediaKind = MediaKind.All,
    val maxSelection: Int = 1,
    val constraints: MediaPickerConstraints = MediaPickerConstraints(null, null, null, null, MediaPickerAllowedFormats(emptySet(), emptySet()), true, false, true),
    val features: MediaPickerBehavior = MediaPickerBehavior(true, MediaPickerItemTapBehavior.Preview, true, false),
)
