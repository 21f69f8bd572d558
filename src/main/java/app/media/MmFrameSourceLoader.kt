/*
 * Gives composables a frame slot and a load state for one source, keyed on the handoff state, URI,
 * source version and playback key. The slot is rebuilt when any key changes and closed on
 * disposal. Each time its current frame changes, it releases the retained frames one frame later.
 * The load state acquires a cache handle on the given dispatcher, reports Ready or Failed, then
 * holds the handle until cancellation.
 */
package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import app.core.FileLogger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.withContext

@Composable
fun rememberMmFrameSlot(
    state: PlaybackHandoffState,
    source: FramePlayerSource,
): FrameHolder {
    val slot =
        remember(state, source.uri, source.sourceVersion, source.playbackKey) {
            FrameHolder()
        }
    DisposableEffect(slot) {
        onDispose { slot.close() }
    }
    LaunchedEffect(slot) {
        snapshotFlow { slot.currentFrame }.collect {
            val retained = slot.snapshotRetainedFrames()
            if (retained.isNotEmpty()) {
                // Defer releasing retained frames until the next frame.
                withFrameNanos {}
                slot.releaseBatch(retained)
            }
        }
    }
    return slot
}

@Composable
internal fun rememberMmFrameSource(
    state: PlaybackHandoffState,
    source: FramePlayerSource,
    store: RefCountedCache,
    dispatcher: CoroutineDispatcher,
    opener: suspend () -> Any?,
): ImageLoadState =
    produceState<ImageLoadState>(
        ImageLoadState.Loading.instance,
        state,
        source.uri,
        source.sourceVersion,
        source.playbackKey,
    ) {
        value = ImageLoadState.Loading.instance
        var acquired: RefCountedCache.CacheHandle? = null
        try {
            withContext(dispatcher) {
                acquired = store.acquire(state, source, opener)
            }
            value =
                acquired?.value?.let(ImageLoadState::Ready)
                    ?: ImageLoadState.Failed.instance
            // With a handle, the producer suspends here so the handle stays held until the keys
            // change or the composable leaves.
            if (acquired != null) {
                awaitCancellation()
            }
        } catch (error: CancellationException) {
            // Rethrown so that cancellation is not logged or turned into Failed by the general
            // Exception branch.
            throw error
        } catch (error: Exception) {
            FileLogger.warn(
                "MmFramePlayer",
                "frame source failed type=${error::class.simpleName}",
            )
            value = ImageLoadState.Failed.instance
        } finally {
            // NonCancellable lets close run on the dispatcher although the coroutine is already
            // cancelled; if acquire threw, acquired is still null and nothing is closed.
            withContext(NonCancellable + dispatcher) {
                acquired?.close()
            }
        }
    }.value
