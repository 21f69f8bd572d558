/*
 * Clears focus when a press lands inside the modified element but outside every protected
 * rectangle, given in root coordinates. The element's root bounds are recorded on each layout, and
 * a pointer loop on the Initial pass tests each new press before children see it. Presses are
 * never consumed.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown

fun Modifier.mmClearFocusOnOutsideTap(
    enabled: Boolean = true,
    protectedBounds: () -> List<Rect> = { emptyList() },
): Modifier = composed {
    // When disabled, neither bounds tracking nor a pointer handler is installed.
    if (!enabled) return@composed Modifier
    val focusManager = LocalFocusManager.current
    // The pointerInput block is keyed on Unit and never restarts, so it reads the latest
    // protectedBounds lambda through this state instead of the first one.
    val protectedBoundsProvider = rememberUpdatedState(protectedBounds)
    val bounds = remember { mutableStateOf<Rect?>(null) }

    Modifier
        .onGloballyPositioned { coordinates ->
            bounds.value = coordinates.boundsInRoot()
        }
        .pointerInput(Unit) {
            awaitPointerEventScope {
                clearFocusOnOutsideTapLoop(
                    focusManager = focusManager,
                    bounds = bounds,
                    protectedBounds = protectedBoundsProvider,
                )
            }
        }
}

// Moves the local tap position by the origin of [bounds] and checks that it hits none of the protected areas.
fun isTapOutsideProtected(
    enabled: Boolean,
    bounds: Rect?,
    tapPosition: Offset,
    protectedBounds: List<Rect>,
): Boolean {
    if (!enabled) return false
    // False until the first layout reports bounds. For example, bounds with left 0 and top 100
    // plus a tap at (20, 30) test root point (20, 130), which Rect(0, 120, 200, 160) contains, so
    // focus stays.
    return bounds != null
        && protectedBounds.none { protected ->
            protected.contains(
                Offset(
                    x = bounds.left + tapPosition.x,
                    y = bounds.top + tapPosition.y,
                ),
            )
        }
}

// Clears focus on each press that lands outside every protected area; runs as long as the pointer input.
private suspend fun AwaitPointerEventScope.clearFocusOnOutsideTapLoop(
    focusManager: FocusManager,
    bounds: State<Rect?>,
    protectedBounds: State<() -> List<Rect>>,
) {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        // Moves and releases are skipped; with several simultaneous downs, only the first is
        // tested.
        val press = event.changes.firstOrNull { it.changedToDown() } ?: continue
        if (isTapOutsideProtected(true, bounds.value, press.position, protectedBounds.value())) {
            focusManager.clearFocus()
        }
    }
}
