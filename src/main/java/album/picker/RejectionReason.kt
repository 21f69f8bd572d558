package album.picker

/** The first picker rule an asset breaks (see PickerRulesKt.findRejection). */
enum class RejectionReason { GifRequired, GifNotAllowed, UnsupportedFormat, FileTooLarge, VideoTooLong }
