/*
 * Resolves probed media info for selected files through three tiers: an in-memory map, an optional
 * persistent store and a suspending probe function. Fresh probes are written back to both caches.
 * Every public method except getCover takes the same mutex, and getCover goes through
 * resolveCover, so the map and the state flow are changed by one call at a time. syncSources sets
 * the current list and trims the memory cache to it; filterCovers narrows that list and stores the
 * result, so repeated filters compound until the next sync.
 */
package app.m4s

import app.ffmpeg.ProbedMediaInfo
import app.m4s.M4sResolvedMediaProbe as CoverResult
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CoverRepository(
    private val store: MediaProbeStore?,
    private val probeSource: suspend (SelectedFile) -> ProbedMediaInfo?,
) {
    /**
     * Holds only non-null probe results, keyed by the key derived from each file.
     */
    private val memoryCache = mutableMapOf<M4sMediaProbeCacheKey, ProbedMediaInfo>()
    private val mutex = Mutex()
    /**
     * Null until syncSources or filterCovers assigns it.
     */
    private val state: MutableStateFlow<List<ResolvedM4sFile>?> = MutableStateFlow(null)

    suspend fun syncSources(sources: List<ResolvedM4sFile>) = mutex.withLock {
        currentCoroutineContext().ensureActive()
        store?.saveEntries(sources)
        val keys = sources.map { M4sMediaProbeCacheKey.from(it.file) }.toMutableSet()
        // Drops memory entries whose full key matches none of the synced sources.
        memoryCache.keys.retainAll(keys)
        state.value = sources
    }

suspend fun getCover(item: SelectedFile): ProbedMediaInfo? {
    return resolveCover(item)?.info
}

    /**
     * Resolve cover and ensure any fallback probe is persisted.
     *
     * Cache order:
     *  1) memory
     *  2) persistent store
     *  3) probe fallback
     */
    suspend fun resolveCover(item: SelectedFile): CoverResult? = mutex.withLock {
        currentCoroutineContext().ensureActive()
        val itemCacheKey = M4sMediaProbeCacheKey.from(item)
        val mem = memoryCache[itemCacheKey]
        if (mem != null) return CoverResult(mem, CoverOrigin.Memory)

        val fromStore = store?.probe(item)
        if (fromStore != null) {
            memoryCache[itemCacheKey] = fromStore
            return CoverResult(fromStore, CoverOrigin.Persistent)
        }

        val probed = probeSource(item)
        currentCoroutineContext().ensureActive()
        // A null probe is neither cached nor persisted, so the next call for this item probes
        // again.
        if (probed == null) return null
        memoryCache[itemCacheKey] = probed
        store?.replaceEntries(listOf(M4sMediaProbeEntry(item, probed)))
        return CoverResult(probed, CoverOrigin.Source)
    }

    /**
     * Suspending batch resolver:
     * - Pull what the store already has (persistent fast path)
     * - Probe any missing items
     * - Persist any new probes
     */
    suspend fun resolveCovers(items: List<SelectedFile>): List<ResolvedM4sFile> = mutex.withLock {
        if (items.isEmpty()) return emptyList()

        val resolved = mutableListOf<ResolvedM4sFile>()
        val toPersist = mutableListOf<M4sMediaProbeEntry>()

        for (item in items) {
            currentCoroutineContext().ensureActive()
            val itemCoverKey = M4sMediaProbeCacheKey.from(item)
            val mem = memoryCache[itemCoverKey]
            if (mem != null) {
                resolved += ResolvedM4sFile(item, mem, CoverOrigin.Memory)
                continue
            }
            val fromStore = store?.probe(item)
            if (fromStore != null) {
                memoryCache[itemCoverKey] = fromStore
                resolved += ResolvedM4sFile(item, fromStore, CoverOrigin.Persistent)
            } else {
                val probed = probeSource(item)
                currentCoroutineContext().ensureActive()
                if (probed != null) {
                    memoryCache[itemCoverKey] = probed
                    toPersist += M4sMediaProbeEntry(item, probed)
                    resolved += ResolvedM4sFile(item, probed, CoverOrigin.Source)
                }
            }
        }

        // All new probes from the batch go to the store in one call after the loop. Items whose
        // probe returned null are left out, so the returned list can be shorter than items.
        store?.replaceEntries(toPersist)
        return resolved
    }

    suspend fun filterCovers(predicate: (SelectedFile) -> Boolean): List<ResolvedM4sFile>? = mutex.withLock {
        @Suppress("UNCHECKED_CAST")
        val source = state.value ?: store?.loadEntries() as List<ResolvedM4sFile>? ?: return null
        // The filtered list replaces state, so a later call only sees the items that passed this
        // filter.
        source.filter {
            currentCoroutineContext().ensureActive()
            predicate(it.file)
        }.also { state.value = it }
    }

    suspend fun pruneCache(items: List<SelectedFile>) = mutex.withLock {
        val validPaths = items.mapTo(mutableSetOf()) { it.path }
        // Matches on path alone, while syncSources compares whole keys.
        memoryCache.keys.removeAll { key -> key.path !in validPaths }
        store?.retainEntries(items)
    }
}
