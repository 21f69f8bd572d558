/*
 * Turns one pointer gesture into a single-axis drag. Movement is summed until either axis passes
 * touchSlop. The gesture then locks to Horizontal or Vertical, or is given up until the last
 * finger lifts. While locked, each move goes to onDrag, is consumed and feeds a smoothed velocity,
 * which onDragEnd receives along with the direction.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChangedIgnoreConsumed
import kotlin.math.absoluteValue

/** The axis a drag locks to once it passes the touch slop. */
enum class DragDirection { Horizontal, Vertical }

class DragGestureLoop(
    private val onDragStart: () -> Unit,
    private val touchSlop: Float,
    private val onDirectionLocked: () -> Unit,
    private val onDrag: (DragDirection, Float) -> Unit,
    private val onDragEnd: (DragDirection, Float) -> Unit,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // Starts even on a down that another handler already consumed.
        val down = awaitFirstDown(requireUnconsumed = false)
        var startPosition = down.position
        var direction: DragDirection? = null
        // Once true, nothing can lock again in this gesture; it is set by consumed movement, an
        // unmatched slop test or a second finger.
        var waitingForRecomposition = false
        var velocity = 0f
        var horizontalDistance = 0f
        var verticalDistance = 0f
        var moveTime = down.uptimeMillis
        while (true) {
            val event = awaitPointerEvent()
            // A second finger drops the lock and calls onDragStart only if a lock existed, so
            // onDragEnd will not fire for this gesture.
            if (event.changes.count { it.pressed } > 1) {
                if (direction != null) {
                    onDragStart()
                }
                direction = null
                waitingForRecomposition = true
            } else {
            val current = event.changes.firstOrNull()
            if (current != null && current.positionChangedIgnoreConsumed()) {

            val delta = current.position - current.previousPosition

            if (direction == null && !waitingForRecomposition) {
                if (current.isConsumed) {
                    waitingForRecomposition = true
                } else {
                    horizontalDistance += delta.x
                    verticalDistance += delta.y
                    if (horizontalDistance.absoluteValue > touchSlop ||
                        verticalDistance.absoluteValue > touchSlop
                    ) {
                        // Only rightward or downward drags lock, and the main axis must beat the
                        // other by 15%: with touchSlop 8, h=10, v=4 locks Horizontal (10 > 4.6),
                        // while h=9, v=8 locks nothing.
                        direction = if (horizontalDistance > 0f &&
                            horizontalDistance.absoluteValue > verticalDistance.absoluteValue * 1.15f
                        ) {
                            DragDirection.Horizontal
                        } else if (verticalDistance > 0f &&
                            verticalDistance.absoluteValue > horizontalDistance.absoluteValue * 1.15f
                        ) {
                            DragDirection.Vertical
                        } else {
                            null
                        }
                        direction?.let { onDirectionLocked() } ?: run {
                            waitingForRecomposition = true
                        }
                    }
                }
            }

            // Also runs on the locking event, so onDrag gets only that event's delta, not the sum
            // built up before the lock.
            direction?.let { locked ->
                val value = if (locked == DragDirection.Horizontal) delta.x else delta.y
                val axisStart = if (locked == DragDirection.Horizontal) {
                    startPosition.x
                } else {
                    startPosition.y
                }
                val axisNow = if (locked == DragDirection.Horizontal) {
                    current.position.x
                } else {
                    current.position.y
                }
                // startPosition and moveTime hold the previous event, so each sample covers one
                // event; the 1 ms floor avoids dividing by zero.
                val stepMs = (current.uptimeMillis - moveTime).coerceAtLeast(1L)
                val sampleVelocity = ((axisNow - axisStart) / stepMs.toFloat()) * 1_000f
                // Smoothed pixels per second: 10 px in 16 ms samples 625, so velocity rises from 0
                // to 218.75.
                velocity = (velocity * 0.65f) + (sampleVelocity * 0.35f)
                onDrag(locked, value)
                current.consume()
                startPosition = current.position
                moveTime = current.uptimeMillis
            } ?: run {
                startPosition = current.position
                moveTime = current.uptimeMillis
            }
            }
            }
            // End the gesture on the event that lifts the last finger.
            if (event.changes.all { !it.pressed }) break
        }

        direction?.let { onDragEnd(it, velocity) }
    }
}
