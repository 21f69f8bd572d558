/*
 * Provides a zoom-and-pan container for media: pure helper functions compute clamped
 * MediaTransform values, and MmMediaTransformLayer applies them to its content through a
 * graphicsLayer. Size, transform and animation job live in state remembered per key, so a new key
 * starts again from the identity transform. A tap runs the action. A double tap either reports a
 * seek direction to onProgress or animates between zoom 2.5 and identity. Pinches, and one-finger
 * drags while zoomed, update the transform directly. Every transform change goes through
 * updateTransform, which stores it and reports the scale, while onSettle brackets each gesture
 * that moves the transform with true and then false.
 */
package app.media

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Returns 0 for a zero or negative bound, since coerceIn throws when its minimum exceeds its
 * maximum; otherwise limits value to -bound..bound.
 */
fun clampToBound(value: Float, bound: Float): Float {
    return if (bound <= 0f) {
        0f
    } else {
        value.coerceIn(-bound, bound)
    }
}

/**
 * Clamps scale to 1..5 and the offset so the scaled content, which graphicsLayer scales about its
 * centre, never pulls an edge inside the layer. Example: width 1000 at scale 2 gives maxX = 1000 *
 * 1 / 2 = 500, so an x offset of 700 becomes 500.
 */
fun constrainTransform(transform: MediaTransform, size: IntSize): MediaTransform {
    val scale = transform.scale.coerceIn(1f, 5f)
    // At scale 1, or before the layer is measured, there is nothing to pan, so the identity
    // transform is returned and any offset is dropped.
    if (scale <= 1f || size.width <= 0 || size.height <= 0) {
        return MediaTransform()
    }
    val width = size.width.toFloat()
    val maxX = width * (scale - 1f) / 2f
    val maxY = size.height * (scale - 1f) / 2f
    return MediaTransform(
        scale = scale,
        offset = Offset(
            clampToBound(transform.offset.x, maxX),
            clampToBound(transform.offset.y, maxY)
        )
    )
}

// Resets when already zoomed in, otherwise zooms in around the tapped point.
fun computeFling(current: MediaTransform, velocity: Offset, size: IntSize): MediaTransform {
    // The same 1.05 threshold gates one-finger panning, so a scale just above 1 counts as not
    // zoomed.
    if (current.scale > 1.05f) {
        return MediaTransform()
    }
    val center = Offset(size.width / 2f, size.height / 2f)
    // velocity holds the tap position here, and subtracting the centre gives the tap's distance
    // from the middle. Negating that times 1.5 (the target scale minus 1) keeps the tapped point
    // still: size 1000x800 and tap (700, 400) give volume (200, 0) and offset (-300, 0), and 2.5 *
    // 200 - 300 = 200.
    val volume = velocity - center
    return constrainTransform(
        MediaTransform(
            scale = 2.5f,
            offset = Offset(
                -volume.x * 1.5f,
                -volume.y * 1.5f
            )
        ),
        size
    )
}

/**
 * Splits the layer in half: a double tap at x = 300 in a 1080-wide layer is left of 540 and gives
 * Backward, while a tap exactly at the middle gives Forward.
 */
fun pickFlingDirection(x: Float, width: Int): SeekDirection {
    return if (x < width / 2f) SeekDirection.Backward else SeekDirection.Forward
}

fun applyGestureZoom(current: MediaTransform, zoom: Float, pan: Offset, centroid: Offset, size: IntSize): MediaTransform {
    // Without a measured size there is nothing to clamp against, so the gesture leaves the
    // transform unchanged.
    if (size.width <= 0 || size.height <= 0) {
        return current
    }
    // A zero, negative, NaN or infinite zoom factor is treated as 1, so a bad event cannot
    // collapse or blow up the scale.
    val scale = (current.scale * (zoom.takeIf { it.isFinite() && it > 0f } ?: 1f)).coerceIn(1f, 5f)
    // ratio is how much the scale actually grew after clamping. Scaling the old offset by it and
    // adding centre * (1 - ratio) keeps the content under the centroid fixed. Example: scale 1 to
    // 2 with offset 0 and the centroid 200 px right of centre gives ratio 2 and x offset -200, and
    // 2 * 200 - 200 = 200.
    val ratio = scale / current.scale.coerceAtLeast(1f)
    val center = centroid - Offset(size.width / 2f, size.height / 2f)
    return constrainTransform(
        MediaTransform(
            scale = scale,
            offset = Offset(
                current.offset.x * ratio + pan.x + center.x * (1f - ratio),
                current.offset.y * ratio + pan.y + center.y * (1f - ratio)
            )
        ),
        size
    )
}

