package app.files

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Size limits for attachments: images above maxImageBytes or wider or taller than maxImageEdge
 * are scaled down and re-encoded; videos above maxVideoBytes are refused. maxVideoEdge is the
 * video frame edge the limits were set for.
 */
data class CompressionLimits(val maxImageBytes: Long, val maxImageEdge: Int, val maxVideoBytes: Long, val maxVideoEdge: Int)

/** A resolved attachment file in its workspace, with what the picker knew of it. */
data class MediaAsset(
    val file: File,
    val fileName: String,
    val mimeType: String,
    val mediaType: String,
    val width: Int,
    val height: Int,
    val durationMs: Long,
)

/** The bytes an attachment is uploaded as, after processing. */
class ProcessedAsset(
    val fileName: String,
    val contentType: String,
    val mediaType: String,
    val size: Long,
    val bytes: ByteArray,
    val width: Int,
    val height: Int,
    val duration: Long,
)

/** Reads an attachment file and keeps it within [limits] before it is uploaded. */
class MediaProcessor(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val imageFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    private val limits: CompressionLimits,
) {
    suspend fun process(media: MediaAsset): Result<ProcessedAsset> = withContext(ioDispatcher) {
        runCatching {
            val bytes = media.file.readBytes()
            val longestEdge = maxOf(media.width, media.height)
            when {
                media.mediaType == "video" -> {
                    require(bytes.size <= limits.maxVideoBytes) { "Video attachment is larger than ${limits.maxVideoBytes} bytes" }
                    media.toProcessed(bytes)
                }
                bytes.size <= limits.maxImageBytes && longestEdge <= limits.maxImageEdge -> media.toProcessed(bytes)
                else -> scaleImage(media)
            }
        }
    }

    private fun MediaAsset.toProcessed(bytes: ByteArray) =
        ProcessedAsset(fileName, mimeType, mediaType, bytes.size.toLong(), bytes, width, height, durationMs)

    // Decodes at the smallest power-of-two sample that keeps the longest edge at or above the
    // limit, then scales to the limit and re-encodes.
    private fun scaleImage(media: MediaAsset): ProcessedAsset {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(media.file.path, bounds)
        val longestEdge = maxOf(bounds.outWidth, bounds.outHeight)
        require(longestEdge > 0) { "Unreadable image attachment" }
        var sample = 1
        while (longestEdge / (sample * 2) >= limits.maxImageEdge) sample *= 2
        val decoded = requireNotNull(BitmapFactory.decodeFile(media.file.path, BitmapFactory.Options().apply { inSampleSize = sample })) {
            "Unreadable image attachment"
        }
        val scale = minOf(1f, limits.maxImageEdge.toFloat() / maxOf(decoded.width, decoded.height))
        val bitmap = if (scale < 1f) {
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt().coerceAtLeast(1), (decoded.height * scale).toInt().coerceAtLeast(1), true)
        } else {
            decoded
        }
        val out = ByteArrayOutputStream()
        bitmap.compress(imageFormat, 85, out)
        val bytes = out.toByteArray()
        val extension = if (imageFormat == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val contentType = if (imageFormat == Bitmap.CompressFormat.PNG) "image/png" else "image/jpeg"
        val name = media.fileName.substringBeforeLast('.') + "." + extension
        return ProcessedAsset(name, contentType, "image", bytes.size.toLong(), bytes, bitmap.width, bitmap.height, 0L)
    }
}
