/*
 * Draws a horizontal playback seek bar on a Canvas and turns taps, drags and accessibility
 * set-progress actions into seek callbacks. Press, drag and release states are reported through
 * onDragStarted, onSeek, onDragFinished and onBooleanChange. A local seeking flag, set only by the
 * pointer gesture, drives animated growth of the whole bar, the track and the thumb. Each draw
 * layers the track, an optional loop band, the fill between fillStart and value, and then the
 * thumb on top. fractionAt maps pointer x positions to the 0..1 fraction passed to onSeek.
 */
package app.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.unit.dp

@Composable
fun MmVideoSeekBar(value: Float, onSeek: (Float) -> Unit, onDragStarted: () -> Unit = {}, onDragFinished: () -> Unit = {}, onBooleanChange: (Boolean) -> Unit = {}, enabled: Boolean = true, scaleOnSeek: Boolean = true, fillStart: Float = 0.0f, rangeStart: Float? = null, rangeEnd: Float? = null, modifier: Modifier = Modifier) {
    val contentDescription = MmStrings.playbackProgress
    // Only the pointer gesture sets this, so accessibility seeks never trigger the grow
    // animations.
    var isSeeking by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(if (scaleOnSeek && isSeeking && enabled) 1.025f else 1.0f, tween(MotionAccessor.INSTANCE.getControl(currentComposer, 0)))
    val trackHeight by animateDpAsState(if (isSeeking && enabled) 6.dp else 3.dp, tween(MotionAccessor.INSTANCE.getControlSettle(currentComposer, 0)))
    val thumbRadius by animateDpAsState(if (isSeeking && enabled) 6.5.dp else 5.dp, tween(MotionAccessor.INSTANCE.getControlSettle(currentComposer, 0)))
    // For example, value 1.3 draws as 1.0 and a fillStart of -0.2 draws as 0.
    val safeValue = value.coerceIn(0.0f, 1.0f)
    val safeFillStart = fillStart.coerceIn(0.0f, 1.0f)
    val safeRangeStart = rangeStart?.coerceIn(0.0f, 1.0f)
    val safeRangeEnd = rangeEnd?.coerceIn(0.0f, 1.0f)
    val trackColor = Color.White.copy(alpha = if (enabled) 0.3f else 0.16f)
    val activeColor = Color(MmColor.primary).copy(alpha = if (enabled) 1.0f else 0.45f)
    val loopColor = activeColor.copy(alpha = if (enabled) 0.42f else 0.18f)
    val thumbColor = Color.White.copy(alpha = if (enabled) 1.0f else 0.45f)
    // The 32dp height is the touch and drawing area, and the thin track is centred inside it.
    // graphicsLayer scales the whole canvas, including the thumb.
    Canvas(modifier = modifier.height(32.dp).graphicsLayer {
        scaleX = scale
        scaleY = scale
    }.semantics {
        this.contentDescription = contentDescription
        progressBarRangeInfo = ProgressBarRangeInfo(safeValue, 0.0f..1.0f)
        if (enabled) {
            // One accessibility action is handled as a complete drag: start, one clamped seek,
            // then finish. Returning true reports the action as handled.
            setProgress { target ->
                onDragStarted()
                onSeek(target.coerceIn(0.0f, 1.0f))
                onDragFinished()
                true
            }
        } else {
            disabled()
        }
    }.then(
        if (enabled) {
            Modifier.pointerInput(Unit) {
                awaitEachGesture {
                    // Stays false if the gesture is cancelled before a down arrives, so
                    // onDragFinished is never sent without a matching onDragStarted.
                    var started = false
                    try {
                        // Presses already consumed by another handler are ignored.
                        val down = awaitFirstDown(requireUnconsumed = true)
                        started = true
                        isSeeking = true
                        onBooleanChange(true)
                        onDragStarted()
                        // Seeking on the down itself makes a plain tap jump to that spot without
                        // any drag.
                        onSeek(fractionAt(down.position.x, size.width))
                        down.consume()
                        // Follow the first pointer until every pointer is released.
                        while (true) {
                            val event = awaitPointerEvent()
                            val change = event.changes.firstOrNull() ?: break
                            // The gesture ends once no pointer is pressed. The final change is
                            // consumed so outer handlers do not react to the release.
                            if (!event.changes.any { it.pressed }) {
                                change.consume()
                                break
                            }
                            // If the first pointer lifts while another stays down, the loop keeps
                            // waiting but stops seeking.
                            if (change.pressed) {
                                change.consume()
                                onSeek(fractionAt(change.position.x, size.width))
                            }
                        }
                    } finally {
                        // Runs when the gesture ends normally and also when its coroutine is
                        // cancelled, so the bar always shrinks back and listeners see false.
                        isSeeking = false
                        onBooleanChange(false)
                        if (started) {
                            onDragFinished()
                        }
                    }
                }
            }
        } else {
            Modifier
        }
    )) {
        val barHeightPx = trackHeight.toPx()
        val centerY = size.height / 2.0f
        // This x position is both the right end of the fill and the centre of the thumb.
        val width = size.width * safeValue
        val fillStartX = size.width * safeFillStart
        val radius = barHeightPx / 2.0f
        val trackSize = Size(size.width, barHeightPx)
        val trackOffset = Offset(0.0f, centerY - radius)
        drawRoundRect(trackColor, trackOffset, trackSize, CornerRadius(radius, radius))
        if (safeRangeStart != null && safeRangeEnd != null && safeRangeEnd > safeRangeStart) {
            val startX = size.width * safeRangeStart
            val endX = size.width * safeRangeEnd
            // The band is never narrower than the bar height. For example, on a 200px track with a
            // 6px bar, a range of 0.50 to 0.51 spans 2px and is widened to 6px.
            val loopSize = Size((endX - startX).coerceAtLeast(barHeightPx), barHeightPx)
            val loopOffset = Offset(startX, centerY - radius)
            drawRoundRect(loopColor, loopOffset, loopSize, CornerRadius(radius, radius))
        }
        // For example, width 200, value 0.6 and fillStart 0.4 fill from 80 to 120. When fillStart is
        // at or past value, lead is 0 and nothing is drawn.
        val fillLeft = fillStartX.coerceAtMost(width)
        val lead = (width - fillStartX).coerceAtLeast(0.0f)
        if (lead > 0.0f) {
            val fillSize = Size(lead, barHeightPx)
            val fillOffset = Offset(fillLeft, centerY - radius)
            drawRoundRect(activeColor, fillOffset, fillSize, CornerRadius(radius, radius))
        }
        // Drawn last, so the thumb sits on top of the track, the loop band and the fill.
        drawCircle(thumbColor, thumbRadius.toPx(), Offset(width, centerY))
    }
}

// Maps a horizontal pointer position to a 0..1 fraction of the given width.
private fun fractionAt(x: Float, width: Int): Float {
    // Guards against dividing by zero before the canvas is measured. For example, x 150 on width
    // 200 gives 0.75, and x -10 gives 0.
    if (width <= 0) {
        return 0.0f
    }
    return (x / width).coerceIn(0.0f, 1.0f)
}
