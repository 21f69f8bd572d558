package album.picker

import androidx.compose.runtime.Composable
import app.mediapicker.MediaKind
import app.ui.MmStrings

/** The album picker's title for all of [kind]'s items: all photos, all videos or all media. */
@Composable
fun defaultAlbumTitle(kind: MediaKind): String = when (kind) {
    MediaKind.Image -> MmStrings.allPhotos
    MediaKind.Video -> MmStrings.allVideos
    MediaKind.All -> MmStrings.allMedia
}

/** The limited-access banner's text for [kind]. */
@Composable
fun limitedAccessText(kind: MediaKind): String = when (kind) {
    MediaKind.Image -> MmStrings.limitedPhotos
    MediaKind.Video -> MmStrings.limitedVideos
    MediaKind.All -> MmStrings.limitedMedia
}

/**
 * The confirm button's label: [plain] while nothing is picked and the total is not asked for, else
 * [withCount] (e.g. "OK(%1$d/%2$d)") filled with [count] and [total].
 */
fun confirmButtonLabel(plain: String, withCount: String, count: Int, total: Int, showTotal: Boolean): String =
    if (count == 0 && !showTotal) plain else String.format(withCount, count, total)
