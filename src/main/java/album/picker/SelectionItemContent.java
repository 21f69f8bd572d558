/*
 * Supplies the per-index body for the media grid. It holds every input a cell needs as fields. For
 * each index it resolves the PhotoItem, its 1-based selection position, the locked, selected,
 * disabled and animate flags, then draws the cell through
 * MediaSelectionGrid.renderPhotoCellWrapper. Toggle and click lambdas are remembered per cell and
 * rebuilt when any captured input changes. Clicks reach MediaSelectionGrid.dispatchItemClick
 * through itemClick, toggles reach toggleSelection through toggleClick, and l adapts the generic
 * four-argument callback to renderItem.
 */
package album.picker;

import G.o_2;
import G.q1_2;

import com.drarinex.fire.common.PhotoItem;

import e3.a_2;
import e3.l_2;
import e3.p_2;
import e3.r_2;

import f3.s_2;

import java.util.List;
import java.util.Set;

import app.media.MediaPreviewInfoConfig;
import app.media.PreviewSelection;
import app.media.PreviewStateHolder;

import u.q_2;

/**
 * One instance is created per gridContent call and shared by every grid item. The fields are
 * final, so a change in any input arrives as a new instance when mediaSelectionGrid rebuilds its
 * content.
 */
public final class SelectionItemContent implements r_2 {
    public final List photos;
    public final Set selectedMediaIds;
    public final List selected;
    public final int maxSelectionCount;
    public final PreviewStateHolder previewState;
    /**
     * State holding the id-to-position map; renderItem reads it when composing to pick
     * selectionIndex.
     */
    public final q1_2 indexByIdState;
    public final p_2 onSelectionChange;
    public final PickerOptions mode;
    public final l_2 onPreviewRequest;
    public final String mediaIdPrefix;
    public final PreviewSelection previewSelection;
    public final MediaPreviewInfoConfig previewInfoConfig;
    public final l_2 onComplete;
    /**
     * State holding the grid's scrolling flag, read while composing so cells recompose when
     * scrolling starts or stops.
     */
    public final q1_2 scrollingState;

    public SelectionItemContent(List photos, Set selectedMediaIds, List selected, int maxSelectionCount,
            PreviewStateHolder previewState, q1_2 indexByIdState, p_2 onSelectionChange, PickerOptions mode,
            l_2 onPreviewRequest, String mediaIdPrefix, PreviewSelection previewSelection,
            MediaPreviewInfoConfig previewInfoConfig, l_2 onComplete, q1_2 scrollingState) {
        this.photos = photos;
        this.selectedMediaIds = selectedMediaIds;
        this.selected = selected;
        this.maxSelectionCount = maxSelectionCount;
        this.previewState = previewState;
        this.indexByIdState = indexByIdState;
        this.onSelectionChange = onSelectionChange;
        this.mode = mode;
        this.onPreviewRequest = onPreviewRequest;
        this.mediaIdPrefix = mediaIdPrefix;
        this.previewSelection = previewSelection;
        this.previewInfoConfig = previewInfoConfig;
        this.onComplete = onComplete;
        this.scrollingState = scrollingState;
    }

    /**
     * Body of the remembered click lambda; it forwards to itemClick with the same arguments.
     */
    public static Q2.D_2 forwardItemClick(PhotoItem item, int index, Set selectedMediaIds, List selected,
            int maxSelectionCount, PickerOptions mode, l_2 onComplete, q1_2 indexByIdState, List photos,
            l_2 onPreviewRequest, String mediaIdPrefix, PreviewStateHolder previewState,
            PreviewSelection previewSelection, MediaPreviewInfoConfig previewInfoConfig, p_2 onSelectionChange) {
        return itemClick(item, index, selectedMediaIds, selected, maxSelectionCount, mode, onComplete,
                indexByIdState, photos, onPreviewRequest, mediaIdPrefix, previewState, previewSelection,
                previewInfoConfig, onSelectionChange);
    }

    /**
     * Body of the remembered toggle lambda: it applies toggleSelectionItem's rules for locked ids
     * and the limit to this cell's photo.
     */
    public static final Q2.D_2 toggleClick(PhotoItem item, Set selectedMediaIds, List selected,
            int maxSelectionCount, p_2 onSelectionChange, q1_2 indexByIdState) {
        MediaSelectionGrid.toggleSelection(selectedMediaIds, selected, maxSelectionCount, onSelectionChange,
                indexByIdState, item);
        return Q2.D_2.a;
    }

    /**
     * Reorders the captured click arguments into the order that dispatchItemClick takes; the
     * result is ignored.
     */
    public static final Q2.D_2 itemClick(PhotoItem item, int index, Set selectedMediaIds, List selected,
            int maxSelectionCount, PickerOptions mode, l_2 onComplete, q1_2 indexByIdState, List photos,
            l_2 onPreviewRequest, String mediaIdPrefix, PreviewStateHolder previewState,
            PreviewSelection previewSelection, MediaPreviewInfoConfig previewInfoConfig, p_2 onSelectionChange) {
        MediaSelectionGrid.dispatchItemClick(selectedMediaIds, selected, maxSelectionCount, mode, onComplete,
                indexByIdState, photos, onPreviewRequest, mediaIdPrefix, previewState, previewSelection,
                previewInfoConfig, onSelectionChange, item, index);
        return Q2.D_2.a;
    }

