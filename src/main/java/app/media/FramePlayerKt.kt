/*
 * Plays an animated image from a decoder and shows its current frame as a bitmap. The decoder
 * comes from a shared reference-counted cache and is opened on the IO dispatcher under a
 * two-permit semaphore. A first effect decodes the starting frame, waits one drawn frame and
 * offers a handoff to the shared state. Only after a handoff is accepted does a second effect
 * loop: it ticks the local clock, decodes when the frame index changes, reports the position, then
 * delays for the rest of the frame. Any failed decode evicts the decoder, closes it and calls
 * onError.
 */
@file:JvmName("FramePlayerKt")

package app.media

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import app.core.FileLogger
import android.graphics.Bitmap
import java.io.IOException
import kotlin.math.max

/**
 * Shared by every FramePlayer; both callbacks cast to GifDecoder, so only GifDecoder sources may
 * be stored here.
 */
private val playerFactory = RefCountedCache(
    isClosed = { (it as GifDecoder).isClosed },
    closeSource = { (it as GifDecoder).close() },
)

/**
 * Caps frame decodes at two at a time across all players.
 */
private val decodeSlots = Semaphore(2)
/**
 * Caps decoder opens at two at a time; taken inside the loader below.
 */
private val openSlots = Semaphore(2)

@Composable
fun FramePlayer(
    source: FramePlayerSource,
    state: PlaybackHandoffState,
    playbackSpec: FramePlaybackSpec,
    visualOps: List<FrameTransform>,
    modifier: Modifier,
    contentScale: ContentScale,
    onReady: (() -> Unit)?,
    onError: (() -> Unit)?,
) {
    val context = LocalContext.current
    // Effects read these holders, so they call the latest callbacks without being restarted when a
    // lambda changes.
    val currentOnReady = rememberUpdatedState(onReady)
    val currentOnError = rememberUpdatedState(onError)
    // A new handoff state gets a fresh local clock.
    val localState = remember(state) { PlaybackState() }
    val currentVisualOps = remember(visualOps) { VisualOpChain.Companion.create(visualOps) }
    val currentClockHolder = rememberMmFrameSlot(state, source)
    // Keyed on the frame slot so all three reset with it; -1 means no frame shown yet, and a size
    // of 0 means the layout is not measured, which blocks decoding.
    val latestFrameIndex = remember(currentClockHolder) { mutableIntStateOf(-1) }
    val completedPlays = remember(currentClockHolder) { mutableIntStateOf(0) }
    val maxFrameSize = remember(currentClockHolder) { mutableIntStateOf(0) }
    val loader = remember(context, source) {
        suspend { openSlots.withPermit { GifDecoder.Companion.fromUri(context, source.uri) } }
    }
    val decoderLoad = rememberMmFrameSource(state, source, playerFactory, Dispatchers.IO, loader)

    // A new playbackKey disposes the old effect, which detaches localState before the effect is
    // set up again.
    DisposableEffect(state, localState, source.playbackKey) {
        FrameDisposable(state, localState)
    }

    // First pass: show the starting frame, then try to hand playback off.
    LaunchedEffect(source.playbackKey, decoderLoad, maxFrameSize.intValue, currentVisualOps) {
        // Null unless the load is Ready and holds a GifDecoder.
        val decoder = (decoderLoad as? ImageLoadState.Ready)?.source as? GifDecoder
        // Loading states just return; the effect reruns when decoderLoad or the measured size
        // changes. Only Failed reports an error.
        if (decoder == null || maxFrameSize.intValue <= 0) {
            if (decoderLoad is ImageLoadState.Failed) {
                currentOnError.value?.invoke()
            }
            return@LaunchedEffect
        }
        // Cleared so the playback loop does not trust an index from an earlier source.
        latestFrameIndex.intValue = -1
        val timeline = decoder.transform
        // Reverse starts on the last millisecond, e.g. a total of 1000 ms gives 999; a missing or
        // zero total gives 0.
        val startPosition = when (playbackSpec.direction) {
            PlaybackDirection.Forward -> 0L
            PlaybackDirection.Reverse -> ((timeline?.totalDurationMs ?: 0L) - 1L).coerceAtLeast(0L)
        }
        localState.configure(playbackSpec, timeline?.totalDurationMs ?: 0L)
        state.updateSource(
            FramePlayerUtils.sourceCacheKey(source),
            startPosition,
            timeline?.totalDurationMs ?: 0L,
            decoder.frameCount,
            timeline,
            decoder.width,
            decoder.height,
        )
        // The first frame is taken from the session's position, not startPosition, so the shared
        // state decides where playback resumes.
        val session = state.beginHandoff(localState)
        var completed = false
        // When the handoff is not accepted, finally ends the session on every exit path: a failed
        // decode, an early return or cancellation.
        try {
            val frameIndex = timeline?.findFrameIndex(session.position) ?: 0
            val decoded = decodeFrame(decoder, frameIndex, maxFrameSize.intValue, currentVisualOps) {
                currentClockHolder.swapFrame(it)
            }
            if (!decoded) {
                playerFactory.evictFailed(state, source, decoder)
                currentOnError.value?.invoke()
                return@LaunchedEffect
            }
            latestFrameIndex.intValue = frameIndex
            // Keeps the local clock at the position of the frame now shown.
            localState.seekTo(session.position)
            // Let the frame reach the screen before handing off.
            withFrameNanos { }
            // Only an accepted handoff bumps completedPlays, which starts (or restarts) the
            // playback effect and calls onReady.
            completed = state.acceptHandoff(localState, session)
            if (completed) {
                completedPlays.intValue = completedPlays.intValue + 1
                currentOnReady.value?.invoke()
            }
        } finally {
            if (!completed) {
                state.finishHandoff(localState, session)
            }
        }
    }

    // Ongoing playback, which only starts after the first pass has completed.
    LaunchedEffect(
        decoderLoad,
        playbackSpec,
        localState.playing,
        localState.requestId,
        completedPlays.intValue,
        maxFrameSize.intValue,
        currentVisualOps,
    ) {
        // Waits for the first accepted handoff; completedPlays is a key, so this effect reruns
        // once one is accepted.
        if (completedPlays.intValue == 0) return@LaunchedEffect
        val decoder = (decoderLoad as? ImageLoadState.Ready)?.source as? GifDecoder ?: return@LaunchedEffect
        val timeline = decoder.transform
        localState.configure(playbackSpec, timeline?.totalDurationMs ?: 0L)
        while (isActive) {
            // With no timeline the tick stays at the current position and never ends; frame 0 is
            // shown once, and the check further down then returns.
            val tick = if (timeline != null) localState.nextTick() else FrameClockResult(localState.position, false)
            val frameIndex = timeline?.findFrameIndex(tick.positionMs) ?: 0
            var decoded = false
            // Decodes only when the tick lands on a different frame; otherwise the shown bitmap
            // stays.
            if (frameIndex != latestFrameIndex.intValue) {
                decoded = decodeFrame(decoder, frameIndex, maxFrameSize.intValue, currentVisualOps) {
                    currentClockHolder.swapFrame(it)
                }
                if (!decoded) {
                    playerFactory.evictFailed(state, source, decoder)
                    currentOnError.value?.invoke()
                    return@LaunchedEffect
                }
                latestFrameIndex.intValue = frameIndex
                withFrameNanos { }
            }
            // The shared state hears only of newly shown frames and of the end.
            if (decoded || tick.isEnded) {
                state.updateFromController(localState, tick.positionMs, frameIndex)
            }
            localState.commitPosition(tick.positionMs)
            if (tick.isEnded) {
                localState.playing = false
                state.setPlayingFrom(localState, false)
                return@LaunchedEffect
            }
            // When paused or static, the loop stops; changes to playing or requestId restart it.
            if (!localState.playing || timeline == null) return@LaunchedEffect
            // Looks one tick ahead so an end is reported at once instead of after another delay.
            val next = localState.nextTick()
            if (next.isEnded) {
                state.updateFromController(localState, next.positionMs, timeline.findFrameIndex(next.positionMs))
                localState.playing = false
                state.setPlayingFrom(localState, false)
                return@LaunchedEffect
            }
            // When the next tick maps to another frame, the loop goes round at once to decode it;
            // otherwise it sleeps for the time left on the current frame.
            if (timeline.findFrameIndex(next.positionMs) != latestFrameIndex.intValue) continue
            delay(timeline.getRemainingFrameTimeMs(next.positionMs, playbackSpec))
        }
    }

    // Decode size follows the larger side of the layout, capped at 2048 px.
    val sizedModifier = modifier.onSizeChanged { size ->
        maxFrameSize.intValue = max(size.width, size.height).coerceAtMost(2048)
    }

    // Anything other than a Bitmap counts as no frame yet.
    val nativeFrame = currentClockHolder.currentFrame?.value as? Bitmap

    if (nativeFrame == null) {
        // The empty Box still carries the size modifier, so the layout is measured and
        // maxFrameSize leaves 0; without it, decoding would never start.
        Box(sizedModifier)
    } else {
        Image(
            bitmap = nativeFrame.asImageBitmap(),
            contentDescription = source.contentDescription,
            modifier = sizedModifier.applyVisualOps(visualOps),
            contentScale = contentScale,
        )
    }
}

