package app.media

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Same as ProgressWatcher: an equal generation keeps waiting, and a larger one returns
 * immediately.
 */
suspend fun CoroutineScope.ProgressWatcherTwo(
    state: PlaybackHandoffState,
    threshold: Long,
): Long {
    // Suspends until the generation moves past the threshold.
    return snapshotFlow { state.getGeneration() }.first { it > threshold }
}
