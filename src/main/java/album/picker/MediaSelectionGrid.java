/*
 * Renders a lazy vertical grid of PhotoItem cells in which a tap opens a preview, toggles
 * selection or completes the pick, depending on PickerOptions, and a drag gesture selects by media
 * id. mediaSelectionGrid checks its arguments and wraps the inputs in state holders. From them it
 * derives a map from media id to 1-based selection order, a scrolling flag, a window of photos to
 * preload and the id lists, then hands one SelectionItemContent per index to the grid. Each cell
 * draws through photoCell and PhotoThumbnail, and a GIF is asked to animate only while the grid is
 * not scrolling. A PreviewSelection, created once when its slot is empty, lets the preview overlay
 * read and change the same selection through those state holders. Many small static methods only
 * forward to one another so that lambdas and restart scopes can reach them.
 */
package album.picker;

import G.F0_2;
import G.P0_2;
import G.R0_2;
import G.g1_2;
import G.i_2;
import G.l0_2;
import G.o_2;
import G.q1_2;
import G.v1_2;

import app.ui.MediaBadges;
import app.ui.SelectionIndicatorKt;
import app.ui.MediaComponentsKt;
import app.ui.MmComponentsKt;
import app.ui.LazyGridDragSelectionKt;
import app.ui.TextRole;
import app.ui.MediaKind;
import app.ui.LineAccessor;
import app.ui.MmColor;
import app.ui.MmStrings;

import R2.S_2;
import R2.r_2;
import R2.s_2;
import R2.z_2;

import S.g_2;

import Y.t0_2;
import Y.v0_2;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.f_2;

import com.drarinex.fire.common.PhotoItem;

import e3.a_2;
import e3.l_2;
import e3.p_2;
import e3.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ui.layout2.v_2;

import k3.h_2;

import app.media.FramePlayerUtils;
import app.media.PlaybackHandoffState;
import app.media.MediaPreviewInfoConfig;
import app.media.MediaPreviewItem;
import app.media.MediaItemMappers;
import app.media.MediaPreviewOverlayState;
import app.media.PreviewRequest;
import app.media.PreviewSelection;
import app.media.PreviewStateHolder;
import app.media.AnimatedGifImage;
import app.media.MediaPreviewSessionKt;

import u.B_2;
import u.F_2;
import u.H_2;
import u.I_2;
import u.b_2;
import u.k_2;

/**
 * Holds only static members and is declared abstract, so it is not instantiated directly.
 */
public abstract class MediaSelectionGrid {
    /**
     * Reads the selection through the state holder at call time, so the preview overlay gets the
     * latest selection rather than the list captured when the PreviewSelection was built. The
     * MediaPreviewItem values come out in the same order as the selected list.
     */
    public static final List selectionItems(q1_2 selectedState) {
        Iterable value = (Iterable) selectedState.getValue();
        ArrayList list = new ArrayList<>(s_2.x(value, 10));
        for (PhotoItem item : (Iterable<PhotoItem>) value) {
            list.add(MediaItemMappers.fromPhotoItem(item));
        }
        return list;
    }

    /**
     * Answers whether any selected PhotoItem has a media id equal to the preview item's id. An
     * empty collection skips the scan and returns false. Otherwise the do-while loop advances
     * until an id matches, which sets found to true, or until the iterator runs out, which returns
     * the still-false found.
     */
    public static final boolean containsSelection(q1_2 selectedState, MediaPreviewItem item) {
        f3.s_2.f(item, "item");
        Iterable value = (Iterable) selectedState.getValue();
        boolean isCollection = value instanceof Collection;
        boolean found = false;
        if (!isCollection || !((Collection) value).isEmpty()) {
            Iterator iterator = value.iterator();
            do {
                if (!iterator.hasNext()) {
                    return found;
                }
            } while (!f3.s_2.b(((PhotoItem) iterator.next()).getMediaId(), item.getId()));
            found = true;
        }
        return found;
    }

    /**
     * Source of the derived scrolling state built in mediaSelectionGrid. It is read again whenever
     * that state is evaluated, so cells can stop GIF animation while the grid moves.
     */
    public static final boolean gridScrolling(H_2 gridState) {
        return gridState.c();
    }

    /**
     * Unwraps the boolean produced by gridScrolling; SelectionItemContent reaches it through
     * readIsScrolling.
     */
    public static final boolean isScrolling(q1_2 scrollingState) {
        return (Boolean) scrollingState.getValue();
    }

    /**
     * Picks the photos that MmPreloadEffect should warm up. The window follows the grid's current
     * visible item indices, so it moves as the user scrolls.
     */
    public static final List visibleItems(H_2 gridState, List photos) {
        List visibleItemsInfo = gridState.p().i();
        List result;
        // Before the grid has laid out any item there are no indices to anchor on, so a fixed
        // slice of photos taken through z_2.C0 is used instead.
        if (visibleItemsInfo.isEmpty()) {
            result = z_2.C0(photos, 16);
        } else {
            // Range from 8 items before the first visible one to 16 after the last visible one.
            int firstIndex = ((k_2) z_2.d0(visibleItemsInfo)).getIndex();
            int lastIndex = ((k_2) z_2.o0(visibleItemsInfo)).getIndex();
            // The start is clamped at 0 and the end at the last valid index. Example: visible
            // indices 20..31 with 100 photos gives start 12 and end 47, so subList(12, 48) returns
            // 36 photos. With visible 3..10 and 15 photos, start 0 and end 14 cover every photo.
            int start = h_2.d(firstIndex - 8, 0);
            int end = h_2.g(lastIndex + 16, r_2.o(photos));
            // end is inclusive at this point and becomes exclusive after the increment. If photos
            // has shrunk to empty, end is clamped to -1, start stays 0, and the empty-list branch
            // is taken instead of an invalid subList call.
            if (start <= end) {
                end++;
                result = photos.subList(start, end);
            } else {
                result = r_2.m();
            }
        }
        return result;
    }

    /**
     * Unwraps the list held by the derived visible-window state.
     */
    public static final List getVisibleItems(q1_2 visibleItemsState) {
        return (List) visibleItemsState.getValue();
    }

