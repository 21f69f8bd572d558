package app.media

/** Which part of the media library a query or a permission check covers. */
enum class MediaPermissionKind { All, Image, Video }

/** The library access a data source reports, asked without a prompt. */
enum class AccessLevel { Full, Limited, Denied, Unknown, Unavailable }

/** The platform's grant state for a media permission kind. */
enum class PermissionStatus { Authorized, Limited, Denied, NotDetermined, Unsupported }

/** Where an indexed asset came from; stored by name. */
enum class MediaSource { SystemLibrary }

/** Order of index query results. */
enum class SortOrder { TimestampDesc, TimestampAsc, DateAddedDesc, DateAddedAsc, UpdatedAtDesc }

/** State of the index's scan of the library; stored by name. */
enum class ScanStatus { Running, Paused, Completed }

/** Kinds of entries in the index's change log; stored by name. */
enum class MediaChangeType { Added, Updated, Deleted }

/** Which operations a media store offers. */
data class StoreCapabilities(
    val queryAssets: Boolean = false,
    val queryAssetIds: Boolean = false,
    val queryBuckets: Boolean = false,
    val loadScanState: Boolean = false,
    val replaceItems: Boolean = false,
    val markDeleted: Boolean = false,
    val saveSnapshot: Boolean = false,
    val clearIndex: Boolean = false,
) {
    /** Reading, writing and scan-state operations are all there, so the index can be served. */
    fun supportsIndex(): Boolean = queryAssets && queryAssetIds && queryBuckets && loadScanState && replaceItems && markDeleted && saveSnapshot

    /** The format-state row is kept beside the index, and cleared with it. */
    fun supportsFormatCache(): Boolean = supportsIndex() && clearIndex
}

/** The single format-index state row. */
data class FormatIndexState(val lastMediaChangeSeq: Long, val completedAtMs: Long, val sourceRevision: String)

/** The library's other indexes beside the asset catalog. */
interface MediaLibrary

/** Where local resources (images, headers) are read from. */
interface LocalResourceDataSource