    /**
     * Composes the cell at index. Only the index gets a change check here, since the item scope is
     * not used beyond its null check. When the index flags match the unchanged pattern and the
     * composer permits it, the cell is skipped.
     */
    public final void renderItem(q_2 $this$items, int index, G.l_2 composer, int changed) {
        s_2.f($this$items, "$this$items");
        if ((changed & 0x30) == 0) {
            changed |= composer.h(index) ? 32 : 16;
        }
        if ((changed & 0x91) == 144 && composer.u()) {
            composer.B();
        } else {
            if (o_2.G()) {
                o_2.S(1053069009, changed, -1,
                        "com.drarinex.fire.mediapicker.MediaSelectionGrid.<anonymous>.<anonymous>.<anonymous> (MediaSelectionGrid.kt:228)");
            }
            PhotoItem item = (PhotoItem) photos.get(index);
            boolean alreadySelected = selectedMediaIds.contains(item.getMediaId());
            int selectionIndex;
            Integer storedIndex;
            // A locked photo always gets position 0, even if it also appears in the map, so it
            // never shows a number. Otherwise the map gives its 1-based order, and a missing id
            // gives 0.
            if (!alreadySelected && (storedIndex = (Integer) MediaSelectionGrid.getCountMapState(indexByIdState)
                    .get(item.getMediaId())) != null) {
                selectionIndex = storedIndex;
            } else {
                selectionIndex = 0;
            }
            boolean isSelected;
            if (selectionIndex > 0) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            // A cell is disabled only when it is neither locked nor selected and the selection is
            // full. Example: with max 3 and three selected, every other unselected cell is
            // disabled; with max 0, every unselected cell is disabled from the start.
            boolean isDisabled = !alreadySelected && !isSelected && selected.size() >= maxSelectionCount;
            // The scrolling flag is read on each composition of the cell, so GIF animation stops
            // while the grid moves and resumes when it settles.
            boolean animate = MediaSelectionGrid.shouldAnimate(item.isGif(),
                    MediaSelectionGrid.readIsScrolling(scrollingState));
            PreviewStateHolder cellPreviewState = previewState;
            composer.e(-1899811380);
            // The toggle lambda is rebuilt when any value it captures changes, including the item
            // itself. Otherwise a reused cell could toggle a stale photo or apply an old limit.
            boolean toggleChanged = composer.k(selectedMediaIds) | composer.R(indexByIdState) | composer.k(selected)
                    | composer.h(maxSelectionCount) | composer.R(onSelectionChange) | composer.k(item);
            Set toggleSelectedIds = selectedMediaIds;
            List toggleSelected = selected;
            int toggleMax = maxSelectionCount;
            p_2 toggleOnChange = onSelectionChange;
            q1_2 toggleIndexState = indexByIdState;
            Object toggleValue = composer.f();
            if (toggleChanged || toggleValue == G.l_2.a.a()) {
                composer.I(toggleValue = (a_2) () -> toggleClick(item, toggleSelectedIds, toggleSelected, toggleMax,
                        toggleOnChange, toggleIndexState));
            }
            a_2 onToggleSelection = (a_2) toggleValue;
            composer.O();
            composer.e(-1899809547);
            // (changed & 0x70) == 32 is the changed pattern of the index slot. The click lambda
            // captures the index for the preview start, so a moved item needs a fresh lambda even
            // when nothing else changed.
            boolean clickChanged = (changed & 0x70) == 32 | (composer.R(indexByIdState) | composer.k(selectedMediaIds)
                    | composer.k(selected) | composer.h(maxSelectionCount) | composer.R(mode) | composer.k(photos)
                    | composer.R(onPreviewRequest) | composer.R(mediaIdPrefix) | composer.R(previewState)
                    | composer.k(previewSelection) | composer.k(previewInfoConfig) | composer.R(onSelectionChange)
                    | composer.R(onComplete) | composer.k(item));
            Set clickSelectedIds = selectedMediaIds;
            List clickSelected = selected;
            int clickMax = maxSelectionCount;
            PickerOptions clickMode = mode;
            l_2 clickOnComplete = onComplete;
            q1_2 clickIndexState = indexByIdState;
            List clickPhotos = photos;
            l_2 clickOnPreviewRequest = onPreviewRequest;
            String clickPrefix = mediaIdPrefix;
            PreviewStateHolder clickPreviewState = previewState;
            PreviewSelection clickPreviewSelection = previewSelection;
            MediaPreviewInfoConfig clickPreviewInfoConfig = previewInfoConfig;
            p_2 clickOnChange = onSelectionChange;
            Object clickValue = composer.f();
            PhotoItem cellItem;
            if (!clickChanged && clickValue != G.l_2.a.a()) {
                cellItem = item;
            } else {
                cellItem = item;
                a_2 click = () -> forwardItemClick(item, index, clickSelectedIds, clickSelected, clickMax, clickMode,
                        clickOnComplete, clickIndexState, clickPhotos, clickOnPreviewRequest, clickPrefix,
                        clickPreviewState, clickPreviewSelection, clickPreviewInfoConfig, clickOnChange);
                composer.I(click);
                clickValue = click;
            }
            a_2 onClick = (a_2) clickValue;
            composer.O();
            // Cells are selectable in every mode except CompleteSelection, where the toggle target
            // is not drawn and a tap completes the pick instead.
            MediaSelectionGrid.renderPhotoCellWrapper(cellItem, selectionIndex, alreadySelected, isDisabled,
                    isSelected, animate, cellPreviewState, onToggleSelection, onClick,
                    mode != PickerOptions.CompleteSelection, composer, 0);
            if (o_2.G()) {
                o_2.R();
            }
        }
    }

    /**
     * Adapter from the grid's generic four-argument item callback: it casts the scope, index,
     * composer and flags, then calls renderItem.
     */
    @Override
    public Object l(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        renderItem((q_2) scopeArg, ((Number) indexArg).intValue(), (G.l_2) composerArg,
                ((Number) changedArg).intValue());
        return Q2.D_2.a;
    }
}
