package app.media

import app.media.MediaLibrarySyncStrategy.FullMediaLibrarySyncStrategy
import app.media.MediaLibrarySyncStrategy.IncrementalAddMediaLibrarySyncStrategy
import app.media.MediaLibrarySyncStrategy.NoChangeMediaLibrarySyncStrategy
import com.drarinex.fire.media.PhotoScanMeta
import org.junit.Assert.assertEquals
import org.junit.Test

/** The rule that decides how the catalog brings its index up to date with the system store. */
class SyncPolicyTest {

    private val indexed = PhotoScanMeta(count = 10, maxDateAdded = 1700, sourceRevision = "rev-1")

    private fun action(count: Int, maxDateAdded: Long, revision: String = "rev-1") =
        SyncPolicy.resolveSyncAction(PhotoChangeSignal(count, maxDateAdded, revision), indexed)

    @Test
    fun onlyGrowthInCountAndDateIsSyncedIncrementally() {
        assertEquals(NoChangeMediaLibrarySyncStrategy, action(10, 1700))
        assertEquals(IncrementalAddMediaLibrarySyncStrategy(1700), action(12, 1800))
        // Removals, a new platform revision, or more items without newer dates need a full sync.
        assertEquals(FullMediaLibrarySyncStrategy, action(9, 1800))
        assertEquals(FullMediaLibrarySyncStrategy, action(10, 1700, "rev-2"))
        assertEquals(FullMediaLibrarySyncStrategy, action(12, 1700))
        assertEquals(FullMediaLibrarySyncStrategy, SyncPolicy.resolveSyncAction(PhotoChangeSignal(-1, 0, ""), indexed))
    }
}
