/*
 * Reads one pointer gesture and reports single-finger, downward-starting drags as pan deltas,
 * skipping multi-touch and zoomed content.
 */
package app.media

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs

class PanGestureHandler(
    private val isZoomed: () -> Unit,
    private val zoomLevel: () -> Float,
    private val onPan: (dx: Float, dy: Float) -> Unit
) {
    suspend fun AwaitPointerEventScope.runSuspend() {
        // requireUnconsumed = false lets the gesture start even when another handler already
        // consumed the down event.
        awaitFirstDown(requireUnconsumed = false)
        var zoomGestureActive = false
        var panGestureActive = false
        while (true) {
            val event = awaitPointerEvent()
            val changes = event.changes.filterNot { it.changedToUp() }
            if (changes.isEmpty()) {
                // When every pointer is up the loop ends, and isZoomed is called only if a pan ran
                // during this gesture.
                if (panGestureActive) {
                    isZoomed()
                }
                break
            }

            if (changes.size >= 2) {
                // Two pointers seen once mark the whole gesture as zoom, so lifting a finger later
                // never starts a pan.
                zoomGestureActive = true
                continue
            }

            if (zoomGestureActive || zoomLevel() > 1.01f) {
                continue
            }

            val change = changes.first()
            if (change.positionChanged()) {
                val dragX = change.position.x - change.previousPosition.x
                val dragY = change.position.y - change.previousPosition.y
                // A pan starts only on a clearly downward, mostly vertical drag
                val isTapCandidate = !panGestureActive && abs(dragY) > abs(dragX) * 1.5f && dragY > 2f

                if (panGestureActive || isTapCandidate) {
                    onPan(dragX, dragY)
                    change.consume()
                    panGestureActive = true
                }
            }
        }
    }
}
