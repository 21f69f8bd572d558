/*
 * Caches the image loaded for each source and target size, so repeat requests skip decoding. One
 * mutex guards an insertion-ordered map used as a least-recently-used list of at most 48 entries.
 * The load itself runs on the IO dispatcher outside the lock.
 */
package app.media

import app.core.ResourceIndex
import app.image.DecodedImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object CachedResourceLoader {
    private val mutex: Mutex = Mutex()
    private val cache: LinkedHashMap<String, DecodedImage?> = LinkedHashMap()

    fun cacheKey(sourceUri: String, targetSize: Int): String {
        val path = stripFileScheme(sourceUri)
        val info = ResourceIndex.findInfo(path) ?: ResourceIndex.findInfo(sourceUri)
        return path + ":" + (info?.size ?: -1L) + ":" + (info?.modified ?: -1L) + ":" + targetSize
    }

    suspend fun loadCached(sourceUri: String, targetSize: Int = 512): DecodedImage? {
        // A target of 0 or below becomes 1.
        val size = targetSize.coerceAtLeast(1)
        val key = cacheKey(sourceUri, size)
        var found = false
        var cached: DecodedImage? = null
        mutex.withLock {
            // containsKey is used because stored values may be null, so a failed load is cached
            // too and is returned without another try.
            if (cache.containsKey(key)) {
                found = true
                // Re-insert so the entry becomes the most recently used one
                cached = cache.remove(key)
                cache[key] = cached
            }
        }
        if (found) {
            return cached
        }

        val image = withContext(Dispatchers.IO) {
            AudioCoverLoader.loadCoverImage(sourceUri, size)
        }

        mutex.withLock {
            cache[key] = image
            // Evict the oldest entries once more than 48 are held
            while (cache.size > 48) {
                // Hits re-insert their key, so the first key in insertion order is the least
                // recently used one.
                cache.remove(cache.keys.first())
            }
        }
        return image
    }

    fun stripFileScheme(sourceUri: String): String {
        if (!sourceUri.startsWith("file://")) {
            return sourceUri
        } else {
            val path = sourceUri.removePrefix("file://")
            return if (path.startsWith("/")) path else sourceUri
        }
    }
}