    /**
     * Callback for drag selection: finds the first photo whose media id equals photoId and reports
     * it with isSelected to whichever onSelectionChange the state holder holds now. An id that
     * matches no photo is silently ignored. Both lookups go through state holders, so the
     * remembered drag lambda stays correct after photos or the callback change.
     */
    public static final Q2.D_2 selectByMediaId(q1_2 photosState, q1_2 onSelectionChangeState, String photoId,
            boolean isSelected) {
        f3.s_2.f(photoId, "photoId");
        Iterator iterator = ((Iterable) photosState.getValue()).iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!f3.s_2.b(((PhotoItem) next).getMediaId(), photoId));
        PhotoItem item = (PhotoItem) next;
        if (item != null) {
            ((p_2) onSelectionChangeState.getValue()).n(item, isSelected);
        }
        return Q2.D_2.a;
    }

    /**
     * Builds the grid's content. It adds one item per photo and, when showFooter is true, one
     * footer item with span from footerSpan and content from MediaSelectionGridSingletons. Every
     * item shares one SelectionItemContent that captures the inputs of this composition, so these
     * arguments are rebuilt together whenever mediaSelectionGrid recreates the content lambda.
     */
    public static final Q2.D_2 gridContent(List photos, boolean showFooter, Set selectedMediaIds, List selected,
            int maxSelectionCount, PreviewStateHolder previewState, q1_2 indexByIdState, p_2 onSelectionChange,
            PickerOptions mode, l_2 onPreviewRequest, String mediaIdPrefix, PreviewSelection previewSelection,
            MediaPreviewInfoConfig previewInfoConfig, l_2 onComplete, q1_2 scrollingState,
            B_2 $this$LazyVerticalGrid) {
        f3.s_2.f($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
        // Items are keyed by itemKey, which is the photo's media id, rather than by position. That
        // keeps each cell tied to its photo when the list changes.
        B_2.f($this$LazyVerticalGrid, photos.size(), index -> dispatchItemKey(photos, (Integer) index), null, null,
                O.c_2.c(1053069009, true, new SelectionItemContent(photos, selectedMediaIds, selected,
                        maxSelectionCount, previewState, indexByIdState, onSelectionChange, mode, onPreviewRequest,
                        mediaIdPrefix, previewSelection, previewInfoConfig, onComplete, scrollingState)),
                12, null);
        if (showFooter) {
            B_2.d($this$LazyVerticalGrid, null, span -> dispatchFooterSpan((u.s_2) span), null,
                    MediaSelectionGridSingletons.INSTANCE.footerContent(), 5, null);
        }
        return Q2.D_2.a;
    }

    /**
     * Key for the item at index: the media id of that photo.
     */
    public static final Object itemKey(List photos, int index) {
        return ((PhotoItem) photos.get(index)).getMediaId();
    }

    /**
     * Span of the footer item, derived from the item scope that the grid supplies.
     */
    public static final b_2 footerSpan(u.s_2 $this$item) {
        f3.s_2.f($this$item, "$this$item");
        return b_2.a(F_2.a($this$item.a()));
    }

    /**
     * Restart entry for the grid: it replays mediaSelectionGrid with the captured arguments after
     * OR-ing 1 into changed. mediaSelectionGrid reads that low bit in its default-resolution block
     * to reuse the values it resolved earlier instead of recreating defaults such as gridState.
     * changed1 is passed through without that bit.
     */
    public static final Q2.D_2 recomposeMediaSelectionGrid(List photos, List selected, int maxSelectionCount,
            p_2 onSelectionChange, l_2 onPreviewRequest, g_2 modifier, H_2 gridState, int columns,
            Set selectedMediaIds, PickerOptions mode, l_2 onComplete, String mediaIdPrefix,
            MediaPreviewInfoConfig previewInfoConfig, boolean showFooter, boolean userScrollEnabled,
            s.L_2 contentPadding, float spacing, int changed, int changed1, int defaults, G.l_2 composer,
            int force) {
        mediaSelectionGrid(photos, selected, maxSelectionCount, onSelectionChange, onPreviewRequest, modifier,
                gridState, columns, selectedMediaIds, mode, onComplete, mediaIdPrefix, previewInfoConfig, showFooter,
                userScrollEnabled, contentPadding, spacing, composer, F0_2.a(changed | 1), F0_2.a(changed1),
                defaults);
        return Q2.D_2.a;
    }

    // Maps each selected media id to its 1-based position in the selection.
    public static final Map buildIndexById(List selected) {
        Collection pairs = new ArrayList<>(s_2.x(selected, 10));
        Iterator iterator = selected.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Positions start at 1, so 0 never appears in the map; SelectionItemContent uses 0 to
            // mean "not selected". Example: selected [a, b, c] gives {a=1, b=2, c=3}.
            int position = index + 1;
            if (index < 0) {
                r_2.w();
            }
            pairs.add(Q2.s_2.a(((PhotoItem) next).getMediaId(), position));
            index = position;
        }
        return R2.L_2.o(pairs);
    }

    /**
     * Unwraps the map kept in the derived state built from buildIndexById.
     */
    public static final Map countMap(q1_2 indexByIdState) {
        return (Map) indexByIdState.getValue();
    }

    /**
     * Ids in selectedMediaIds, meaning items already selected before this grid, never open a
     * preview. Otherwise the host gets a MediaPreviewOverlayState that covers every photo, starts
     * at index, and carries the shared PreviewSelection and info config.
     */
    public static final void openPreview(Set selectedMediaIds, List photos, l_2 onPreviewRequest,
            String mediaIdPrefix, PreviewStateHolder previewState, PreviewSelection previewSelection,
            MediaPreviewInfoConfig previewInfoConfig, PhotoItem item, int index) {
        if (selectedMediaIds.contains(item.getMediaId())) {
            return;
        }
        List previewItems = MediaItemMappers.fromPhotoItems(photos);
        // The request key is the prefix, ":", every preview id joined with "|", "#" and the start
        // index. Example: prefix "media-selection-grid", ids a and b, index 1 gives
        // "media-selection-grid:a|b#1", so opening a different photo or a changed list yields a
        // different key.
        onPreviewRequest.invoke(new MediaPreviewOverlayState(new PreviewRequest(mediaIdPrefix + ":"
                + z_2.m0(previewItems, "|", null, null, 0, null,
                        previewItem -> dispatchPreviewItemId((MediaPreviewItem) previewItem), 30, null)
                + "#" + index,
                previewItems, index), previewState, null, null, previewSelection, previewInfoConfig, null, 76, null));
    }

    /**
     * Id text used when the preview ids are joined into the request key.
     */
    public static final CharSequence previewItemId(MediaPreviewItem it) {
        f3.s_2.f(it, "it");
        return it.getId();
    }

    /**
     * Toggles one cell from its selection indicator. Ids in selectedMediaIds are locked and
     * ignored. Deselecting always passes, while selecting passes only while selected.size() is
     * below maxSelectionCount. Example: with max 3 and three selected, tapping an unselected photo
     * does nothing and tapping a selected one reports (item, false).
     */
    public static final void toggleSelectionItem(Set selectedMediaIds, List selected, int maxSelectionCount,
            p_2 onSelectionChange, q1_2 indexByIdState, PhotoItem item) {
        if (selectedMediaIds.contains(item.getMediaId())) {
            return;
        }
        boolean isSelected = countMap(indexByIdState).containsKey(item.getMediaId());
        if (isSelected || selected.size() < maxSelectionCount) {
            onSelectionChange.n(item, !isSelected);
        }
    }

    /**
     * Draws one grid cell. A MediaPreviewSource wraps the whole cell, and inside it sit the
     * thumbnail, a duration badge for videos, a format badge, a wash for a selected cell, a
     * dimming layer for a disabled cell, a caption for an item already selected before, and, for
     * selectable cells, a corner tap target holding the numbered SelectionIndicator. The
     * parameters come from SelectionItemContent.renderItem, which computes selectionIndex, the
     * flags and the two callbacks.
     */
    public static final void photoCell(PhotoItem photo, int selectionIndex, boolean alreadySelected, boolean disabled,
            boolean selected, boolean animate, PreviewStateHolder previewState, a_2 onToggleSelection, a_2 onClick,
            boolean selectable, G.l_2 parentComposer, int changed) {
        // Each parameter owns a bit group in dirty. When the caller's changed value does not
        // already say whether that parameter differs from the last composition, the composer is
        // asked, and one of two bits in the group is set to record the answer.
        int dirty = changed;
        G.l_2 composer = parentComposer.r(-597304135);
        if ((changed & 6) == 0) {
            dirty = (composer.k(photo) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectionIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(alreadySelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.c(disabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.c(selected) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(animate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.R(previewState) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.k(onToggleSelection) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.k(onClick) ? 67108864 : 33554432;
        }
        int dirtyAll = (0x30000000 & changed) == 0 ? dirty | (composer.c(selectable) ? 536870912 : 268435456) : dirty;
        // When the flags match the all-unchanged pattern and composer.u() permits it, the body is
        // skipped through composer.B(), and the cell keeps its previous output.
        if ((0x12492493 & dirtyAll) == 306783378 && composer.u()) {
            composer.B();
        } else {
            if (o_2.G()) {
                o_2.S(-597304135, dirtyAll, -1,
                        "com.drarinex.fire.mediapicker.MediaSelectionPhotoCell (MediaSelectionGrid.kt:277)");
            }
            // The source's click modifier gets onClick together with the flag !alreadySelected &&
            // !disabled, so locked cells and cells blocked by the limit do not pass body taps to
            // handleItemClick. The full-width, square aspect chain gives each cell a 1:1 shape.
            MediaPreviewSessionKt.MediaPreviewSource(previewState, photo.getMediaId(), photo.isGif(),
                    d_2.e(androidx.compose.foundation.layout.a_2.b(f_2.h(g_2.a_5, 0.0F, 1, null), 1.0F, false, 2, null),
                    !alreadySelected && !disabled, null, null, onClick, 6, null), k0.f_2.a.a(), null, F0.h_2.g(0), null,
                    false, O.c_2.b(composer, 2068412720, true, new e3.r_2() {
                // Content drawn inside the preview source. It receives the source's layout scope
                // and a PlaybackHandoffState, and passes that state unchanged to PhotoThumbnail
                // for GIF playback.
                public final void content(s.g_2 $this$MmMediaPreviewSource, PlaybackHandoffState handoffState,
                        G.l_2 contentComposer, int contentChanged) {
                    f3.s_2.f($this$MmMediaPreviewSource, "$this$MmMediaPreviewSource");
                    int contentDirty;
                    if ((contentChanged & 6) == 0) {
                        contentDirty = contentChanged | (contentComposer.R($this$MmMediaPreviewSource) ? 4 : 2);
                    } else {
                        contentDirty = contentChanged;
                    }
                    if ((contentChanged & 0x30) == 0) {
                        contentDirty |= contentComposer.R(handoffState) ? 32 : 16;
                    }
                    // Same skip rule as the outer cell, applied only to the scope and handoff
                    // parameters of this lambda.
                    if ((contentDirty & 0x93) == 146 && contentComposer.u()) {
                        contentComposer.B();
                    } else {
                        if (o_2.G()) {
                            o_2.S(2068412720, contentDirty, -1,
                                    "com.drarinex.fire.mediapicker.MediaSelectionPhotoCell.<anonymous> (MediaSelectionGrid.kt:292)");
                        }
                        PhotoItem item = photo;
                        g_2.a_2 modifierCompanion = g_2.a_5;
                        // contentDirty << 12 & 0x70000 moves the handoff state's change bits, held
                        // at 0x30 here, into the 0x30000 slot that PhotoThumbnail uses for
                        // handoffState. The thumbnail can then skip its own comparison.
                        MediaSelectionGrid.PhotoThumbnail(item, f_2.f(modifierCompanion, 0.0F, 1, null), F0.h_2.g(0),
                                k0.f_2.a.a(), animate, handoffState, contentComposer,
                                contentDirty << 12 & 0x70000 | 0xdb0, 0);
                        // Each optional overlay below sits between composer.e with its own key and
                        // composer.O, so the structure of the following siblings stays the same
                        // whether or not a branch runs.
                        contentComposer.e(1599075369);
                        if (photo.isVideo()) {
                            // The duration badge is aligned through the source scope and inset by
                            // 4.
                            MediaBadges.VideoDurationBadge(photo.getDuration(),
                                    e_2.i($this$MmMediaPreviewSource.c(modifierCompanion, S.b_2.a.b()), F0.h_2.g(4)),
                                    contentComposer, 0, 0);
                        }
                        contentComposer.O();
                        MmStrings strings = MmStrings.INSTANCE;
                        int stringsStable = MmStrings.$stable;
                        // The localized live-photo label is fetched first because
                        // resolveDisplayLabel takes it as input; a null result means the photo
                        // gets no format badge.
                        String livePhotoLabel = strings.getMediaFormatLivePhoto(contentComposer, stringsStable);
                        String formatLabel = MimeTypeMapper.resolveDisplayLabel(photo, livePhotoLabel);
                        contentComposer.e(1599085733);
                        if (formatLabel != null) {
                            // The format badge uses a different alignment from the duration badge,
                            // so a video with a format label shows both badges without overlap.
                            MediaSelectionGrid.formatBadge(formatLabel,
                                    e_2.i($this$MmMediaPreviewSource.c(modifierCompanion, S.b_2.a.c()), F0.h_2.g(4)),
                                    contentComposer, 0, 0);
                            Q2.D_2 unit = Q2.D_2.a;
                        }
                        contentComposer.O();
                        contentComposer.e(1599092341);
                        // A selected cell gets a full-size fill over the thumbnail so the picked
                        // state is visible beyond the numbered indicator.
                        if (selected) {
                            s.e_2.a(androidx.compose.foundation.c_2.d(f_2.f(modifierCompanion, 0.0F, 1, null),
                                    v0_2.b(872415231), null, 2, null), contentComposer, 6);
                        }
                        contentComposer.O();
                        contentComposer.e(1599098507);
                        // A disabled cell is dimmed with the neutral100 color at the alpha from
                        // LineAccessor.getRangeAlpha. That alpha is resolved while composing, so
                        // it follows the current theme values.
                        if (disabled) {
                            s.e_2.a(androidx.compose.foundation.c_2.d(f_2.f(modifierCompanion, 0.0F, 1, null),
                                    t0_2.o(v0_2.b(MmColor.INSTANCE.getNeutral100(contentComposer, MmColor.$stable)),
                                            LineAccessor.instance.getRangeAlpha(contentComposer, LineAccessor.$stable),
                                            0.0F, 0.0F, 0.0F, 14, null),
                                    null, 2, null), contentComposer, 0);
                        }
                        contentComposer.O();
                        contentComposer.e(1599106562);
                        // An item selected before this grid opened gets a full-size fill with the
                        // localized already-selected caption over it. These cells also get neither
                        // click handling nor a toggle target.
                        if (alreadySelected) {
                            g_2 overlayModifier = androidx.compose.foundation.c_2.d(
                                    f_2.f(modifierCompanion, 0.0F, 1, null), v0_2.d(2147483648L), null, 2, null);
                            S.b_2 overlayAlignment = S.b_2.a.d();
                            contentComposer.e(733328855);
                            ui.layout2.D_2 overlayPolicy = s.e_2.g(overlayAlignment, false, contentComposer, 6);
                            contentComposer.e(-1323940314);
                            int overlayKeyHash = i_2.a(contentComposer, 0);
                            G.w_2 overlayLocals = contentComposer.E();
                            m0.g_2.a_2 uiNode = m0.g_2.p;
                            a_2 createNode = uiNode.a();
                            q_2 overlayContent = v_2.a(overlayModifier);
                            if (contentComposer.x() == null) {
                                i_2.c();
                            }
                            // Layout node emission: a new node is created through createNode while
                            // the composer is inserting, and the existing node is reused
                            // otherwise. The measure policy and locals are then written into it.
                            contentComposer.t();
                            if (contentComposer.n()) {
                                contentComposer.w(createNode);
                            } else {
                                contentComposer.G();
                            }
                            G.l_2 overlayUpdater = v1_2.a(contentComposer);
                            v1_2.b(overlayUpdater, overlayPolicy, uiNode.c());
                            v1_2.b(overlayUpdater, overlayLocals, uiNode.e());
                            p_2 setKeyHash = uiNode.b();
                            // The key hash is written only on insertion or when it differs from
                            // the stored value, so the same node does not take redundant updates.
                            if (overlayUpdater.n() || !f3.s_2.b(overlayUpdater.f(), overlayKeyHash)) {
                                overlayUpdater.I(overlayKeyHash);
                                overlayUpdater.p(overlayKeyHash, setKeyHash);
                            }
                            overlayContent.h(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                            contentComposer.e(2058660585);
                            androidx.compose.foundation.layout.b_2 overlayScope = androidx.compose.foundation.layout.b_2.a;
                            MmComponentsKt.mmText(strings.getAlreadySelected(contentComposer, stringsStable), null,
                                    TextRole.Caption, 0, -1, 0, contentComposer, 24960, 42);
                            contentComposer.O();
                            contentComposer.P();
                            contentComposer.O();
                            contentComposer.O();
                        }
                        contentComposer.O();
                        // Only cells that are selectable, not locked and not disabled get the
                        // toggle target. It is a region one third of the cell's width and height,
                        // anchored through the source scope, that calls onToggleSelection. Taps
                        // there toggle selection, while taps elsewhere follow onClick and the
                        // picker mode.
                        if (selectable && !alreadySelected && !disabled) {
                            S.b_2.a_2 alignments = S.b_2.a;
                            g_2 toggleModifier = d_2.e(f_2.c(f_2.g($this$MmMediaPreviewSource.c(modifierCompanion,
                                    alignments.m()), 0.33333334F), 0.33333334F), false, null, null, onToggleSelection,
                                    7, null);
                            S.b_2 toggleAlignment = alignments.m();
                            // selectionIndex is the 1-based order from indexByIdState, or 0 when
                            // the photo is not selected; SelectionIndicator draws from this value.
                            int indicatorIndex = selectionIndex;
                            contentComposer.e(733328855);
                            ui.layout2.D_2 togglePolicy = s.e_2.g(toggleAlignment, false, contentComposer, 6);
                            contentComposer.e(-1323940314);
                            int toggleKeyHash = i_2.a(contentComposer, 0);
                            G.w_2 toggleLocals = contentComposer.E();
                            m0.g_2.a_2 uiNode = m0.g_2.p;
                            a_2 createToggleNode = uiNode.a();
                            q_2 toggleContent = v_2.a(toggleModifier);
                            if (contentComposer.x() == null) {
                                i_2.c();
                            }
                            contentComposer.t();
                            if (contentComposer.n()) {
                                contentComposer.w(createToggleNode);
                            } else {
                                contentComposer.G();
                            }
                            G.l_2 toggleUpdater = v1_2.a(contentComposer);
                            v1_2.b(toggleUpdater, togglePolicy, uiNode.c());
                            v1_2.b(toggleUpdater, toggleLocals, uiNode.e());
                            p_2 setToggleKeyHash = uiNode.b();
                            if (toggleUpdater.n() || !f3.s_2.b(toggleUpdater.f(), toggleKeyHash)) {
                                toggleUpdater.I(toggleKeyHash);
                                toggleUpdater.p(toggleKeyHash, setToggleKeyHash);
                            }
                            toggleContent.h(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                            contentComposer.e(2058660585);
                            androidx.compose.foundation.layout.b_2 toggleScope = androidx.compose.foundation.layout.b_2.a;
                            // The indicator sits inside the toggle region with a 4 inset, so the
                            // tappable area is larger than the drawn indicator.
                            g_2 indicatorModifier = e_2.i(modifierCompanion, F0.h_2.g(4));
                            contentComposer.e(733328855);
                            ui.layout2.D_2 indicatorPolicy = s.e_2.g(alignments.n(), false, contentComposer, 0);
                            contentComposer.e(-1323940314);
                            int indicatorKeyHash = i_2.a(contentComposer, 0);
                            G.w_2 indicatorLocals = contentComposer.E();
                            a_2 createIndicatorNode = uiNode.a();
                            q_2 indicatorContent = v_2.a(indicatorModifier);
                            if (contentComposer.x() == null) {
                                i_2.c();
                            }
                            contentComposer.t();
                            if (contentComposer.n()) {
                                contentComposer.w(createIndicatorNode);
                            } else {
                                contentComposer.G();
                            }
                            G.l_2 indicatorUpdater = v1_2.a(contentComposer);
                            v1_2.b(indicatorUpdater, indicatorPolicy, uiNode.c());
                            v1_2.b(indicatorUpdater, indicatorLocals, uiNode.e());
                            p_2 setIndicatorKeyHash = uiNode.b();
                            if (indicatorUpdater.n() || !f3.s_2.b(indicatorUpdater.f(), indicatorKeyHash)) {
                                indicatorUpdater.I(indicatorKeyHash);
                                indicatorUpdater.p(indicatorKeyHash, setIndicatorKeyHash);
                            }
                            indicatorContent.h(R0_2.a(R0_2.b(contentComposer)), contentComposer, 0);
                            contentComposer.e(2058660585);
                            SelectionIndicatorKt.SelectionIndicator(indicatorIndex, contentComposer, 0);
                            // The end calls close the indicator node, the toggle node and their
                            // groups in reverse order of opening. Removing one would leave the
                            // composer's groups unbalanced.
                            contentComposer.O();
                            contentComposer.P();
                            contentComposer.O();
                            contentComposer.O();
                            contentComposer.O();
                            contentComposer.P();
                            contentComposer.O();
                            contentComposer.O();
                        }
                        if (o_2.G()) {
                            o_2.R();
                        }
                    }
                }

                @Override
                public Object l(Object scopeArg, Object handoffArg, Object composerArg, Object changedArg) {
                    content((s.g_2) scopeArg, (PlaybackHandoffState) handoffArg, (G.l_2) composerArg,
                            ((Number) changedArg).intValue());
                    return Q2.D_2.a;
                }
            }), composer, dirtyAll >> 18 & 0xe | 0x30186000, 416);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // When composer.z() returns a scope, it is given a lambda that reruns photoCell through
        // restartPhotoCell with the same arguments and the original changed value.
        P0_2 restartScope = composer.z();
        if (restartScope != null) {
            restartScope.a((nextComposer, force) -> restartPhotoCell(photo, selectionIndex, alreadySelected, disabled,
                    selected, animate, previewState, onToggleSelection, onClick, selectable, changed,
                    (G.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart helper: it ORs 1 into changed before passing it through F0_2.a, then calls photoCell
     * again with the captured arguments.
     */
    public static final Q2.D_2 recomposePhotoCell(PhotoItem photo, int selectionIndex, boolean alreadySelected,
            boolean disabled, boolean selected, boolean animate, PreviewStateHolder previewState,
            a_2 onToggleSelection, a_2 onClick, boolean selectable, int changed, G.l_2 composer, int force) {
        photoCell(photo, selectionIndex, alreadySelected, disabled, selected, animate, previewState,
                onToggleSelection, onClick, selectable, composer, F0_2.a(changed | 1));
        return Q2.D_2.a;
    }

    /**
     * Draws a photo's image. A non-GIF goes straight to MmImage with the caller's modifier, corner
     * radius and scale. A GIF is drawn as a clipped stack: a still MmImage at the bottom and an
     * animated layer above it whose alpha becomes 1 only after the player calls onShow, so the
     * still stays visible until frames arrive. With a handoffState the layer uses
     * renderSeamlessGif. Without one, AnimatedGifImage is used only when animate is true.
     */
    public static final void PhotoThumbnail(PhotoItem photo, g_2 modifier, float cornerRadius,
            k0.f_2 contentScale, boolean animate, PlaybackHandoffState handoffState, G.l_2 parentComposer,
            int changed, int defaults) {
        int dirty = changed;
        f3.s_2.f(photo, "photo");
        f3.s_2.f(modifier, "modifier");
        f3.s_2.f(contentScale, "contentScale");
        G.l_2 composer = parentComposer.r(560768137);
        // A set bit in defaults marks a parameter the caller left out. Its slot is forced to a
        // fixed pattern instead of asking the composer, and its value is filled in once the body
        // runs.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.k(photo) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.R(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(cornerRadius) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.R(contentScale) ? 2048 : 1024;
        }
        int animateDefault = defaults & 0x10;
        if (animateDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(animate) ? 16384 : 8192;
        }
        int handoffDefault = defaults & 0x20;
        PlaybackHandoffState handoff;
        // The value is copied into handoff on every branch, so the restart lambda can capture the
        // value that was actually used, including the null default.
        if (handoffDefault != 0) {
            dirty |= 0x30000;
            handoff = handoffState;
        } else if ((0x30000 & changed) == 0) {
            handoff = handoffState;
            dirty |= composer.R(handoffState) ? 131072 : 65536;
        } else {
            handoff = handoffState;
        }
        if ((0x12493 & dirty) == 74898 && composer.u()) {
            composer.B();
        } else {
            // Defaults are applied only when the body runs: animate becomes true and handoff
            // becomes null. On a skipped pass the passed values are kept for the restart lambda.
            if (animateDefault != 0) {
                animate = true;
            }
            if (handoffDefault != 0) {
                handoff = null;
            }
            if (o_2.G()) {
                o_2.S(560768137, dirty, -1,
                        "com.drarinex.fire.mediapicker.MediaSelectionPhotoThumbnail (MediaSelectionGrid.kt:392)");
            }
            if (photo.isGif()) {
                composer.e(472966144);
                String mediaId = photo.getMediaId();
                String previewUri = photo.getPreviewUri();
                composer.e(1816371696);
                // The visibility flag is rebuilt as false whenever the media id, the preview uri
                // or animate changes. (dirty & 0xe000) == 16384 is the changed pattern of the
                // animate slot. A new image, or one whose animation is toggled, therefore starts
                // with the still frame until the player reports frames again.
                boolean keysChanged = composer.R(mediaId) | composer.R(previewUri) | (dirty & 0xe000) == 16384;
                Object visibleValue = composer.f();
                if (keysChanged || visibleValue == G.l_2.a.a()) {
                    visibleValue = g1_2.i(Boolean.FALSE, null, 2, null);
                    composer.I(visibleValue);
                }
                l0_2 animationVisible = (l0_2) visibleValue;
                composer.O();
                // The box is clipped using cornerRadius, which is why the images inside are drawn
                // with a zero corner radius.
                g_2 clippedModifier = V.f_2.a(modifier, z.g_2.c(cornerRadius));
                composer.e(733328855);
                ui.layout2.D_2 boxPolicy = s.e_2.g(S.b_2.a.n(), false, composer, 0);
                composer.e(-1323940314);
                int boxKeyHash = i_2.a(composer, 0);
                G.w_2 boxLocals = composer.E();
                m0.g_2.a_2 uiNode = m0.g_2.p;
                a_2 createNode = uiNode.a();
                q_2 boxContent = v_2.a(clippedModifier);
                if (composer.x() == null) {
                    i_2.c();
                }
                composer.t();
                if (composer.n()) {
                    composer.w(createNode);
                } else {
                    composer.G();
                }
                G.l_2 boxUpdater = v1_2.a(composer);
                v1_2.b(boxUpdater, boxPolicy, uiNode.c());
                v1_2.b(boxUpdater, boxLocals, uiNode.e());
                p_2 setKeyHash = uiNode.b();
                if (boxUpdater.n() || !f3.s_2.b(boxUpdater.f(), boxKeyHash)) {
                    boxUpdater.I(boxKeyHash);
                    boxUpdater.p(boxKeyHash, setKeyHash);
                }
                boxContent.h(R0_2.a(R0_2.b(composer)), composer, 0);
                composer.e(2058660585);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                g_2.a_2 modifierCompanion = g_2.a_5;
                // The still frame fills the clipped box and stays beneath the animated layer, so
                // it shows while that layer's alpha is 0.
                MediaComponentsKt.MmImage(photo, null, f_2.f(modifierCompanion, 0.0F, 1, null), F0.h_2.g(0),
                        contentScale, null, null, null, composer, dirty & 0xe | 0xdb0 | dirty << 3 & 0xe000, 224);
                // Seamless path: the preview's handoff state lets renderSeamlessGif continue
                // playback. Its alpha needs both animate and the visibility flag, so scrolling
                // hides the animated layer at once even if frames are still flowing.
                if (handoff != null) {
                    composer.e(-872117556);
                    String gifPreviewUri = photo.getPreviewUri();
                    String gifMediaId = photo.getMediaId();
                    String sourceVersion = photo.getSourceVersion();
                    g_2 alphaModifier = androidx.compose.ui.graphics.b_2.c(f_2.f(modifierCompanion, 0.0F, 1, null),
                            0.0F, 0.0F, animate && isAnimationVisible(animationVisible) ? 1.0F : 0.0F, 0.0F, 0.0F,
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, 0, 131067, null);
                    // The show and hide callbacks are remembered, keyed on the visibility state,
                    // so the player receives the same lambda instances across recompositions until
                    // a new flag is created.
                    composer.e(-1690680631);
                    l0_2 visibleState = animationVisible;
                    boolean showChanged = composer.R(visibleState);
                    Object showValue = composer.f();
                    if (showChanged || showValue == G.l_2.a.a()) {
                        showValue = (a_2) () -> showAnimation(visibleState);
                        composer.I(showValue);
                    }
                    a_2 onShow = (a_2) showValue;
                    composer.O();
                    composer.e(-1690678678);
                    boolean hideChanged = composer.R(visibleState);
                    Object hideValue = composer.f();
                    if (hideChanged || hideValue == G.l_2.a.a()) {
                        hideValue = (a_2) () -> hideAnimation(visibleState);
                        composer.I(hideValue);
                    }
                    a_2 onHide = (a_2) hideValue;
                    composer.O();
                    // The shifted dirty bits hand on PhotoThumbnail's known change flags for
                    // handoff, contentScale and animate to the player call's own slots.
                    FramePlayerUtils.renderSeamlessGif(gifPreviewUri, null, handoff, gifMediaId, alphaModifier,
                            contentScale, null, animate, onShow, onHide, sourceVersion, composer,
                            dirty >> 9 & 0x380 | 0x30 | 0x70000 & dirty << 6 | 0x1c00000 & dirty << 9, 0, 64);
                    composer.O();
                } else {
                    l0_2 visibleState = animationVisible;
                    // Without a handoff, the GIF animates only when animate is true; its alpha
                    // follows the visibility flag alone, because animate already gates whether the
                    // player is composed at all.
                    if (animate) {
                        composer.e(-871325630);
                        String gifPreviewUri = photo.getPreviewUri();
                        g_2 alphaModifier = androidx.compose.ui.graphics.b_2.c(
                                f_2.f(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F,
                                isAnimationVisible(visibleState) ? 1.0F : 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                                0.0F, 0L, null, false, null, 0L, 0L, 0, 131067, null);
                        composer.e(-1690662711);
                        boolean showChanged = composer.R(visibleState);
                        Object showValue = composer.f();
                        if (showChanged || showValue == G.l_2.a.a()) {
                            showValue = (a_2) () -> showGifAnimation(visibleState);
                            composer.I(showValue);
                        }
                        a_2 onShow = (a_2) showValue;
                        composer.O();
                        composer.e(-1690660758);
                        boolean hideChanged = composer.R(visibleState);
                        Object hideValue = composer.f();
                        if (hideChanged || hideValue == G.l_2.a.a()) {
                            hideValue = (a_2) () -> hideGifAnimation(visibleState);
                            composer.I(hideValue);
                        }
                        a_2 onHide = (a_2) hideValue;
                        composer.O();
                        // Passing dirty & 0x1c00 forwards the contentScale change flags unchanged,
                        // since that parameter occupies the same slot in both calls.
                        AnimatedGifImage.render(gifPreviewUri, null, alphaModifier, contentScale, true, onShow,
                                onHide, composer, dirty & 0x1c00 | 0x6030, 0);
                        composer.O();
                    } else {
                        composer.e(-870814378);
                        composer.O();
                    }
                }
                composer.O();
                composer.P();
                composer.O();
                composer.O();
                composer.O();
            } else {
                // Non-GIF path: the single image gets the caller's modifier and corner radius
                // directly, and no box or visibility state is created.
                composer.e(474751806);
                int shifted = dirty << 3;
                MediaComponentsKt.MmImage(photo, null, modifier, cornerRadius, contentScale, null, null, null,
                        composer, dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 224);
                composer.O();
            }
            if (o_2.G()) {
                o_2.R();
            }
        }
        // The restart lambda captures the resolved animate and handoff together with the original
        // changed and defaults, so a restart applies the same default handling.
        P0_2 restartScope = composer.z();
        if (restartScope != null) {
            boolean animateFinal = animate;
            PlaybackHandoffState handoffFinal = handoff;
            restartScope.a((nextComposer, force) -> restartPhotoThumbnail(photo, modifier, cornerRadius,
                    contentScale, animateFinal, handoffFinal, changed, defaults, (G.l_2) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Reads the per-thumbnail flag that gates the animated layer's alpha.
     */
    public static final boolean isAnimationVisible(l0_2 visibleState) {
        return (Boolean) visibleState.getValue();
    }

    public static final void setAnimationVisible(l0_2 visibleState, boolean visible) {
        visibleState.setValue(visible);
    }

    /**
     * onShow for renderSeamlessGif: marks frames as visible so the layer's alpha becomes 1 when
     * animate also holds.
     */
    public static final Q2.D_2 showAnimation(l0_2 visibleState) {
        setAnimationVisible(visibleState, true);
        return Q2.D_2.a;
    }

    /**
     * onHide for renderSeamlessGif: clears the flag so the still frame shows again.
     */
    public static final Q2.D_2 hideAnimation(l0_2 visibleState) {
        setAnimationVisible(visibleState, false);
        return Q2.D_2.a;
    }

    /**
     * Same effect as showAnimation, passed to AnimatedGifImage on the path without a handoff.
     */
    public static final Q2.D_2 showGifAnimation(l0_2 visibleState) {
        setAnimationVisible(visibleState, true);
        return Q2.D_2.a;
    }

    /**
     * Same effect as hideAnimation, passed to AnimatedGifImage on the path without a handoff.
     */
    public static final Q2.D_2 hideGifAnimation(l0_2 visibleState) {
        setAnimationVisible(visibleState, false);
        return Q2.D_2.a;
    }

    /**
     * Restart helper: it ORs 1 into changed, then calls PhotoThumbnail again with the captured
     * arguments and the same defaults mask.
     */
    public static final Q2.D_2 recomposePhotoThumbnail(PhotoItem photo, g_2 modifier, float cornerRadius,
            k0.f_2 contentScale, boolean animate, PlaybackHandoffState handoffState, int changed, int defaults,
            G.l_2 composer, int force) {
        PhotoThumbnail(photo, modifier, cornerRadius, contentScale, animate, handoffState, composer,
                F0_2.a(changed | 1), defaults);
        return Q2.D_2.a;
    }

    /**
     * Forwarder that SelectionItemContent.itemClick uses to reach handleItemClick with the
     * argument order that handleItemClick expects.
     */
    public static final void dispatchItemClick(Set selectedMediaIds, List selected, int maxSelectionCount,
            PickerOptions mode, l_2 onComplete, q1_2 indexByIdState, List photos, l_2 onPreviewRequest,
            String mediaIdPrefix, PreviewStateHolder previewState, PreviewSelection previewSelection,
            MediaPreviewInfoConfig previewInfoConfig, p_2 onSelectionChange, PhotoItem item, int index) {
        handleItemClick(selectedMediaIds, selected, maxSelectionCount, mode, onComplete, indexByIdState, photos,
                onPreviewRequest, mediaIdPrefix, previewState, previewSelection, previewInfoConfig,
                onSelectionChange, item, index);
    }

    /**
     * Target of the grid's restart lambda; it forwards every captured argument to
     * recomposeMediaSelectionGrid.
     */
    public static Q2.D_2 restartMediaSelectionGrid(List photos, List selected, int maxSelectionCount,
            p_2 onSelectionChange, l_2 onPreviewRequest, g_2 modifier, H_2 gridState, int columns,
            Set selectedMediaIds, PickerOptions mode, l_2 onComplete, String mediaIdPrefix,
            MediaPreviewInfoConfig previewInfoConfig, boolean showFooter, boolean userScrollEnabled,
            s.L_2 contentPadding, float spacing, int changed, int changed1, int defaults, G.l_2 composer,
            int force) {
        return recomposeMediaSelectionGrid(photos, selected, maxSelectionCount, onSelectionChange, onPreviewRequest,
                modifier, gridState, columns, selectedMediaIds, mode, onComplete, mediaIdPrefix, previewInfoConfig,
                showFooter, userScrollEnabled, contentPadding, spacing, changed, changed1, defaults, composer, force);
    }

    /**
     * Accessor that SelectionItemContent uses to read the scrolling flag.
     */
    public static final boolean readIsScrolling(q1_2 scrollingState) {
        return isScrolling(scrollingState);
    }

    /**
     * Accessor that SelectionItemContent uses to read the id-to-position map.
     */
    public static final Map getCountMapState(q1_2 indexByIdState) {
        return countMap(indexByIdState);
    }

    /**
     * Forwarder that SelectionItemContent.toggleClick uses to reach toggleSelectionItem.
     */
    public static final void toggleSelection(Set selectedMediaIds, List selected, int maxSelectionCount,
            p_2 onSelectionChange, q1_2 indexByIdState, PhotoItem item) {
        toggleSelectionItem(selectedMediaIds, selected, maxSelectionCount, onSelectionChange, indexByIdState, item);
    }

    /**
     * Target of formatBadge's restart lambda.
     */
    public static Q2.D_2 restartFormatBadge(String label, g_2 modifier, int changed, int defaults, G.l_2 composer,
            int force) {
        return recomposeFormatBadge(label, modifier, changed, defaults, composer, force);
    }

    /**
     * Entry that SelectionItemContent uses to compose one cell; the arguments pass through
     * unchanged.
     */
    public static final void renderPhotoCellWrapper(PhotoItem photo, int selectionIndex, boolean alreadySelected,
            boolean disabled, boolean selected, boolean animate, PreviewStateHolder previewState,
            a_2 onToggleSelection, a_2 onClick, boolean selectable, G.l_2 composer, int changed) {
        photoCell(photo, selectionIndex, alreadySelected, disabled, selected, animate, previewState,
                onToggleSelection, onClick, selectable, composer, changed);
    }

    /**
     * Body of the remembered drag-selection lambda.
     */
    public static Q2.D_2 dispatchSelectByMediaId(q1_2 photosState, q1_2 onSelectionChangeState, String photoId,
            boolean isSelected) {
        return selectByMediaId(photosState, onSelectionChangeState, photoId, isSelected);
    }

    /**
     * A GIF animates only while the grid is idle. Example: (true, false) gives true; (true, true)
     * and (false, false) give false.
     */
    public static final boolean shouldAnimate(boolean isGif, boolean scrolling) {
        return isGif && !scrolling;
    }

    /**
     * Body of the remembered grid content lambda; it receives the grid scope last.
     */
    public static Q2.D_2 dispatchGridContent(List photos, boolean showFooter, Set selectedMediaIds, List selected,
            int maxSelectionCount, PreviewStateHolder previewState, q1_2 indexByIdState, p_2 onSelectionChange,
            PickerOptions mode, l_2 onPreviewRequest, String mediaIdPrefix, PreviewSelection previewSelection,
            MediaPreviewInfoConfig previewInfoConfig, l_2 onComplete, q1_2 scrollingState, B_2 gridScope) {
        return gridContent(photos, showFooter, selectedMediaIds, selected, maxSelectionCount, previewState,
                indexByIdState, onSelectionChange, mode, onPreviewRequest, mediaIdPrefix, previewSelection,
                previewInfoConfig, onComplete, scrollingState, gridScope);
    }

    /**
     * Target of PhotoThumbnail's restart lambda.
     */
    public static Q2.D_2 restartPhotoThumbnail(PhotoItem photo, g_2 modifier, float cornerRadius,
            k0.f_2 contentScale, boolean animate, PlaybackHandoffState handoffState, int changed, int defaults,
            G.l_2 composer, int force) {
        return recomposePhotoThumbnail(photo, modifier, cornerRadius, contentScale, animate, handoffState, changed,
                defaults, composer, force);
    }

    /**
     * selectedIndexOf hook for the PreviewSelection.
     */
    public static int dispatchSelectedIndexOf(q1_2 selectedState, MediaPreviewItem item) {
        return selectedIndexOf(selectedState, item);
    }

    /**
     * Toggle hook for the PreviewSelection; every argument before the item is a state holder, so
     * the hook reads current values.
     */
    public static Q2.D_2 dispatchToggleSelected(q1_2 photosState, q1_2 selectedState, q1_2 selectedIdsState,
            q1_2 maxSelectionCountState, q1_2 onSelectionChangeState, MediaPreviewItem item) {
        return onToggleSelected(photosState, selectedState, selectedIdsState, maxSelectionCountState,
                onSelectionChangeState, item);
    }

    /**
     * Maps a preview item to the text used in the joined request key.
     */
    public static CharSequence dispatchPreviewItemId(MediaPreviewItem item) {
        return previewItemId(item);
    }

    /**
     * Span provider for the footer item.
     */
    public static b_2 dispatchFooterSpan(u.s_2 itemScope) {
        return footerSpan(itemScope);
    }

    /**
     * Key provider for the grid items.
     */
    public static Object dispatchItemKey(List photos, int index) {
        return itemKey(photos, index);
    }

    /**
     * Membership hook for the PreviewSelection.
     */
    public static boolean dispatchContainsSelection(q1_2 selectedState, MediaPreviewItem item) {
        return containsSelection(selectedState, item);
    }

    /**
     * Target of photoCell's restart lambda.
     */
    public static Q2.D_2 restartPhotoCell(PhotoItem photo, int selectionIndex, boolean alreadySelected,
            boolean disabled, boolean selected, boolean animate, PreviewStateHolder previewState,
            a_2 onToggleSelection, a_2 onClick, boolean selectable, int changed, G.l_2 composer, int force) {
        return recomposePhotoCell(photo, selectionIndex, alreadySelected, disabled, selected, animate, previewState,
                onToggleSelection, onClick, selectable, changed, composer, force);
    }

    /**
     * Draws the format badge for a label. Exactly "LIVE" and "GIF" become 12-sized icon badges of
     * kind LivePhoto and Gif; any other label is drawn as text by TextBadge.
     */
    public static final void formatBadge(String label, g_2 modifier, G.l_2 parentComposer, int changed,
            int defaults) {
        f3.s_2.f(label, "label");
        G.l_2 composer = parentComposer.r(-1864271409);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.R(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.R(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.u()) {
            composer.B();
        } else {
            // An omitted modifier falls back to the empty modifier companion, and the restart
            // lambda captures that resolved value.
            if (modifierDefault != 0) {
                modifier = g_2.a_5;
            }
            if (o_2.G()) {
                o_2.S(-1864271409, dirty, -1,
                        "com.drarinex.fire.mediapicker.MediaPickerFormatBadge (MediaSelectionGrid.kt:368)");
            }
            if (f3.s_2.b(label, "LIVE")) {
                composer.e(1669713234);
                MediaBadges.MediaTypeIconBadge(MediaKind.LivePhoto, modifier, F0.h_2.g(12), null, false, false,
                        composer, dirty & 0x70 | 0x186, 56);
                composer.O();
            } else if (f3.s_2.b(label, "GIF")) {
                composer.e(1669718316);
                MediaBadges.MediaTypeIconBadge(MediaKind.Gif, modifier, F0.h_2.g(12), null, false, false, composer,
                        dirty & 0x70 | 0x186, 56);
                composer.O();
            } else {
                composer.e(1669723103);
                MediaBadges.TextBadge(label, modifier, composer, dirty & 0x7e, 0);
                composer.O();
            }
            if (o_2.G()) {
                o_2.R();
            }
        }
        P0_2 restartScope = composer.z();
        if (restartScope != null) {
            g_2 modifierFinal = modifier;
            restartScope.a((nextComposer, force) -> restartFormatBadge(label, modifierFinal, changed, defaults,
                    (G.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Restart helper: it ORs 1 into changed, then calls formatBadge again.
     */
    public static final Q2.D_2 recomposeFormatBadge(String label, g_2 modifier, int changed, int defaults,
            G.l_2 composer, int force) {
        formatBadge(label, modifier, composer, F0_2.a(changed | 1), defaults);
        return Q2.D_2.a;
    }

    /**
     * Composable entry for the selection grid. It checks that columns is positive and
     * maxSelectionCount is not negative, then derives the state the cells share and builds the
     * grid with drag selection attached. Omitted arguments take defaults: 4 columns, Preview mode,
     * no onComplete, the prefix "media-selection-grid", a previewInfoConfig with its flags false,
     * no footer, user scrolling on, padding and spacing of 2, and a grid state created in
     * composition.
     */
    public static final void mediaSelectionGrid(List photos, List selected, int maxSelectionCount,
            p_2 onSelectionChange, l_2 onPreviewRequest, g_2 modifier, H_2 gridState, int columns,
            Set selectedMediaIds, PickerOptions mode, l_2 onComplete, String mediaIdPrefix,
            MediaPreviewInfoConfig previewInfoConfig, boolean showFooter, boolean userScrollEnabled,
            s.L_2 contentPadding, float spacing, G.l_2 parentComposer, int changed, int changed1, int defaults) {
        f3.s_2.f(photos, "photos");
        f3.s_2.f(selected, "selected");
        f3.s_2.f(onSelectionChange, "onSelectionChange");
        f3.s_2.f(onPreviewRequest, "onPreviewRequest");
        G.l_2 composer = parentComposer.r(1927403804);
        int dirty;
        // Change flags for the first ten parameters go into dirty and the rest into dirty1, then
        // dirty2. An omitted parameter gets a fixed pattern instead of a composer check.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.k(photos) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.k(selected) ? 32 : 16;
        }
        int flag128 = 128;
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(maxSelectionCount) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.k(onSelectionChange) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.k(onPreviewRequest) ? 16384 : 8192;
        }
        int modifierDefault = defaults & 0x20;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.R(modifier) ? 131072 : 65536;
        }
        // gridState has no fixed pattern when defaulted; it simply counts as unchanged, because
        // the real value is created below.
        if ((changed & 0x180000) == 0) {
            dirty |= (defaults & 0x40) == 0 && composer.R(gridState) ? 1048576 : 524288;
        }
        int columnsDefault = defaults & 0x80;
        if (columnsDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(columns) ? 8388608 : 4194304;
        }
        int selectedIdsDefault = defaults & 0x100;
        if (selectedIdsDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.k(selectedMediaIds) ? 67108864 : 33554432;
        }
        int modeDefault = defaults & 0x200;
        if (modeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.R(mode) ? 536870912 : 268435456;
        }
        int onCompleteDefault = defaults & 0x400;
        int dirty1;
        if (onCompleteDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.k(onComplete) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int prefixDefault = defaults & 0x800;
        if (prefixDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.R(mediaIdPrefix) ? 32 : 16;
        }
        // For previewInfoConfig, changed1 bit 0x200 selects which composer comparison is used. A
        // defaulted config counts as unchanged here and is cleared below once it is created.
        int dirty2 = (changed1 & 0x180) == 0
                ? dirty1 | ((defaults & 0x1000) == 0 && ((changed1 & 0x200) == 0 ? composer.R(previewInfoConfig)
                        : composer.k(previewInfoConfig)) ? 256 : flag128) : dirty1;
        int showFooterDefault = defaults & 0x2000;
        if (showFooterDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.c(showFooter) ? 2048 : flag1024;
        }
        int scrollDefault = defaults & 0x4000;
        if (scrollDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.c(userScrollEnabled) ? 16384 : flag8192;
        }
        int paddingDefault = defaults & 0x8000;
        if (paddingDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.R(contentPadding) ? 131072 : 65536;
        }
        int spacingDefault = defaults & 0x10000;
        if (spacingDefault != 0) {
            dirty2 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty2 |= composer.g(spacing) ? 1048576 : 524288;
        }
        g_2 modifierFinal;
        Set selectedIdsFinal;
        PickerOptions modeFinal;
        l_2 onCompleteFinal;
        String prefixFinal;
        MediaPreviewInfoConfig previewInfoConfigFinal;
        s.L_2 contentPaddingFinal;
        H_2 gridStateFinal;
        // The body is skipped only when both flag words match their all-unchanged patterns and the
        // composer permits it. The passed values are then copied into the final variables so the
        // restart lambda still has them.
        if ((dirty & 0x12492493) == 306783378 && (0x92493 & dirty2) == 599186 && composer.u()) {
            composer.B();
            modifierFinal = modifier;
            selectedIdsFinal = selectedMediaIds;
            modeFinal = mode;
            onCompleteFinal = onComplete;
            prefixFinal = mediaIdPrefix;
            previewInfoConfigFinal = previewInfoConfig;
            contentPaddingFinal = contentPadding;
            gridStateFinal = gridState;
        } else {
            composer.q();
            boolean flagTrue = true;
            MediaPreviewInfoConfig previewInfoConfigValue;
            // On a restart (low bit of changed set) where composer.F() is false, the arguments
            // already hold values resolved by an earlier pass, so defaults are not rebuilt. The
            // slot bits for a defaulted gridState and previewInfoConfig are cleared because those
            // values did not come from the caller.
            if ((changed & 1) != 0 && !composer.F()) {
                composer.B();
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
                dirty2 = (defaults & 0x1000) != 0 ? dirty2 & ~0x380 : dirty2;
                modifierFinal = modifier;
                gridStateFinal = gridState;
                modeFinal = mode;
                onCompleteFinal = onComplete;
                prefixFinal = mediaIdPrefix;
                previewInfoConfigValue = previewInfoConfig;
                contentPaddingFinal = contentPadding;
                selectedIdsFinal = selectedMediaIds;
            } else {
                if (modifierDefault != 0) {
                    modifierFinal = g_2.a_5;
                } else {
                    modifierFinal = modifier;
                }
                if ((defaults & 0x40) != 0) {
                    // The default grid state starts at index 0 with offset 0. Its slot bits are
                    // cleared so the later checks ask the composer about it instead of trusting
                    // the defaults pattern.
                    gridStateFinal = I_2.b(0, 0, composer, 0, 3);
                    dirty &= ~0x380000;
                } else {
                    gridStateFinal = gridState;
                }
                columns = columnsDefault != 0 ? 4 : columns;
                selectedIdsFinal = selectedIdsDefault != 0 ? S_2.d() : selectedMediaIds;
                modeFinal = modeDefault != 0 ? PickerOptions.Preview : mode;
                if (onCompleteDefault != 0) {
                    onCompleteFinal = null;
                } else {
                    onCompleteFinal = onComplete;
                }
                if (prefixDefault != 0) {
                    prefixFinal = "media-selection-grid";
                } else {
                    prefixFinal = mediaIdPrefix;
                }
                if ((defaults & 0x1000) != 0) {
                    previewInfoConfigValue = new MediaPreviewInfoConfig(false, false, false, null, 15, null);
                    dirty2 &= ~0x380;
                } else {
                    previewInfoConfigValue = previewInfoConfig;
                }
                showFooter = showFooterDefault != 0 ? false : showFooter;
                if (scrollDefault != 0) {
                    userScrollEnabled = true;
                }
                if (paddingDefault != 0) {
                    contentPaddingFinal = e_2.a(F0.h_2.g(2));
                } else {
                    contentPaddingFinal = contentPadding;
                }
                if (spacingDefault != 0) {
                    spacing = F0.h_2.g(2);
                }
            }
            composer.Q();
            if (o_2.G()) {
                o_2.S(1927403804, dirty, dirty2,
                        "com.drarinex.fire.mediapicker.MediaSelectionGrid (MediaSelectionGrid.kt:103)");
            }
            // A maxSelectionCount of 0 passes the check; every unselected cell is then disabled,
            // and taps on unselected photos are dropped.
            if (!(columns > 0)) {
                throw new IllegalArgumentException("columns must be greater than zero");
            }
            if (!(maxSelectionCount >= 0)) {
                throw new IllegalArgumentException("maxSelectionCount must not be negative");
            }
            // These state holders always carry the latest argument, so lambdas that are created
            // once, such as the PreviewSelection and the drag callback, read current photos,
            // selection, limit and callback instead of the values captured when they were made.
            q1_2 photosState = g1_2.o(photos, composer, dirty & 0xe);
            int dirtyShifted = dirty >> 3;
            q1_2 selectedState = g1_2.o(selected, composer, dirtyShifted & 0xe);
            q1_2 maxSelectionCountState = g1_2.o(maxSelectionCount, composer, dirty >> 6 & 0xe);
            q1_2 selectedIdsState = g1_2.o(selectedIdsFinal, composer, dirty >> 24 & 0xe);
            q1_2 onSelectionChangeState = g1_2.o(onSelectionChange, composer, dirty >> 9 & 0xe);
            PreviewStateHolder previewState = MediaPreviewSessionKt.rememberMediaPreviewSession(composer, 0);
            composer.e(-762125912);
            boolean selectedChanged = composer.R(selected);
            Object indexByIdValue = composer.f();
            // The id-to-position map is rebuilt only when the selected list instance changes, and
            // cells read it through the state rather than recomputing it themselves.
            if (selectedChanged || indexByIdValue == G.l_2.a.a()) {
                indexByIdValue = g1_2.e(() -> buildIndexById(selected));
                composer.I(indexByIdValue);
            }
            q1_2 indexByIdState = (q1_2) indexByIdValue;
            composer.O();
            composer.e(-762119571);
            Object previewSelectionValue = composer.f();
            G.l_2.a_2 emptyHolder = G.l_2.a;
            // The PreviewSelection is remembered without keys. Its four lambdas stay valid because
            // each one reads through the state holders above.
            if (previewSelectionValue == emptyHolder.a()) {
                previewSelectionValue = new PreviewSelection(() -> selectionItems(selectedState),
                        item -> dispatchContainsSelection(selectedState, (MediaPreviewItem) item),
                        item -> dispatchSelectedIndexOf(selectedState, (MediaPreviewItem) item),
                        item -> dispatchToggleSelected(photosState, selectedState, selectedIdsState,
                                maxSelectionCountState, onSelectionChangeState, (MediaPreviewItem) item));
                composer.I(previewSelectionValue);
            }
            PreviewSelection previewSelection = (PreviewSelection) previewSelectionValue;
            composer.O();
            composer.e(-762040316);
            // The xor and compare on the gridState slot work out whether gridStateFinal differs
            // from the previous composition. When it does, the scrolling and visible-window states
            // are rebuilt against the new grid state.
            int gridStateBits = 0x380000 & dirty ^ 0x180000;
            int gridStateChanged = gridStateBits > 1048576 && composer.R(gridStateFinal)
                    || (dirty & 0x180000) == 1048576 ? 1 : 0;
            Object scrollingValue = composer.f();
            if (gridStateChanged != 0 || scrollingValue == emptyHolder.a()) {
                H_2 scrollingGridState = gridStateFinal;
                scrollingValue = g1_2.e(() -> gridScrolling(scrollingGridState));
                composer.I(scrollingValue);
            }
            q1_2 scrollingState = (q1_2) scrollingValue;
            composer.O();
            composer.e(-762036299);
            // The visible window also depends on photos, so a new list rebuilds it even when the
            // grid state is unchanged.
            boolean visibleChanged = composer.R(photos) | (gridStateBits > 1048576 && composer.R(gridStateFinal)
                    || (dirty & 0x180000) == 1048576);
            Object visibleValue = composer.f();
            if (visibleChanged || visibleValue == emptyHolder.a()) {
                H_2 visibleGridState = gridStateFinal;
                visibleValue = g1_2.e(() -> visibleItems(visibleGridState, photos));
                composer.I(visibleValue);
            }
            q1_2 visibleItemsState = (q1_2) visibleValue;
            composer.O();
            // The photos near the visible range are preloaded, so images just outside the viewport
            // can be ready before they scroll in.
            MediaComponentsKt.MmPreloadEffect(getVisibleItems(visibleItemsState), false, composer, 48, 0);
            composer.e(-762012702);
            boolean photosChanged = composer.R(photos);
            Object photoIdsValue = composer.f();
            if (photosChanged || photoIdsValue == emptyHolder.a()) {
                // Media ids in grid order for drag selection; the list is rebuilt only when photos
                // changes.
                ArrayList ids = new ArrayList<>(s_2.x(photos, 10));
                photoIdsValue = ids;
                Iterator iterator = photos.iterator();
                while (iterator.hasNext()) {
                    ids.add(((PhotoItem) iterator.next()).getMediaId());
                }
                composer.I(photoIdsValue);
            }
            List photoIds = (List) photoIdsValue;
            composer.O();
            composer.e(-762010633);
            boolean selectedListChanged = composer.R(selected);
            Object selectedIdsValue = composer.f();
            if (selectedListChanged || selectedIdsValue == G.l_2.a.a()) {
                // The selected media ids as a LinkedHashSet, which keeps selection order and drops
                // repeated ids; rebuilt only when selected changes.
                LinkedHashSet ids = new LinkedHashSet<>();
                selectedIdsValue = ids;
                Iterator iterator = selected.iterator();
                while (iterator.hasNext()) {
                    ids.add(((PhotoItem) iterator.next()).getMediaId());
                }
                composer.I(selectedIdsValue);
            }
            LinkedHashSet selectedPhotoIds = (LinkedHashSet) selectedIdsValue;
            composer.O();
            // Drag selection is turned off in CompleteSelection mode, where a tap finishes the
            // pick instead of building a set.
            boolean selectionEnabled = modeFinal != PickerOptions.CompleteSelection;
            composer.e(-761997222);
            boolean dragChanged = composer.R(photosState) | composer.R(onSelectionChangeState);
            Object dragValue = composer.f();
            if (dragChanged || dragValue == G.l_2.a.a()) {
                // The drag callback is remembered against the two state holders, so it survives
                // recompositions while always using the current photos and onSelectionChange.
                dragValue = (p_2) (mediaId, isSelected) -> dispatchSelectByMediaId(photosState,
                        onSelectionChangeState, (String) mediaId, (Boolean) isSelected);
                composer.I(dragValue);
            }
            p_2 onDragSelect = (p_2) dragValue;
            composer.O();
            // The drag-selection modifier gets the grid state to map positions to items, the
            // ordered ids, the current selection, the limit and the locked ids, so drags can
            // respect the same rules as taps.
            g_2 gridModifier = LazyGridDragSelectionKt.mmLazyGridDragSelection(modifierFinal, gridStateFinal,
                    photoIds, selectedPhotoIds, onDragSelect, selectionEnabled, maxSelectionCount, selectedIdsFinal,
                    composer, dirty >> 15 & 0x7e | dirty << 12 & 0x380000 | dirtyShifted & 0x1c00000, 0);
            // The grid uses a fixed column count and the same spacing between rows and between
            // columns.
            u.a_2.a_3 cells = new u.a_2.a_3(columns);
            s.b_2 arrangement = s.b_2.a;
            s.b_2.f_2 horizontalArrangement = arrangement.n(spacing);
            s.b_2.f_2 verticalArrangement = arrangement.n(spacing);
            composer.e(-761975832);
            // The content lambda must be rebuilt whenever anything it captures changes. Otherwise
            // the grid would keep composing cells with old photos, selections or callbacks.
            boolean contentChanged = composer.k(photos) | composer.k(selectedIdsFinal) | composer.R(indexByIdState)
                    | composer.k(selected) | (dirty & 0x380) == 256 | composer.R(scrollingState)
                    | composer.R(previewState) | (dirty & 0x1c00) == 2048 | (0x70000000 & dirty) == 536870912
                    | (0xe000 & dirty) == 16384 | (dirty2 & 0x70) == 32 | composer.k(previewSelection);
            boolean configChanged;
            if (((dirty2 & 0x380 ^ 0x180) <= 256 || !composer.k(previewInfoConfigValue))
                    && (dirty2 & 0x180) != 256) {
                configChanged = false;
            } else {
                configChanged = true;
            }
            // (dirty2 & 0xe) == 4 and (dirty2 & 0x1c00) == 2048 are the changed patterns of
            // onComplete and showFooter, the two captured values that the composer checks above do
            // not cover.
            boolean anyChanged = contentChanged | configChanged | (dirty2 & 0xe) == 4
                    | ((dirty2 & 0x1c00) != 2048 ? false : flagTrue);
            Object contentValue = composer.f();
            if (!anyChanged && contentValue != G.l_2.a.a()) {
                previewInfoConfigFinal = previewInfoConfigValue;
            } else {
                previewInfoConfigFinal = previewInfoConfigValue;
                boolean footerShown = showFooter;
                contentValue = (l_2) gridScope -> dispatchGridContent(photos, footerShown, selectedIdsFinal, selected,
                        maxSelectionCount, previewState, indexByIdState, onSelectionChange, modeFinal,
                        onPreviewRequest, prefixFinal, previewSelection, previewInfoConfigValue, onCompleteFinal,
                        scrollingState, (B_2) gridScope);
                composer.I(contentValue);
            }
            l_2 gridContent = (l_2) contentValue;
            composer.O();
            // Shifted bits pass on the known change flags for gridState, userScrollEnabled and
            // contentPadding, so the grid can skip its own comparisons for them.
            u.h_2.a(cells, gridModifier, gridStateFinal, contentPaddingFinal, false, verticalArrangement,
                    horizontalArrangement, null, userScrollEnabled, gridContent, composer,
                    dirty >> 12 & 0x380 | dirty2 >> 6 & 0x1c00 | dirty2 << 12 & 0xe000000, 144);
            if (o_2.G()) {
                o_2.R();
            }
        }
        // The restart lambda captures the resolved values (defaults applied), together with the
        // original changed, changed1 and defaults masks.
        P0_2 restartScope = composer.z();
        if (restartScope != null) {
            int columnsFinal = columns;
            boolean showFooterFinal = showFooter;
            boolean userScrollEnabledFinal = userScrollEnabled;
            float spacingFinal = spacing;
            restartScope.a((nextComposer, force) -> restartMediaSelectionGrid(photos, selected, maxSelectionCount,
                    onSelectionChange, onPreviewRequest, modifierFinal, gridStateFinal, columnsFinal,
                    selectedIdsFinal, modeFinal, onCompleteFinal, prefixFinal, previewInfoConfigFinal,
                    showFooterFinal, userScrollEnabledFinal, contentPaddingFinal, spacingFinal, changed, changed1,
                    defaults, (G.l_2) nextComposer, (Integer) force));
        }
    }

    /**
     * Routes a cell tap by mode. A tap is dropped in every mode when the photo is locked by
     * selectedMediaIds, or when it is unselected and selected.size() has reached
     * maxSelectionCount. Preview opens the overlay, Select toggles, and CompleteSelection passes
     * the item to onComplete when one was given. Example: with max 2 and selected [a, b], a tap on
     * c does nothing, and a tap on a in Select mode reports (a, false).
     */
    public static final void handleItemClick(Set selectedMediaIds, List selected, int maxSelectionCount,
            PickerOptions mode, l_2 onComplete, q1_2 indexByIdState, List photos, l_2 onPreviewRequest,
            String mediaIdPrefix, PreviewStateHolder previewState, PreviewSelection previewSelection,
            MediaPreviewInfoConfig previewInfoConfig, p_2 onSelectionChange, PhotoItem item, int index) {
        boolean isSelected = countMap(indexByIdState).containsKey(item.getMediaId());
        if (!selectedMediaIds.contains(item.getMediaId()) && (isSelected || selected.size() < maxSelectionCount)) {
            switch (mode) {
                case Preview:
                    openPreview(selectedMediaIds, photos, onPreviewRequest, mediaIdPrefix, previewState,
                            previewSelection, previewInfoConfig, item, index);
                    break;
                case Select:
                    toggleSelectionItem(selectedMediaIds, selected, maxSelectionCount, onSelectionChange,
                            indexByIdState, item);
                    break;
                case CompleteSelection:
                    if (onComplete != null) {
                        onComplete.invoke(item);
                    }
                    break;
                default:
                    throw new Q2.k_2();
            }
        }
    }

    /**
     * Returns the 1-based position of the item in selected, or 0 when it is absent, which matches
     * the numbering of buildIndexById. Example: with selected [a, b, c] and item b, position
     * advances once and the match returns 2; item d runs out, position becomes -1, and the result
     * is 0.
     */
    public static final int selectedIndexOf(q1_2 selectedState, MediaPreviewItem item) {
        f3.s_2.f(item, "item");
        Iterator iterator = ((List) selectedState.getValue()).iterator();
        int notFound = 0;
        int position = 0;
        while (true) {
            if (iterator.hasNext()) {
                if (!f3.s_2.b(((PhotoItem) iterator.next()).getMediaId(), item.getId())) {
                    position++;
                    continue;
                }
            } else {
                position = -1;
            }
            return position >= 0 ? position + 1 : notFound;
        }
    }

    /**
     * Toggle used by the preview overlay. It resolves the preview item to a PhotoItem by id,
     * ignores locked ids, then deselects the photo if it is in the current selection, or selects
     * it while the selection is below the limit. It reads every value through state holders
     * because it lives in the remembered PreviewSelection.
     */
    public static final Q2.D_2 onToggleSelected(q1_2 photosState, q1_2 selectedState, q1_2 selectedIdsState,
            q1_2 maxSelectionCountState, q1_2 onSelectionChangeState, MediaPreviewItem item) {
        f3.s_2.f(item, "item");
        Iterator iterator = ((Iterable) photosState.getValue()).iterator();
        Object fallback;
        Object next;
        do {
            boolean hasNext = iterator.hasNext();
            // fallback is reset on each pass so that it is null whenever the photos scan ends
            // without a match.
            fallback = null;
            if (!hasNext) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!f3.s_2.b(((PhotoItem) next).getMediaId(), item.getId()));
        PhotoItem photo = (PhotoItem) next;
        if (photo == null) {
            // Fall back to the selected list when the item is not among the photos.
            for (Object candidate : (Iterable) selectedState.getValue()) {
                if (f3.s_2.b(((PhotoItem) candidate).getMediaId(), item.getId())) {
                    fallback = candidate;
                    break;
                }
            }
            photo = (PhotoItem) fallback;
        }
        // A photo found in neither list, or locked by selectedIdsState, ends the call without a
        // change.
        if (photo != null && !((Set) selectedIdsState.getValue()).contains(photo.getMediaId())) {
            Iterable value = (Iterable) selectedState.getValue();
            boolean isCollection = value instanceof Collection;
            boolean alreadySelected = false;
            search: {
                if (!isCollection || !((Collection) value).isEmpty()) {
                    Iterator selectedIterator = value.iterator();
                    do {
                        if (!selectedIterator.hasNext()) {
                            break search;
                        }
                    } while (!f3.s_2.b(((PhotoItem) selectedIterator.next()).getMediaId(), photo.getMediaId()));
                    alreadySelected = true;
                }
            }
            // Same limit rule as toggleSelectionItem, applied to live state values. Example: with
            // a limit of 3 and three selected, an unselected item stays unselected and a selected
            // item is reported with false.
            if (alreadySelected || ((List) selectedState.getValue()).size()
                    < ((Number) maxSelectionCountState.getValue()).intValue()) {
                ((p_2) onSelectionChangeState.getValue()).n(photo, !alreadySelected);
            }
        }
        return Q2.D_2.a;
    }
}
