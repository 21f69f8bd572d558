package app.media

import android.Manifest
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import app.core.FileLogger
import com.drarinex.fire.common.PhotoItem
import com.drarinex.fire.inject.PhotoMediaKind
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 媒体库 data source。
 */
class MediaStoreSource(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher
) : MediaDataSource {

    /**
     * Serializes getPhotoChangeSignal, so every read and write of changeSignals happens under this
     * lock.
     */
    private val mutex = Mutex()
    /**
     * This is filled only by getBuckets and read for MediaPermissionKind.All in fetchAssetsInBucket. Other
     * ranges always query afresh.
     */
    private var cachedItems: List<PhotoItem>? = null
    /**
     * Holds the last change signal per media range, stored only when the platform gave a non-blank
     * volume revision; computeChangeSignal returns the stored entry while that revision string
     * stays the same.
     */
    private val changeSignals = LinkedHashMap<MediaPermissionKind, PhotoChangeSignal>()

    private val generationSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    private val versionInfo = queryStrategyFor(Build.VERSION.SDK_INT)

    /**
     * Lists the columns read by queryItems. ORIENTATION is added only on Android Q and up, and
     * GENERATION_MODIFIED only on R and up, which is why queryItems looks those two up in ways
     * that tolerate their absence.
     */
    private val projection = buildList {
        add(MediaStore.MediaColumns._ID)
        add(MediaStore.MediaColumns.DATE_TAKEN)
        add(MediaStore.MediaColumns.DATE_ADDED)
        add(MediaStore.MediaColumns.DATE_MODIFIED)
        add(MediaStore.MediaColumns.WIDTH)
        add(MediaStore.MediaColumns.HEIGHT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            add(MediaStore.MediaColumns.ORIENTATION)
        }
        add(MediaStore.MediaColumns.BUCKET_ID)
        add(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        add(MediaStore.Files.FileColumns.MEDIA_TYPE)
        add(MediaStore.MediaColumns.DURATION)
        add(MediaStore.MediaColumns.SIZE)
        add(MediaStore.MediaColumns.MIME_TYPE)
        add(MediaStore.MediaColumns.DISPLAY_NAME)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            add(MediaStore.MediaColumns.GENERATION_MODIFIED)
        }
    }.toTypedArray()

    /**
     * Fetches one page by asking the provider for one row more than the page size; the extra row
     * is never returned and only shows whether another page exists.
     */
    override suspend fun loadMediaItems(query: MediaLibraryPageQuery): MediaLibraryPage = withContext(ioDispatcher) {
        // Negative limits become 0. A null limit means no limit, so every matching row is returned
        // and no next offset is reported.
        val pageLimit = query.limit?.coerceAtLeast(0)
        val queryLimitPlusProbe = pageLimit?.let { it + 1 }
        val limitQuery = query.copy(query.mediaRange, query.bucketId, query.offset, queryLimitPlusProbe, query.filters)
        val items = queryItems(buildQueryBundle(limitQuery))
        val visibleItems = if (pageLimit == null) items else items.take(pageLimit)
        // Example: offset 40 and limit 20 request 21 rows; if 21 arrive, 20 are shown and
        // nextOffset is 60, while 15 arriving gives 15 shown and null.
        val nextOffset = if (pageLimit != null && items.size > visibleItems.size) query.offset.coerceAtLeast(0) + visibleItems.size else null
        MediaLibraryPage(
            PhotoItemMapper.toMediaAssets(visibleItems),
            nextOffset,
            nextOffset != null
        )
    }

    /**
     * Queries all images and videos with no filters and keeps the result in cachedItems.
     */
    override suspend fun getBuckets(): List<PhotoItem> = withContext(ioDispatcher) {
        val items = queryItems(buildQueryBundle())
        cachedItems = items
        items
    }

    /**
     * Returns the subset of the given ids that still exist in the provider as image or video rows;
     * nothing is removed here. Ids that are not numeric are dropped before querying, so they never
     * appear in the result.
     */
    override suspend fun deleteAssets(ids: Set<String>): Set<String> = withContext(ioDispatcher) {
        // Empty input returns at once without any provider query.
        if (ids.isEmpty()) return@withContext emptySet()
        val longIds = ids.mapNotNull { it.toLongOrNull() }
        val found = linkedSetOf<String>()
        // Ids are queried in chunks of at most 900, so each query binds at most 902 arguments
        // counting the two media types; for example 2000 ids run as 900, 900 and 200.
        for (chunk in longIds.chunked(900)) {
            val placeholders = chunk.joinToString(",") { "?" }
            // The placeholder count matches the chunk size, and args lists the chunk's ids before
            // the two media types so they line up with the placeholders in order.
            val selection = "${MediaStore.Files.FileColumns._ID} IN ($placeholders) AND " +
                "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?,?)"
            val args = chunk.map { it.toString() } +
                listOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
            context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns._ID),
                selection,
                args.toTypedArray(),
                null
            )?.use { cursor ->
                val idIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                // Each id found is turned back into its decimal string; found is a linked set, so
                // duplicates collapse and first-seen order is kept.
                while (cursor.moveToNext()) {
                    found.add(cursor.getLong(idIdx).toString())
                }
            }
        }
        FileLogger.debug(
            "MediaProvider",
            "queryExistingMediaIds: requested=${ids.size}, valid=${longIds.size}, existing=${found.size}"
        )
        found
    }

    /**
     * Returns every image and video whose DATE_ADDED is strictly greater than the given value,
     * reusing the default unfiltered query plus one extra condition; a row added exactly at
     * dateAdded is not included.
     */
    override suspend fun loadAssetsSince(dateAdded: Long): List<PhotoItem> = withContext(ioDispatcher) {
        val query = buildQueryBundle(
            extraSelection = "${MediaStore.MediaColumns.DATE_ADDED} > ?",
            extraArgs = arrayOf(dateAdded.toString())
        )
        val items = queryItems(query)
        FileLogger.debug("MediaProvider", "getPhotosAddedSince: dateAdded=$dateAdded, found=${items.size}")
        items
    }

    /**
     * Builds album summaries: an overall entry first, then one entry per bucket ordered by item
     * count, largest first.
     */
    override suspend fun fetchAssetsInBucket(
        allBucketLabel: String,
        excludedLabel: String,
        mediaRange: MediaPermissionKind
    ): List<AlbumSummary> = withContext(ioDispatcher) {
        // For All, rows from an earlier getBuckets call are reused as they are; only when nothing
        // is cached does it query, and that query also fills the cache.
        val items = if (mediaRange == MediaPermissionKind.All) {
            cachedItems ?: getBuckets()
        } else {
            // Other ranges run a fresh unlimited query restricted to that media type.
            queryItems(buildQueryBundle(MediaLibraryPageQuery(mediaRange, null, 0, null, null, 0x1E, null)))
        }
        // A linked map keeps buckets in the order their first row appeared; rows with an empty
        // bucket id are left out of the per-bucket entries but still count toward the overall
        // entry.
        val grouped = linkedMapOf<String, MutableList<PhotoItem>>()
        items.forEach { item ->
            val bucketId = item.bucketId
            if (bucketId.isNotEmpty()) {
                grouped.getOrPut(bucketId) { mutableListOf() }
                    .add(item)
            }
        }
        // The overall entry has an empty id, counts every row and previews the first row in query
        // order; with no rows its preview is an empty string and its count 0.
        val allSummary = AlbumSummary(
            "",
            allBucketLabel,
            items.firstOrNull()?.getPreviewUri().orEmpty(),
            items.size
        )
        // Example: A in b1, then B and C in b2, then D with no bucket give All with 4, then b2
        // with 2 and b1 with 1. sortedBy is stable, so equal counts keep first-seen order. Blank
        // bucket names show excludedLabel.
        val others = grouped
            .map { (bucketId, bucketItems) ->
                AlbumSummary(
                    bucketId,
                    bucketItems.first().bucketName.ifBlank { excludedLabel },
                    bucketItems.first().getPreviewUri(),
                    bucketItems.size
                )
            }
            .sortedBy { -it.count }
        listOf(allSummary) + others
    }

    /**
     * Runs on the IO dispatcher and holds the mutex for the whole computation, so concurrent
     * callers wait and may then be served from changeSignals.
     */
    override suspend fun getPhotoChangeSignal(mediaRange: MediaPermissionKind): PhotoChangeSignal = withContext(ioDispatcher) {
        mutex.withLock {
            computeChangeSignal(mediaRange)
        }
    }

    /**
     * Checks in order: all-files access, then whether the range needs any permissions, then
     * whether every required one is granted; any of these gives Authorized.
     */
    override fun getPermissionStatus(mediaRange: MediaPermissionKind): PermissionStatus {
        if (StoragePermissions.hasAllFilesAccess(context)) return PermissionStatus.Authorized
        val required = requiredPermissions(mediaRange)
        if (required.isEmpty()) return PermissionStatus.Authorized
        val denied = required.any { !hasPermission(context, it) }
        if (!denied) return PermissionStatus.Authorized
        // When a required permission is missing, Android 14 and up report Limited if the user
        // granted access to selected photos and videos only; otherwise, and on older versions, the
        // result is Denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (hasPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                return PermissionStatus.Limited
            }
        }
        return PermissionStatus.Denied
    }

    /**
     * Reports the current grant state without showing any prompt; the branches are tried from the
     * newest Android level down.
     */
    override suspend fun requestPermission(): AccessLevel {
        fun isGranted(permission: String) =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                val visualImages = isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                val visualVideo = isGranted(Manifest.permission.READ_MEDIA_VIDEO)
                val limited = isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                when {
                    // Either full media permission is enough for Full, and it takes precedence
                    // over the selected-only grant.
                    visualImages || visualVideo -> AccessLevel.Full
                    limited -> AccessLevel.Limited
                    else -> AccessLevel.Denied
                }
            }
            // Android 13 has no selected-only grant here, so the result is only Full or Denied.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                val images = isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                val video = isGranted(Manifest.permission.READ_MEDIA_VIDEO)
                if (images || video) AccessLevel.Full else AccessLevel.Denied
            }
            else -> {
                // Before Android 13 a single storage read permission decides access.
                val read = isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                if (read) AccessLevel.Full else AccessLevel.Denied
            }
        }
    }

    /**
     * Turns a page query plus an optional extra condition into a ContentResolver query Bundle.
     * Each condition is appended to selectionParts together with its own arguments, so the ?
     * placeholders and selectionArgs stay in the same order; a part added without its args, or in
     * another order, binds values to the wrong columns.
     */
    private fun buildQueryBundle(
        mediaLibraryQuery: MediaLibraryPageQuery = MediaLibraryPageQuery(MediaPermissionKind.All, null, 0, null, null, 0x1F, null),
        extraSelection: String? = null,
        extraArgs: Array<String> = emptyArray()
    ): Bundle {
        // The range picks which media types are bound; All binds both image and video.
        val mediaTypes = when (mediaLibraryQuery.mediaRange) {
            MediaPermissionKind.Image -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
            MediaPermissionKind.Video -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
            MediaPermissionKind.All -> arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            )
        }
        val selectionParts = mutableListOf<String>()
        val selectionArgs = mutableListOf<String>()

        selectionParts += "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${mediaTypes.joinToString(",") { "?" }})"
        selectionArgs += mediaTypes.toList()

        // An empty bucket id is treated like none, so no bucket condition is added.
        mediaLibraryQuery.bucketId?.takeIf { it.isNotEmpty() }?.let { bucketId ->
            selectionParts += "${MediaStore.Files.FileColumns.BUCKET_ID} = ?"
            selectionArgs += bucketId
        }
        val filters = mediaLibraryQuery.filters
        val exactMimeTypes = (filters.normalizedMimeTypes as Set<String>).filterNot { it.endsWith("/*") }
        val wildcardMimeTypes = (filters.normalizedMimeTypes as Set<String>).filter { it.endsWith("/*") }
        val extensions = filters.normalizedExtensions as Set<String>
        if (exactMimeTypes.isNotEmpty() || wildcardMimeTypes.isNotEmpty() || extensions.isNotEmpty()) {
            val formatParts = mutableListOf<String>()
            if (exactMimeTypes.isNotEmpty()) {
                // COALESCE makes a null mime type compare as an empty string, and LOWER means the
                // match ignores case only if the listed types are themselves lowercase.
                formatParts += "LOWER(COALESCE(${MediaStore.Files.FileColumns.MIME_TYPE}, '')) IN (${exactMimeTypes.joinToString(",") { "?" }})"
                selectionArgs += exactMimeTypes
            }
            wildcardMimeTypes.forEach { pattern ->
                formatParts += "LOWER(COALESCE(${MediaStore.Files.FileColumns.MIME_TYPE}, '')) LIKE ?"
                selectionArgs += pattern.substringBefore("*") + "%"
            }
            extensions.forEach { extension ->
                formatParts += "LOWER(COALESCE(${MediaStore.Files.FileColumns.DISPLAY_NAME}, '')) LIKE ?"
                // The extension must follow a dot at the end of the display name, so "gif" matches
                // "a.gif" but not "agif".
                selectionArgs += "%.$extension"
            }
            selectionParts += "(${formatParts.joinToString(" OR ")})"
        }
        // selectionFor supplies both the SQL and its arguments for a media kind; a required kind
        // is ANDed in as is.
        filters.mediaKind?.let { kind ->
            val predicate = selectionFor(kind)
            selectionParts += predicate.sql
            selectionArgs += predicate.args
        }
        (filters.excludedMediaKinds as Set<PhotoMediaKind>).sortedBy { it.name }.forEach { kind ->
            val predicate = selectionFor(kind)
            // Excluded kinds are sorted by name first, so the same set always yields the same
            // selection text and argument order; each one is wrapped in NOT (...).
            selectionParts += "NOT (${predicate.sql})"
            selectionArgs += predicate.args
        }
        // Rows whose size is null or not positive always pass, so unknown sizes are never filtered
        // out; otherwise the size must not exceed the limit.
        filters.maxFileSizeBytes?.let { maxBytes ->
            selectionParts += "(${MediaStore.Files.FileColumns.SIZE} IS NULL OR ${MediaStore.Files.FileColumns.SIZE} <= 0 OR ${MediaStore.Files.FileColumns.SIZE} <= ?)"
            selectionArgs += maxBytes.toLong().toString()
        }
        // Applies only to images: any non-image row passes the first test, so this cap leaves
        // videos alone. The media type constant is written into the SQL rather than bound, so this
        // part adds just one argument.
        filters.maxImageFileSizeBytes?.let { maxBytes ->
            selectionParts += "(${MediaStore.Files.FileColumns.MEDIA_TYPE} != ${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} OR ${MediaStore.Files.FileColumns.SIZE} IS NULL OR ${MediaStore.Files.FileColumns.SIZE} <= 0 OR ${MediaStore.Files.FileColumns.SIZE} <= ?)"
            selectionArgs += maxBytes.toLong().toString()
        }
        // Same pattern for videos; image rows pass unchecked.
        filters.maxVideoFileSizeBytes?.let { maxBytes ->
            selectionParts += "(${MediaStore.Files.FileColumns.MEDIA_TYPE} != ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO} OR ${MediaStore.Files.FileColumns.SIZE} IS NULL OR ${MediaStore.Files.FileColumns.SIZE} <= 0 OR ${MediaStore.Files.FileColumns.SIZE} <= ?)"
            selectionArgs += maxBytes.toLong().toString()
        }
        // Only videos with a known positive duration above the limit are excluded.
        filters.maxVideoDurationMs?.let { maxDurationMs ->
            selectionParts += "(${MediaStore.Files.FileColumns.MEDIA_TYPE} != ${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO} OR ${MediaStore.Files.FileColumns.DURATION} IS NULL OR ${MediaStore.Files.FileColumns.DURATION} <= 0 OR ${MediaStore.Files.FileColumns.DURATION} <= ?)"
            selectionArgs += maxDurationMs.toLong().toString()
        }
        // The extra condition and its arguments go last; its placeholders must match extraArgs in
        // count and order.
        extraSelection?.let {
            selectionParts += it
            selectionArgs += extraArgs.toList()
        }

        // All conditions are joined with AND and sent as the SQL selection, sorted by
        // MEDIA_SORT_ORDER.
        return Bundle().apply {
            putString(
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER,
                MEDIA_SORT_ORDER
            )
            putString(
                ContentResolver.QUERY_ARG_SQL_SELECTION,
                selectionParts.joinToString(" AND ")
            )
            putStringArray(
                ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                selectionArgs.toTypedArray()
            )
            // Limit and offset are set only together and only when a limit exists; without a limit
            // the offset is ignored and every matching row is returned. Negative values are raised
            // to 0.
            mediaLibraryQuery.limit?.let { limit ->
                putInt(ContentResolver.QUERY_ARG_LIMIT, limit.coerceAtLeast(0))
                putInt(ContentResolver.QUERY_ARG_OFFSET, mediaLibraryQuery.offset.coerceAtLeast(0))
            }
        }
    }

    /**
     * Runs the bundle against the external files collection with the shared projection and maps
     * each row through readPhotoItem; a null cursor yields an empty list.
     */
    private fun queryItems(bundle: Bundle): List<PhotoItem> {
        val photos = mutableListOf<PhotoItem>()

        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            projection,
            bundle,
            null
        )?.use { cursor ->
            val idIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dateTakenIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN)
            val dateAddedIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            val dateModifiedIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
            val widthIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)
            val heightIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)
            // Orientation is looked up without throwing and skipped below Q, where it is not in
            // the projection; -1 marks it absent.
            val orientationIdx = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                cursor.getColumnIndex(MediaStore.MediaColumns.ORIENTATION)
            } else {
                -1
            }
            val bucketIdIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
            val bucketNameIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
            val typeIdx = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
            val durationIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
            val sizeIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val mimeIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)
            val displayNameIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            // -1 when the column is absent from the projection (before Android R)
            val generationIdx = cursor.getColumnIndex(MediaStore.MediaColumns.GENERATION_MODIFIED)

            // Column indexes are resolved once per cursor and passed in, so each row only reads
            // values.
            while (cursor.moveToNext()) {
                photos += readPhotoItem(
                    cursor,
                    idIdx,
                    dateTakenIdx,
                    dateAddedIdx,
                    dateModifiedIdx,
                    widthIdx,
                    heightIdx,
                    orientationIdx,
                    bucketIdIdx,
                    bucketNameIdx,
                    typeIdx,
                    durationIdx,
                    sizeIdx,
                    mimeIdx,
                    displayNameIdx,
                    generationIdx
                )
            }
        }

        return photos
    }

    private fun readPhotoItem(
        cursor: Cursor,
        idIdx: Int,
        dateTakenIdx: Int,
        dateAddedIdx: Int,
        dateModifiedIdx: Int,
        widthIdx: Int,
        heightIdx: Int,
        orientationIdx: Int,
        bucketIdIdx: Int,
        bucketNameIdx: Int,
        typeIdx: Int,
        durationIdx: Int,
        sizeIdx: Int,
        mimeIdx: Int,
        displayNameIdx: Int,
        generationIdx: Int
    ): PhotoItem {
        // Builds the item's uri from the Images or Videos collection by media type; every
        // non-video row is treated as an image.
        val id = cursor.getLong(idIdx)
        val typeValue = cursor.getInt(typeIdx)
        val isVideo = typeValue == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        val baseUri = if (isVideo) {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val filePath = ContentUris.withAppendedId(baseUri, id).toString()

        val width = cursor.getInt(widthIdx)
        val height = cursor.getInt(heightIdx)
        // Only videos read orientation; images pass orientation 0 to rotatedSize.
        val orientation = if (isVideo && orientationIdx >= 0) {
            cursor.getInt(orientationIdx)
        } else {
            0
        }
        // The width and height stored in the item come from GifUtils.rotatedSize, not straight
        // from the columns.
        val displaySize = GifUtils.rotatedSize(width, height, orientation)
        // timestamp is the result of MediaAccessUtils.resolveDurationMs applied to DATE_TAKEN and
        // DATE_ADDED.
        val dateTaken = MediaAccessUtils.resolveDurationMs(cursor.getLong(dateTakenIdx), cursor.getLong(dateAddedIdx))
        val dateAdded = cursor.getLong(dateAddedIdx)
        val dateModified = cursor.getLong(dateModifiedIdx)
        val size = cursor.getLong(sizeIdx)

        // mediaType is 1 for video and 0 otherwise, and duration is kept only for videos.
        // sourceVersion is "generation:N" when GENERATION_MODIFIED exists and is positive, such as
        // "generation:57"; otherwise it is "modified:D:size:S", such as "modified:1200:size:2048".
        return PhotoItem(
            id = id.toString(),
            uri = filePath,
            timestamp = dateTaken,
            width = displaySize.widthPx,
            height = displaySize.heightPx,
            bucketId = cursor.getString(bucketIdIdx).orEmpty(),
            bucketName = cursor.getString(bucketNameIdx).orEmpty(),
            mediaType = if (isVideo) 1 else 0,
            duration = if (isVideo) cursor.getLong(durationIdx) else 0L,
            fileSize = size,
            mimeType = cursor.getString(mimeIdx).orEmpty(),
            dateAdded = dateAdded,
            displayName = cursor.getString(displayNameIdx).orEmpty(),
            sourceVersion = (if (generationIdx >= 0) cursor.getLong(generationIdx) else null)
                ?.takeIf { it > 0L }
                ?.let { "generation:$it" }
                ?: "modified:$dateModified:size:$size"
        )
    }

    /**
     * Produces a fingerprint of the media library for one range. On Android R and up it uses
     * volume versions and generations, which are cheap and let a stored signal be reused; when
     * those are unavailable it scans every row and hashes its metadata.
     */
    private fun computeChangeSignal(mediaRange: MediaPermissionKind): PhotoChangeSignal {
        val volumes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Volumes are sorted so the string does not depend on listing order; any exception
            // leaves it empty, which forces the metadata scan.
            runCatching {
                MediaStore.getExternalVolumeNames(context).sorted().joinToString("|") { volume ->
                    "$volume:${MediaStore.getVersion(context, volume)}:${MediaStore.getGeneration(context, volume)}"
                }
            }.getOrDefault("")
        } else {
            ""
        }
        val sourceRevision = volumes.takeIf { it.isNotBlank() }?.let { "android:$it" }.orEmpty()
        val cached = changeSignals[mediaRange]
        // The stored signal is reused only when a non-blank revision equals the stored one; count
        // and maxDateAdded are then not re-read.
        if (cached != null && sourceRevision.isNotBlank() && cached.sourceRevision == sourceRevision) return cached

        // The fallback runs below R, or when reading volume info failed or gave nothing.
        val useMetadataFallback = sourceRevision.isBlank()
        var count = 0
        var maxDateAdded = 0L
        var checksum = 0L
        var xorChecksum = 0L
        val columns = if (useMetadataFallback) {
            arrayOf(
                MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.BUCKET_ID,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME
            )
        } else {
            // With a volume revision only the count and newest DATE_ADDED are needed, so one
            // column suffices and the query sorts newest first.
            arrayOf(MediaStore.MediaColumns.DATE_ADDED)
        }
        val mediaTypes = when (mediaRange) {
            MediaPermissionKind.Image -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
            MediaPermissionKind.Video -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
            MediaPermissionKind.All -> arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
            )
        }
        val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (${mediaTypes.joinToString(",") { "?" }})"
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            columns,
            selection,
            mediaTypes,
            if (!useMetadataFallback) "${MediaStore.MediaColumns.DATE_ADDED} DESC" else null
        )?.use { cursor ->
            count = cursor.count
            val dateAddedIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            if (!useMetadataFallback) {
                // Sorted descending, the first row holds the largest DATE_ADDED; an empty cursor
                // leaves it 0.
                if (cursor.moveToFirst()) maxDateAdded = cursor.getLong(dateAddedIdx)
            } else {
                val idIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val modifiedIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
                val sizeIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
                val nameIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                val bucketIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
                val bucketNameIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
                // In the fallback the query is unsorted, so the maximum is tracked row by row.
                while (cursor.moveToNext()) {
                    val dateAdded = cursor.getLong(dateAddedIdx)
                    maxDateAdded = maxOf(maxDateAdded, dateAdded)
                    // Each row's id, dates, size, name and bucket fields are folded into one hash
                    // with fnv1aAppend, starting from a fixed value.
                    val rowHash = listOf(
                        cursor.getLong(idIdx).toString(),
                        dateAdded.toString(),
                        cursor.getLong(modifiedIdx).toString(),
                        cursor.getLong(sizeIdx).toString(),
                        cursor.getString(nameIdx).orEmpty(),
                        cursor.getString(bucketIdx).orEmpty(),
                        cursor.getString(bucketNameIdx).orEmpty()
                    ).fold(-3750763034362895579L) { acc, value -> fnv1aAppend(acc, value) }
                    // Sum and XOR are both unaffected by row order, so the unsorted query still
                    // gives a stable result; the sum wraps on Long overflow.
                    checksum += rowHash
                    xorChecksum = xorChecksum xor rowHash
                }
            }
        }
        // Without a volume revision, the revision string is built from the count and both
        // checksums, so adding, removing or changing rows alters it.
        val resolvedRevision = sourceRevision.ifBlank {
            "android_metadata:$count:$checksum:$xorChecksum"
        }
        val signal = PhotoChangeSignal(count, maxDateAdded, resolvedRevision)
        // Fallback signals are not stored, so each fallback call scans again.
        if (sourceRevision.isNotBlank()) changeSignals[mediaRange] = signal
        // The revision is cut to 48 characters in the log.
        FileLogger.debug(
            "MediaProvider",
            "getPhotoChangeSignal: range=$mediaRange count=$count, maxDateAdded=$maxDateAdded, revision=${resolvedRevision.take(48)}"
        )
        return signal
    }
}
