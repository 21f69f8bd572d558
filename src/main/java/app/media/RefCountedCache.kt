/*
 * Shares loaded values between callers, keyed per owner by uri and version, and counts the
 * references to each. acquire bumps the count under a plain lock. It then loads under the entry's
 * mutex, so concurrent callers for one key share a single load. Each handle's close gives back one
 * reference, and the last release removes the entry and closes its value.
 */
package app.media

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RefCountedCache(
    private val isClosed: (Any) -> Boolean,
    private val closeSource: (Any) -> Unit,
) {
    private val lock = Any()
    /**
     * Outer map by owner, inner by key. An inner map is dropped once it empties.
     */
    private val entries = mutableMapOf<PlaybackHandoffState, MutableMap<Key, CacheEntry>>()

    // Returns a handle to the cached or freshly loaded value; the value is closed once its last reference is released.
    suspend fun acquire(
        owner: PlaybackHandoffState,
        source: FramePlayerSource,
        loader: suspend () -> Any?,
    ): CacheHandle? {
        val key = Key(source.uri, source.sourceVersion)
        // A cached value already closed is removed first, so getOrPut makes a fresh entry. Holders
        // of the old entry still release it.
        val entry = synchronized(lock) {
            entries
                .getOrPut(owner) { mutableMapOf() }
                .also { ownerEntries -> if (ownerEntries[key]?.value?.let(isClosed) == true) ownerEntries.remove(key) }
                .getOrPut(key) { CacheEntry() }
                .also { it.refCount += 1 }
        }

        // If no handle takes the reference, the finally block gives it back. This covers a null or
        // throwing loader and cancellation while waiting on the mutex.
        var handedOff = false
        try {
            entry.mutex.withLock {
                // The loader runs outside the lock, so other keys are not blocked. A caller queued
                // on the mutex finds the stored value and skips loading.
                val value = synchronized(lock) { entry.value } ?: loader()?.also { loadedValue ->
                    synchronized(lock) {
                        entry.value = loadedValue
                    }
                }
                if (value != null) {
                    handedOff = true
                    return CacheHandle(value) { release(owner, key, entry) }
                }
            }
        } finally {
            if (!handedOff) release(owner, key, entry)
        }
        return null
    }

    /**
     * The entry is removed only while it still holds this exact value, and nothing is closed here.
     * The result is null when the owner has no entries.
     */
    fun evictFailed(owner: PlaybackHandoffState, source: FramePlayerSource, failed: Any): Unit? =
        synchronized(lock) {
            val key = Key(source.uri, source.sourceVersion)
            entries[owner]?.let { ownerEntries ->
                if (ownerEntries[key]?.value === failed) ownerEntries.remove(key)
                if (ownerEntries.isEmpty()) entries.remove(owner)
            }
        }

    private fun release(owner: PlaybackHandoffState, key: Key, entry: CacheEntry) {
        val shouldClose = synchronized(lock) {
            entry.refCount -= 1
            // Removal checks identity, because the key may already map to a newer entry.
            // closeSource then runs outside the lock.
            if (entry.refCount != 0) return@synchronized false
            entries[owner]?.let { ownerEntries ->
                if (ownerEntries[key] === entry) ownerEntries.remove(key)
                if (ownerEntries.isEmpty()) entries.remove(owner)
            }
            true
        }
        if (shouldClose) {
            entry.value?.let(closeSource)
        }
    }

    data class Key(val uri: String, val version: String)

    class CacheHandle(
        val value: Any,
        private val release: () -> Unit,
    ) : AutoCloseable {
        private val lock = Any()
        /**
         * The flag makes repeated close calls release only once.
         */
        private var released = false

        override fun close() {
            synchronized(lock) {
                if (!released) {
                    released = true
                    release()
                }
            }
        }
    }

    /**
     * refCount and value are guarded by the cache's lock, while the mutex only serializes loading.
     */
    class CacheEntry {
        val mutex = Mutex()
        var refCount = 0
        var value: Any? = null
    }
}
