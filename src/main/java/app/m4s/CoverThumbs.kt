/*
 * Produces video cover bitmaps by having FFmpegRunner extract a frame into a JPEG under the app
 * cache directory, then decoding it with ImageDecoder2. A cached file is reused only if it is
 * non-empty and still decodes. Otherwise extraction runs and its output passes the same check.
 */
package app.m4s

import app.core.FileLogger
import app.ffmpeg.FFmpegRunner
import androidx.compose.ui.graphics.ImageBitmap
import app.media.ImageDecoder2
import java.io.File

/**
 * Video cover thumbnails: frames are extracted with [FFmpegRunner],
 * cached on disk and decoded via [ImageDecoder2].
 */
object CoverThumbs {

    private val contextHolder = FFmpegRunner()

    /** Decode a local image file path. */
    suspend fun probeFile(path: String): ImageBitmap? {
        return ImageDecoder2.loadImage(path)
    }

    /** Decode the cover frame of a video, via the on-disk cover cache. */
    suspend fun probeUrl(url: String): ImageBitmap? {
        val coverPath = cachedCoverPath(url) ?: return null
        return probeFile(coverPath)
    }

    suspend fun cachedCoverPath(videoPath: String): String? {
        // Without an app context there is no cache directory, so no cover is produced.
        val ctx = FFmpegRunner.appContext ?: return null
        val cacheDir = File(ctx.cacheDir, "m4s2mp4_covers")
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            FileLogger.debug("VideoThumbAndroid", "cover cache mkdir failed path=${cacheDir.absolutePath}")
            return null
        }
        val coverFile = File(cacheDir, "m4s_cover_${hashKey(videoPath)}.jpg")
        if (coverFile.isFile && coverFile.length() > 0L) {
            // 先校验缓存是否可解码， cache 文件是否可被当前格式正常按图片解码/解码正常
            val cached = probeFile(coverFile.absolutePath)
            if (cached != null) return coverFile.absolutePath
        }

        val hit = contextHolder.extractThumbnail(videoPath, coverFile.absolutePath)
        val result = hit.getOrNull()?.let { path ->
            val valid = coverFile.isFile && coverFile.length() > 0L && probeFile(path) != null
            path.takeIf { valid }
        }
        FileLogger.debug("VideoThumbAndroid", "resolve cover via ffmpeg path=$videoPath cover=$result")
        return result
    }

    private fun hashKey(s: String): String {
        // Polynomial hash with multiplier 31 that wraps on overflow. Long.MIN_VALUE maps to 0
        // because negating it would overflow, and other negatives are negated, so the base-36 text
        // is unsigned. For "a": 31 × 1125899906842597 + 97 = 34902897112120604.
        return s.fold(1125899906842597L) { h, c -> 31L * h + c.code }
            .let { v -> if (v == Long.MIN_VALUE) 0L else if (v < 0) -v else v }
            .toString(36)
    }
}
