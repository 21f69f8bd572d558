/*
 * Draws the picker's four-column photo grid and reports every selection change through
 * onSelectionChange, leaving the selected list itself to the caller. A tap on a cell goes through
 * click, which opens a preview, toggles the photo or hands it to onPick, depending on mode. The
 * cell's top-right corner toggles directly. The preview gets a PreviewSelection built once that
 * reads the latest values through updated-state holders. The tap, corner and preview paths skip
 * locked photos and add only while the selection is below the limit.
 */
package album.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.media.MediaItemMappers
import app.media.MediaPreviewItem
import app.media.MediaPreviewOverlayState
import app.media.MmMediaPreviewSource
import app.media.PreviewRequest
import app.media.PreviewSelection
import app.media.PreviewStateHolder
import app.media.rememberPreviewStateHolder
import app.mediapicker.MediaPickerItemTapBehavior
import app.ui.LoadingStyle
import app.ui.MmColor
import app.ui.MmImage
import app.ui.MmLoading
import app.ui.MmStrings
import app.ui.MmText
import app.ui.SelectionIndicatorKt
import app.ui.TextRole
import app.ui.mmLazyGridDragSelection
import com.drarinex.fire.common.PhotoItem
import com.drarinex.fire.inject.PhotoMediaKind

/** What a tap on a grid cell does: preview, toggle the selection, or complete the pick. */
typealias GridMode = MediaPickerItemTapBehavior

/**
 * The picker's photo grid, the form of MediaSelectionGrid.mediaSelectionGrid (MediaSelectionGrid.java,
 * out of the build) that Kotlin calls: four columns, drag selection, each cell with its order in the
 * selection. Photos in [lockedIds] are shown as already selected and never change; additions stop at
 * [maxSelectionCount]. [isLoadingMore] adds a spinner row after the photos.
 */
@Composable
fun PhotoGrid(
    photos: List<PhotoItem>,
    selected: List<PhotoItem>,
    maxSelectionCount: Int,
    onSelectionChange: (PhotoItem, Boolean) -> Unit,
    onPreviewRequest: (MediaPreviewOverlayState) -> Unit,
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    lockedIds: Set<String> = emptySet(),
    mode: GridMode = GridMode.Preview,
    onPick: ((PhotoItem) -> Unit)? = null,
    sourceKey: String = "media-selection-grid",
    isLoadingMore: Boolean = false,
) {
    // A negative limit throws IllegalArgumentException. Zero is allowed and leaves every unlocked,
    // unselected cell disabled.
    require(maxSelectionCount >= 0) { "maxSelectionCount must not be negative" }
    // These holders let previewSelection, which is built only once, read this composition's
    // photos, selection, limit, locked ids and callback instead of those captured at creation.
    val photosState = rememberUpdatedState(photos)
    val selectedState = rememberUpdatedState(selected)
    val maxState = rememberUpdatedState(maxSelectionCount)
    val lockedState = rememberUpdatedState(lockedIds)
    val onChangeState = rememberUpdatedState(onSelectionChange)
    val previewState = rememberPreviewStateHolder()
    // Photo id -> 1-based position in the selection (MediaSelectionGrid.buildIndexById).
    val indexById = remember(selected) { derivedStateOf { selected.mapIndexed { i, p -> p.id to i + 1 }.toMap() } }
    // Reads every value through its holder, as MediaSelectionGrid's preview selection does.
    val previewSelection = remember {
        // The index lambda gives 0 for a photo outside the selection, since indexOfFirst returns
        // -1. The toggle lambda looks in the page first and then in the selection, so a selected
        // photo no longer on this page can still be deselected.
        PreviewSelection(
            { selectedState.value.map { MediaItemMappers.fromPhotoItem(it) } },
            { item: MediaPreviewItem -> selectedState.value.any { it.id == item.id } },
            { item: MediaPreviewItem -> selectedState.value.indexOfFirst { it.id == item.id } + 1 },
            { item: MediaPreviewItem ->
                val photo = photosState.value.firstOrNull { it.id == item.id } ?: selectedState.value.firstOrNull { it.id == item.id }
                if (photo != null && photo.id !in lockedState.value) {
                    val isSelected = selectedState.value.any { it.id == photo.id }
                    if (isSelected || selectedState.value.size < maxState.value) onChangeState.value(photo, !isSelected)
                }
            },
        )
    }
    // MediaSelectionGrid.toggleSelectionItem.
    fun toggle(photo: PhotoItem) {
        if (photo.id in lockedIds) return
        val isSelected = indexById.value.containsKey(photo.id)
        // Removal needs no room, but an addition needs selected.size below the limit. With a limit
        // of 3 and three photos selected, a tap on a fourth does nothing, while a tap on a
        // selected one removes it.
        if (isSelected || selected.size < maxSelectionCount) onSelectionChange(photo, !isSelected)
    }
    // MediaSelectionGrid.handleItemClick: the request id joins the prefix, every photo id and the index.
    fun click(photo: PhotoItem, index: Int) {
        val isSelected = indexById.value.containsKey(photo.id)
        // An unselected photo with the selection full is ignored in every mode, so it cannot even
        // be previewed.
        if (photo.id in lockedIds || !(isSelected || selected.size < maxSelectionCount)) return
        when (mode) {
            GridMode.Preview -> {
                val items = MediaItemMappers.fromPhotoItems(photos)
                // With the default sourceKey, photos p1 and p2 and a tap on the second give
                // "media-selection-grid:p1|p2#1". The key changes whenever the page's ids or the
                // tapped position change.
                val key = sourceKey + ":" + items.joinToString("|") { it.id } + "#" + index
                onPreviewRequest(MediaPreviewOverlayState(PreviewRequest(key, items, index), previewState, previewSelection))
            }
            GridMode.Select -> toggle(photo)
            GridMode.CompleteSelection -> onPick?.invoke(photo)
        }
    }
    // Drag selection is off in CompleteSelection mode. Its callback looks each id up in the latest
    // photos and drops ids no longer on the page. The selected-id set is keyed on a copy of the
    // list, so it is rebuilt when the contents change.
    val dragModifier = modifier.mmLazyGridDragSelection(
        gridState, remember(photos) { photos.map { it.id } }, remember(selected.toList()) { selected.map { it.id }.toSet() },
        { id: String, add: Boolean -> photosState.value.firstOrNull { it.id == id }?.let { onChangeState.value(it, add) } },
        mode != GridMode.CompleteSelection, maxSelectionCount, lockedIds,
    )
    LazyVerticalGrid(
        GridCells.Fixed(4), dragModifier, gridState, PaddingValues(2.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp), horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Cells are keyed by photo id, so ids in photos must be unique; Compose's lazy grid
        // rejects a repeated key.
        itemsIndexed(photos, key = { _, photo -> photo.id }) { index, photo ->
            val alreadySelected = photo.id in lockedIds
            val order = if (alreadySelected) 0 else indexById.value[photo.id] ?: 0
            // Only unselected, unlocked cells are disabled, and only once the selection reaches
            // the limit. With a limit of 2 and two selected, every other cell is dimmed and cannot
            // be clicked.
            val disabled = !alreadySelected && order == 0 && selected.size >= maxSelectionCount
            PhotoCell(photo, order, alreadySelected, disabled, mode != GridMode.CompleteSelection, previewState,
                { toggle(photo) }, { click(photo, index) })
        }
        if (isLoadingMore) {
            // The spinner spans maxLineSpan, a whole row, so it sits below the last photos instead
            // of taking a single grid cell.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Box(Modifier.fillMaxWidth().padding(12.dp), contentAlignment = Alignment.Center) { MmLoading(style = LoadingStyle.Circular) }
            }
        }
    }
}