@Composable
fun MmMediaTransformLayer(
    key: Any?,
    modifier: Modifier = Modifier,
    action: () -> Unit = { doNothing() },
    onProgress: ((SeekDirection) -> Unit)? = null,
    onScale: (Float) -> Unit = { ignoreFloatChange(it) },
    onSettle: (Boolean) -> Unit = { ignoreBooleanChange(it) },
    content: @Composable BoxScope.() -> Unit
) {
    // These three states are remembered per key, so a new key starts with zero size, identity
    // transform and no job.
    val size = remember(key) { mutableStateOf(IntSize.Zero) }
    val transform = remember(key) { mutableStateOf(MediaTransform()) }
    val job = remember(key) { mutableStateOf<Job?>(null) }
    val scope = rememberCoroutineScope()
    // The callbacks are wrapped with rememberUpdatedState so the pointer coroutines, which do not
    // restart when these lambdas change, always call the latest ones.
    val actionState = rememberUpdatedState(action)
    val onProgressState = rememberUpdatedState(onProgress)
    val onScaleState = rememberUpdatedState(onScale)
    val onSettleState = rememberUpdatedState(onSettle)
    // Its cleanup runs when the key changes or the layer leaves composition, cancelling an
    // in-flight animation and reporting onSettle(false).
    DisposableEffect(key) { createDisposableEffect(job, onSettleState) }
    // Reading the size here recomposes on each size change. The effect then re-clamps the current
    // transform, for example when the layer shrinks while zoomed, and writes only when clamping
    // changed something.
    LaunchedEffect(getOffset(size)) {
        val constrained = constrainTransform(getTransform(transform), getOffset(size))
        if (constrained != getTransform(transform)) {
            updateTransform(transform, onScaleState, constrained)
        }
    }
    val transformModifier = modifier
        .clipToBounds()
        .onSizeChanged { onOffsetChanged(size, it) }
        .pointerInput(key, onProgress != null) {
            detectTapGestures(
                onDoubleTap = { tapOffset ->
                    val onProgressValue = getOnProgress(onProgressState)
                    if (onProgressValue != null) {
                        onProgressValue.invoke(pickFlingDirection(tapOffset.x, getOffset(size).width))
                    } else {
                        animateTransform(
                            scope, transform, job, size, onScaleState,
                            computeFling(getTransform(transform), tapOffset, getOffset(size))
                        )
                    }
                },
                onTap = { getAction(actionState).invoke() }
            )
        }
        .pointerInput(key) {
            awaitEachGesture {
                // requireUnconsumed = false starts the gesture even if another handler has already
                // consumed the down event.
                awaitFirstDown(requireUnconsumed = false)
                // A new touch cancels any running double-tap animation, so the finger takes over
                // from the current transform.
                getJob(job)?.cancel()
                // Records whether onSettle(true) was sent for this gesture, so it is sent at most
                // once and is matched by false in finally.
                var pendingFlag = false
                try {
                    while (true) {
                        val event = awaitPointerEvent()
                        // Pointers that lifted in this event are dropped, and once none remain
                        // down the gesture ends.
                        val pointers = event.changes.filter { !it.changedToUp() }
                        if (pointers.isEmpty()) break
                        val pointerCount = pointers.size
                        // Two or more fingers pinch and pan together around the average position
                        // of the pointers still down.
                        if (pointerCount >= 2) {
                            if (!pendingFlag) {
                                pendingFlag = true
                                getOnRelease(onSettleState).invoke(true)
                            }
                            val centroid = Offset(
                                pointers.sumOf { it.position.x.toDouble() }.toFloat() / pointerCount,
                                pointers.sumOf { it.position.y.toDouble() }.toFloat() / pointerCount
                            )
                            val next = applyGestureZoom(
                                getTransform(transform),
                                event.calculateZoom(),
                                event.calculatePan(),
                                centroid,
                                getOffset(size)
                            )
                            updateTransform(transform, onScaleState, next)
                            // Consuming every change keeps other handlers from also acting on the
                            // pinch.
                            event.changes.forEach { it.consume() }
                        } else if (getTransform(transform).scale > 1.05f) {
                            val pointer = pointers.first()
                            if (pointer.positionChanged()) {
                                if (!pendingFlag) {
                                    pendingFlag = true
                                    getOnRelease(onSettleState).invoke(true)
                                }
                                // Zoom 1 makes ratio 1, so the centroid term drops out and only
                                // the finger's movement since the previous event is added.
                                val panOnly = applyGestureZoom(
                                    getTransform(transform),
                                    1f,
                                    pointer.position - pointer.previousPosition,
                                    pointer.position,
                                    getOffset(size)
                                )
                                updateTransform(transform, onScaleState, panOnly)
                                pointer.consume()
                            }
                        }
                    }
                } finally {
                    // finally also runs when the gesture coroutine is cancelled, so a gesture that
                    // sent true always sends false.
                    if (pendingFlag) {
                        getOnRelease(onSettleState).invoke(false)
                    }
                }
            }
        }
    Box(modifier = transformModifier, contentAlignment = Alignment.Center) {
        // The inner box fills the layer and carries the transform, and reading the state here
        // recomposes on every update. The outer box's clipToBounds hides the scaled overflow.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = getTransform(transform).scale,
                    scaleY = getTransform(transform).scale,
                    translationX = getTransform(transform).offset.x,
                    translationY = getTransform(transform).offset.y
                ),
            contentAlignment = Alignment.Center
        ) {
            content()
        }
    }
}

