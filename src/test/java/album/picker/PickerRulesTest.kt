/*
 * Unit test of PickerRulesKt's filtering. It checks findRejection on single assets against one set
 * of constraints, and how toRequest turns constraints into the media library's query filters.
 */
package album.picker

import app.mediapicker.MediaKind
import app.mediapicker.MediaPickerAllowedFormats
import app.mediapicker.MediaPickerAsset
import app.mediapicker.MediaPickerConfig
import app.mediapicker.MediaPickerConstraints
import app.mediapicker.MediaPickerMediaType
import com.drarinex.fire.inject.PhotoMediaKind
import org.junit.Assert.assertEquals
import org.junit.Test

class PickerRulesTest {

    /**
     * The name is reused in several fields and in both content URIs. Only the type, kind, size,
     * duration and MIME vary between cases.
     */
    private fun asset(name: String, type: MediaPickerMediaType, kind: PhotoMediaKind, size: Long, durationMs: Long = 0, mime: String = "image/jpeg") =
        MediaPickerAsset(name, "content://media/$name", type, mime, name, 0, "", size, 10, 10, durationMs, kind, "content://media/$name")

    @Test
    fun theFirstBrokenRuleIsReportedAndShownOverLimitItemsLeaveTheQueryUnfiltered() {
        val constraints = MediaPickerConstraints(10_000L, 5_000L, null, 60_000L, MediaPickerAllowedFormats(setOf("image/*", "video/mp4"), emptySet()), false, false, false)
        val image = asset("a.jpg", MediaPickerMediaType.Image, PhotoMediaKind.Image, 1_000)
        assertEquals(null, PickerRulesKt.findRejection(image, constraints))
        assertEquals(RejectionReason.GifNotAllowed, PickerRulesKt.findRejection(asset("b.gif", MediaPickerMediaType.Image, PhotoMediaKind.Gif, 1_000, mime = "image/gif"), constraints))
        assertEquals(RejectionReason.UnsupportedFormat, PickerRulesKt.findRejection(asset("c.mkv", MediaPickerMediaType.Video, PhotoMediaKind.Video, 1_000, mime = "video/x-matroska"), constraints))
        // Under the overall limit but over the image limit.
        assertEquals(RejectionReason.FileTooLarge, PickerRulesKt.findRejection(asset("d.jpg", MediaPickerMediaType.Image, PhotoMediaKind.Image, 7_000), constraints))
        // A 90 000 ms video against a 60 000 ms cap fails on length; its 1 000 bytes pass every
        // size limit.
        assertEquals(RejectionReason.VideoTooLong, PickerRulesKt.findRejection(asset("e.mp4", MediaPickerMediaType.Video, PhotoMediaKind.Video, 1_000, 90_000, "video/mp4"), constraints))

        // With the last flag false, the query itself drops GIFs and caps image size at 5 000
        // bytes.
        val hidden = PickerRulesKt.toRequest(MediaPickerConfig(MediaKind.Image, 3, constraints), "cam", 40, 20)
        assertEquals(setOf(PhotoMediaKind.Gif), hidden.filters.excludedMediaKinds)
        assertEquals(5_000L, hidden.filters.maxImageFileSizeBytes)
        // The same limits with the last flag true leave the query unfiltered, so over-limit items
        // still appear in it.
        val shown = PickerRulesKt.toRequest(MediaPickerConfig(MediaKind.Image, 3, MediaPickerConstraints(10_000L, 5_000L, null, 60_000L, constraints.allowedFormats, false, false, true)), null, 0, null)
        assertEquals(emptySet<PhotoMediaKind>(), shown.filters.excludedMediaKinds)
        assertEquals(null, shown.filters.maxImageFileSizeBytes)
    }
}
