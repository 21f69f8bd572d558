/*
 * Decodes image URIs into ImageBitmaps and keeps them in an in-memory LRU cache capped at 48 MiB.
 * A lookup takes the mutex only briefly, decoding runs outside it under a four-permit semaphore,
 * and the result is inserted with eviction under the mutex again. Decoding tries each strategy in
 * order and returns the first non-null bitmap.
 */
package app.media

import androidx.compose.ui.graphics.ImageBitmap
import app.core.FileLogger
import app.core.ResourceIndex
import app.media.Loader as DecodeStrategy
import app.media.MediaLocator as ImageRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit

internal object ImageDecoder2 {
    private const val MEMORY_CACHE_LIMIT_BYTES = 48L * 1024 * 1024

    /**
     * Insertion-ordered map, so the first key is the least recently used one; read and written
     * only while holding decodeMutex.
     */
    private val memoryCache = linkedMapOf<String, CachedImageBitmap>()
    private val decodeMutex = Mutex()
    private val decodeSemaphore = Semaphore(4)
    private var currentCacheSize = 0L

    suspend fun loadImage(uri: String, targetMaxSize: Int = Int.MAX_VALUE): ImageBitmap? {
        if (uri.isBlank()) return null

        val targetSize = targetMaxSize.coerceAtLeast(1)
        val sourcePath = toFilePath(uri)
        // The key is built before locking because it may read file metadata.
        val cacheKey = cacheKey(uri, sourcePath, targetSize)
        decodeMutex.withLock {
            // Re-insert on hit so the entry becomes the most recently used one
            memoryCache.remove(cacheKey)?.let {
                memoryCache[cacheKey] = it
                return it.bitmap
            }
        }

        val request = ImageRequest(uri, sourcePath, targetSize)

        // Decoding happens outside the mutex so cache hits are not blocked. Two callers missing
        // the same key may both decode; the later insert replaces the earlier entry and corrects
        // the size.
        val decoded = decodeSemaphore.withPermit {
            decodeWithStrategies(request)
        } ?: return null

        val entry = CachedImageBitmap(decoded, bitmapByteSize(decoded))
        decodeMutex.withLock {
            memoryCache.remove(cacheKey)?.let { currentCacheSize -= it.byteCount }
            // An entry larger than the whole limit is not cached but is still returned.
            if (entry.byteCount <= MEMORY_CACHE_LIMIT_BYTES) {
                memoryCache[cacheKey] = entry
                currentCacheSize += entry.byteCount
            }
            // Evict the least recently used entries until the cache fits the limit
            while (currentCacheSize > MEMORY_CACHE_LIMIT_BYTES) {
                val eldestKey = memoryCache.keys.firstOrNull() ?: break
                memoryCache.remove(eldestKey)?.let { currentCacheSize -= it.byteCount }
            }
        }

        return decoded
    }

    private suspend fun decodeWithStrategies(
        request: ImageRequest,
        strategies: List<DecodeStrategy> = BitmapDecoder.getDefaultSources()
    ): ImageBitmap? {
        strategies.forEach { strategy ->
            try {
                // Strategies run in list order and the first non-null result ends the loop.
                val decoded = strategy.execute(request) as ImageBitmap?
                if (decoded != null) {
                    FileLogger.debug(
                        "ImageBitmapDecoder",
                        "decode success strategy=${strategy.getName()} uri=${request.uri.take(64)}",
                    )
                    return decoded
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FileLogger.debug(
                    "ImageBitmapDecoder",
                    "decode strategy failed strategy=${strategy.getName()} uri=${request.uri.take(64)}, ${e.message}",
                )
            }
        }

        FileLogger.debug(
            "ImageBitmapDecoder",
            "decode failed uri=${request.uri.take(64)} strategies=${strategies.joinToString { it.getName() }}",
        )
        return null
    }

    private fun bitmapByteSize(decoded: ImageBitmap): Long {
        // Assumes 4 bytes per pixel, so a 1000x500 bitmap counts as 2,000,000 bytes. Zero
        // dimensions count as 1.
        return decoded.width.coerceAtLeast(1).toLong() * decoded.height.coerceAtLeast(1).toLong() * 4L
    }

    private fun cacheKey(uri: String, filePath: String?, targetSize: Int): String {
        // A file's modification time and size are part of the key, so an edited file misses the
        // cache. Non-file URIs get -1 for both.
        val fileStamp = filePath?.let { ResourceIndex.fileStamp(it) }
        return buildString {
            append(filePath ?: uri)
            append(':').append(fileStamp?.lastModified() ?: -1L)
            append(':').append(fileStamp?.size() ?: -1L)
            append(':').append(targetSize)
        }
    }

    @JvmStatic fun scaleToFit(width: Int, height: Int, maxSize: Int): Pair<Int, Int>? {
        if (width <= 0 || height <= 0) return null
        val largest = maxOf(width, height)
        if (largest <= maxSize) return width to height
        // For 4000x3000 with maxSize 1000, the ratio is 0.25, giving 1000x750.
        val ratio = maxSize.toDouble() / largest.toDouble()
        return (width * ratio).toInt().coerceAtLeast(1) to (height * ratio).toInt().coerceAtLeast(1)
    }

    private class CachedImageBitmap(val bitmap: ImageBitmap, val byteCount: Long)

    private fun toFilePath(uri: String): String? {
        return when {
            uri.startsWith("file://") -> uri.removePrefix("file://").takeIf { it.startsWith("/") }
            uri.startsWith("/") -> uri
            else -> null
        }
    }
}
