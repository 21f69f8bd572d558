package app.media

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Returns the first generation strictly above threshold. Because the current value is read first,
 * it returns immediately if already past.
 */
suspend fun CoroutineScope.ProgressWatcher(
    state: PlaybackHandoffState,
    threshold: Long,
): Long {
    // Suspends until the generation moves past the threshold.
    return snapshotFlow { state.getGeneration() }.first { it > threshold }
}
