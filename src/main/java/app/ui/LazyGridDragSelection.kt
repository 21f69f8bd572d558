package app.ui

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput

/** Whether the current drag gesture adds the cells it passes to the selection or removes them. */
enum class SelectionMode { Add, Remove }

/**
 * Drag selection over a lazy grid: a long press on a cell starts a gesture, the first cell decides
 * whether the gesture adds or removes (MultiSelector), and every cell the pointer then passes is
 * changed the same way, additions stopping at maxSelection selected keys. Keys in lockedKeys and
 * keys not in keys are never changed. Nothing happens while enabled is false.
 */
@Composable
fun <K : Any> Modifier.mmLazyGridDragSelection(
    gridState: LazyGridState,
    keys: List<K>,
    selectedKeys: Collection<K>,
    onSelectionChange: (K, Boolean) -> Unit,
    enabled: Boolean = true,
    maxSelection: Int = Int.MAX_VALUE,
    lockedKeys: Set<K> = emptySet(),
): Modifier {
    val currentKeys by rememberUpdatedState(keys)
    val currentSelected by rememberUpdatedState(selectedKeys)
    val currentOnChange by rememberUpdatedState(onSelectionChange)
    val currentLocked by rememberUpdatedState(lockedKeys)
    if (!enabled) return this
    return pointerInput(gridState, maxSelection) {
        var selector: MultiSelector? = null
        // The visible cell under the pointer; item offsets count from the viewport start, which
        // lies before the content padding.
        fun keyAt(position: Offset): K? {
            val layout = gridState.layoutInfo
            return layout.visibleItemsInfo
                .map { VisibleItemInfo(it.key, it.offset.x, it.offset.y - layout.viewportStartOffset, it.size.width, it.size.height) }
                .firstOrNull { it.contains(position.x, position.y) }?.key?.let { key -> currentKeys.firstOrNull { it == key } }
        }
        fun report(change: LazySelectionChange?) {
            @Suppress("UNCHECKED_CAST")
            if (change != null) currentOnChange(change.key as K, change.selected)
        }
        detectDragGesturesAfterLongPress(
            onDragStart = { position ->
                val start = MultiSelector(maxSelection, currentSelected)
                selector = start
                val key = keyAt(position)
                if (key != null) report(start.toggleKey(key, key !in currentLocked))
            },
            onDragEnd = { selector = null },
            onDragCancel = { selector = null },
            onDrag = { change, _ ->
                val key = keyAt(change.position)
                if (key != null) report(selector?.applyKey(key, key !in currentLocked))
            },
        )
    }
}
