/*
 * Builds the SQL pieces, permission lists and objects used to read the platform media store.
 * selectionFor and MEDIA_SORT_ORDER shape a newest-first query for one media kind.
 * queryStrategyFor picks a query style by SDK level. createMediaLibrary wires a store-backed
 * source into a catalog that runs on its own IO scope.
 */
package app.media

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.coroutines.DispatcherProvider
import com.drarinex.fire.inject.PhotoMediaKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Rows with a positive datetaken sort by it. Other rows sort by date_added times 1000, so
 * date_added 5 gives key 5000. Equal keys fall back to the higher _id.
 */
internal val MEDIA_SORT_ORDER =
    "CASE WHEN COALESCE(datetaken, 0) > 0 THEN datetaken ELSE date_added * 1000 END DESC, _id DESC"

/**
 * Image and Gif share the arguments image/gif and %.gif and differ only by NOT. The name is
 * lowered first, so Clip.GIF matches. LivePhoto and Unknown get selection 0, which matches no row.
 */
internal fun selectionFor(kind: PhotoMediaKind): MediaSelection {
    // Matches GIFs either by MIME type or by file extension.
    val gifMatch = "(COALESCE(mime_type, '') = ? OR LOWER(COALESCE(_display_name, '')) LIKE ?)"
    return when (kind) {
        PhotoMediaKind.Image -> MediaSelection("(media_type = 1 AND NOT $gifMatch)", listOf("image/gif", "%.gif"))
        PhotoMediaKind.Gif -> MediaSelection("(media_type = 1 AND $gifMatch)", listOf("image/gif", "%.gif"))
        PhotoMediaKind.Video -> MediaSelection("media_type = 3")
        PhotoMediaKind.LivePhoto, PhotoMediaKind.Unknown -> MediaSelection("0")
    }
}

// FNV-1a over the string's chars, followed by a 0xff separator.
internal fun fnv1aAppend(hash: Long, text: String): Long {
    // Each char's UTF-16 code is folded in, and the product wraps on Long overflow. The trailing
    // separator keeps chained calls with "ab","c" and "a","bc" from hashing alike.
    var result = hash
    for (i in 0 until text.length) {
        result = (result xor text[i].code.toLong()) * 1099511628211L
    }
    return (result xor 0xffL) * 1099511628211L
}

/** A SQL selection and the arguments for its placeholders, in order. */
internal class MediaSelection(val sql: String, val args: List<String> = emptyList())

/** How the platform's media store is queried: by release (R and later, Q, older). */
internal sealed interface MediaQueryStrategy
internal object Api30QueryStrategy : MediaQueryStrategy
internal object Api29QueryStrategy : MediaQueryStrategy
internal object LegacyQueryStrategy : MediaQueryStrategy

/**
 * Checked from the top: 30 or more gives Api30, 29 gives Api29, and 28 falls through to Legacy.
 */
internal fun queryStrategyFor(sdkInt: Int): MediaQueryStrategy = when {
    sdkInt >= 30 -> Api30QueryStrategy
    sdkInt >= 29 -> Api29QueryStrategy
    else -> LegacyQueryStrategy
}

fun createMediaStoreSource(
    context: Any? = null,
    dispatchers: DispatcherProvider? = null,
): MediaDataSource = MediaStoreSource(context as Context, dispatchers?.io ?: Dispatchers.IO)

internal fun hasPermission(context: Context, permission: String): Boolean =
    context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/**
 * The device's SDK level decides, not the caller. Before Tiramisu every scope needs only
 * READ_EXTERNAL_STORAGE.
 */
internal fun requiredPermissions(scope: MediaPermissionKind): List<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        when (scope) {
            MediaPermissionKind.Image -> listOf("android.permission.READ_MEDIA_IMAGES")
            MediaPermissionKind.Video -> listOf("android.permission.READ_MEDIA_VIDEO")
            MediaPermissionKind.All -> listOf(
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
            )
        }
    } else {
        listOf("android.permission.READ_EXTERNAL_STORAGE")
    }

/** The media catalog the app's pickers read: the index over the system media store. */
fun createMediaLibrary(context: Context): MediaRepository =
    MediaCatalogs.buildCatalog(createMediaStoreSource(context), context, CoroutineScope(SupervisorJob() + Dispatchers.IO), null, MediaCatalogs::logCatalogMessage)