/**
 * Cancels any previous animation, then springs a fraction from 0 to 1 and interpolates linearly
 * from the transform at launch to value. Damping ratio 1 settles without oscillating. Each frame
 * is clamped against the current size, because the layer may resize mid-animation, and the stored
 * job lets a new touch or dispose cancel it.
 */
private fun animateTransform(scope: CoroutineScope, transform: MutableState<MediaTransform>, job: MutableState<Job?>, offset: MutableState<IntSize>, onScale: State<(Float) -> Unit>, value: MediaTransform) {
    getJob(job)?.cancel()
    val start = getTransform(transform)
    setJob(job, scope.launch {
        Animatable(0f).animateTo(
            1f,
            animationSpec = spring(dampingRatio = 1f, stiffness = 1500f)
        ) {
            updateTransform(
                transform, onScale, constrainTransform(
                    MediaTransform(
                        scale = start.scale + (value.scale - start.scale) * this.value,
                        offset = Offset(
                            start.offset.x + (value.offset.x - start.offset.x) * this.value,
                            start.offset.y + (value.offset.y - start.offset.y) * this.value
                        )
                    ),
                    getOffset(offset)
                )
            )
        }
    })
}

/**
 * Single path for every transform change: it stores the transform, then reports its scale, which
 * happens on each animation frame and each handled gesture event.
 */
private fun updateTransform(transform: MutableState<MediaTransform>, onScale: State<(Float) -> Unit>, value: MediaTransform) {
    setTransform(transform, value)
    getOnScale(onScale).invoke(value.scale)
}

private fun getTransform(transform: MutableState<MediaTransform>): MediaTransform {
    return transform.value
}

private fun setTransform(transform: MutableState<MediaTransform>, value: MediaTransform) {
    transform.value = value
}

/**
 * Internal because TransformDisposable reads the job through this accessor and the settle callback
 * through getOnRelease.
 */
internal fun getJob(job: MutableState<Job?>): Job? {
    return job.value
}

private fun setJob(job: MutableState<Job?>, value: Job?) {
    job.value = value
}

private fun getAction(action: State<() -> Unit>): () -> Unit {
    return action.value
}

private fun getOnProgress(onProgress: State<((SeekDirection) -> Unit)?>): ((SeekDirection) -> Unit)? {
    return onProgress.value
}

private fun getOnScale(onScale: State<(Float) -> Unit>): (Float) -> Unit {
    return onScale.value
}

internal fun getOnRelease(onSettle: State<(Boolean) -> Unit>): (Boolean) -> Unit {
    return onSettle.value
}

private fun doNothing() {
    Unit
}

private fun createDisposableEffect(job: MutableState<Job?>, onSettle: State<(Boolean) -> Unit>): DisposableEffectResult {
    return TransformDisposable(job, onSettle)
}

/**
 * Stores the measured layer size, which feeds all clamping and triggers the re-clamp
 * LaunchedEffect.
 */
private fun onOffsetChanged(offset: MutableState<IntSize>, value: IntSize) {
    setOffset(offset, value)
}

private fun ignoreFloatChange(value: Float) {
    Unit
}

private fun ignoreBooleanChange(value: Boolean) {
    Unit
}

/**
 * The size state is passed around under the name offset, but it holds the measured IntSize, not a
 * translation.
 */
private fun getOffset(offset: MutableState<IntSize>): IntSize {
    return offset.value
}

private fun setOffset(offset: MutableState<IntSize>, value: IntSize) {
    offset.value = value
}