/** One cell (MediaSelectionGrid.photoCell): thumbnail, selected/disabled/already-selected overlays and the order indicator. */
@Composable
private fun PhotoCell(
    photo: PhotoItem, selectionIndex: Int, alreadySelected: Boolean, disabled: Boolean, selectable: Boolean,
    previewState: PreviewStateHolder, onToggle: () -> Unit, onClick: () -> Unit,
) {
    // The whole cell runs click, but only when it is neither locked nor disabled.
    MmMediaPreviewSource(
        previewState, photo.id, photo.mediaKind == PhotoMediaKind.Gif,
        Modifier.aspectRatio(1f).clickable(enabled = !alreadySelected && !disabled, onClick = onClick),
    ) {
        MmImage(photo.thumbnailUri.ifEmpty { photo.uri }, modifier = Modifier.fillMaxSize(), cornerRadius = 0.dp)
        if (selectionIndex > 0) Box(Modifier.fillMaxSize().background(Color(0x33FFFFFF)))
        if (disabled) Box(Modifier.fillMaxSize().background(Color(MmColor.neutral100).copy(alpha = 0.4f)))
        if (alreadySelected) {
            Box(Modifier.fillMaxSize().background(Color(0x80000000)), contentAlignment = Alignment.Center) {
                MmText(MmStrings.alreadySelected, role = TextRole.Caption, color = -1)
            }
        } else if (selectable && !disabled) {
            // The top-right third of the cell is a separate target that toggles the selection
            // directly, whatever the tap mode. It is absent in CompleteSelection mode and on
            // disabled cells.
            Box(
                Modifier.align(Alignment.TopEnd).fillMaxWidth(1f / 3).fillMaxHeight(1f / 3).clickable(onClick = onToggle),
                contentAlignment = Alignment.Center,
            ) { SelectionIndicatorKt.SelectionIndicator(selectionIndex, currentComposer, 0) }
        }
    }
}