private fun Modifier.applyVisualOps(
    visualOps: List<FrameTransform>,
): Modifier {
    return graphicsLayer {
        applyGraphicsOps(visualOps, this)
    }
}

/**
 * Each flip negates a scale, so two of the same kind cancel: scaleX goes 1 to -1 and back to 1.
 */
private fun applyGraphicsOps(visualOps: List<FrameTransform>, graphicsLayer: GraphicsLayerScope) {
    for (op in visualOps) {
        when (op) {
            is FrameTransform.FlipHorizontal -> graphicsLayer.scaleX *= -1f
            is FrameTransform.FlipVertical -> graphicsLayer.scaleY *= -1f
        }
    }
}

private fun closeSource(source: GifDecoder) = source.close()

/**
 * Returns true only when a frame was decoded and passed to onFrame. On an IO or runtime failure,
 * or a null frame, it closes the decoder and returns false.
 */
private suspend fun decodeFrame(
    source: GifDecoder,
    frameIndex: Int,
    maxSize: Int,
    ops: VisualOpChain?,
    onFrame: (ReleasableValue) -> Unit,
): Boolean {
    val decoded = try {
        runFrameDecode(
            Dispatchers.Default,
            { decodeSlots.withPermit { source.decodeFrame(frameIndex, maxSize, ops) } },
            onFrame,
        )
    } catch (error: CancellationException) {
        // Rethrown first because CancellationException is a RuntimeException; the branch below
        // would otherwise treat cancellation as a decode failure and close the decoder.
        throw error
    } catch (error: IOException) {
        // Logs only the exception class name.
        FileLogger.warn("MmFramePlayer", "frame decode failed type=" + error.javaClass.simpleName)
        false
    } catch (error: RuntimeException) {
        FileLogger.warn("MmFramePlayer", "frame decode failed type=" + error.javaClass.simpleName)
        false
    }
    if (!decoded) withContext(Dispatchers.Default) { closeSource(source) }
    return decoded
}

/**
 * Runs one decode on dispatcher and hands a decoded frame to onFrame; false when nothing was
 * decoded.
 */
private suspend fun runFrameDecode(
    dispatcher: CoroutineDispatcher,
    decode: suspend () -> ReleasableValue?,
    onFrame: (ReleasableValue) -> Unit,
): Boolean {
    // A null frame returns false; onFrame runs back on the caller's context after the dispatcher
    // switch.
    val frame = withContext(dispatcher) { decode() } ?: return false
    onFrame(frame)
    return true
}
