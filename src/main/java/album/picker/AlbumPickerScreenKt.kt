/*
 * Provides Compose screens for picking photos and videos from an album list, plus a limited-access
 * banner, a bottom bar of picked thumbnails, a confirm button and a loading screen.
 * MediaPickerScreen filters the incoming photos by the picker config's media range and limit
 * rules, then hands them to AlbumPickerScreen. There, one snapshot-state list holds the current
 * picks. The grid toggles, the bottom-bar delete and preview actions, and the preview overlay's
 * PreviewSelection all read and write that same list. The album shown comes from the caller's
 * selectedAlbum when it is given, otherwise from local state set through the drop-down menu.
 * Scrolling the grid to its last loaded item asks the caller for the next page.
 */
package album.picker

import app.mediapicker.MediaPickerResult
import app.mediapicker.MediaKind
import app.mediapicker.MediaPickerItemTapBehavior as PickerMode
import app.mediapicker.MediaPickerConfig as PickerOptions
import album.picker.PickerRulesKt.allowsPreview
import album.picker.PickerRulesKt.findRejection as limitViolation
import album.picker.PickerRulesKt.matchesRange as matchesMediaType
import album.picker.PickerRulesKt.rangeOf as mediaTypeOf
import album.picker.PickerRulesKt.toMediaCandidate as toPickedMedia
import app.media.AlbumSummary
import app.media.MediaPreviewItem
import app.media.PreviewRequest
import app.media.MediaPreviewOverlayState
import app.media.PreviewSelection
import app.media.PreviewSharedImage
import app.media.PreviewStateHolder
import app.media.rememberPreviewStateHolder
import app.media.MediaItemMappers.fromPhotoItem as toPreviewItem
import app.media.MediaItemMappers.fromPhotoItems as toPreviewItems
import app.analytics.PermissionApi as MediaPermission
import app.ui.MmSize
import app.ui.ButtonVariant
import app.ui.LoadingStyle
import app.ui.MmBackHandler
import app.ui.mmButton
import app.ui.MmColor
import app.ui.MmDivider
import app.ui.MmLazyRow
import app.ui.MmLoading
import app.ui.MmMyIcon
import app.ui.MmRadius
import app.ui.MmStrings
import app.ui.MmText
import app.ui.MmTitleBar
import app.ui.MmSpacing as SpacingTheme
import app.ui.TextRole
import app.ui.MmIcons
import com.drarinex.fire.common.PhotoItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import java.util.LinkedHashSet

@Composable
fun AlbumPickerScreen(
    allPhotos: List<PhotoItem>,
    albums: List<AlbumSummary> = emptyList(),
    selectedPhotos: List<PhotoItem> = emptyList(),
    maxCount: Int = 9,
    onConfirm: (List<PhotoItem>) -> Unit,
    onBack: () -> Unit,
    onPreview: (MediaPreviewOverlayState) -> Unit = {},
    initialSelection: List<PhotoItem> = emptyList(),
    allowPreview: Boolean = true,
    mode: PickerMode = PickerMode.Preview,
    showSelector: Boolean = true,
    showTotal: Boolean = false,
    mediaType: MediaKind = MediaKind.All,
    permissionState: MediaPermission.PermissionCallback? = null,
    onManageAccess: (() -> Unit)? = null,
    selectedAlbum: String? = null,
    skipAlbumFilter: Boolean = false,
    isLoading: Boolean = false,
    hasMore: Boolean = false,
    onLoadMore: (() -> Unit)? = null,
    onAlbumSelected: ((String) -> Unit)? = null
) {
    // Ids picked outside this screen; they are passed to the grid as lockedIds and are never added
    // to the new selection.
    val alreadySelectedIds = remember(selectedPhotos) { selectedPhotos.map { it.id }.toSet() }
    // Slots left for new picks, e.g. maxCount 9 with 3 already selected gives 6; it goes negative
    // when selectedPhotos outnumber maxCount, and every size < remaining check below then blocks
    // additions.
    val remaining = maxCount - selectedPhotos.size
    // The third argument tells normalizeAction whether this is a single-pick picker; the result is
    // recomputed only when mode, allowPreview or maxCount change.
    val effectiveMode = remember(mode, allowPreview, maxCount) {
        PickerRulesKt.normalizeAction(mode, allowPreview, maxCount == 1)
    }
    val isCompleteSelection = effectiveMode == PickerMode.CompleteSelection
    // The thumbnail bar needs both Preview tap behavior and preview allowed; other modes never
    // show it.
    val showBottomBar = effectiveMode == PickerMode.Preview && allowPreview

    // Pre-fill with the initial selection, skipping duplicates and photos that are already selected.
    val selection = remember(remaining, alreadySelectedIds) {
        // Keyed on remaining and alreadySelectedIds, so a change to either rebuilds the list from
        // initialSelection and drops any picks the user made since.
        val list = mutableStateListOf<PhotoItem>()
        val seen = LinkedHashSet<String>()
        for (photo in initialSelection) {
            // The checks run in order, so seen.add only records ids that are not locked; e.g.
            // remaining 2 and initialSelection [a, a, b, c] yields [a, b].
            if (!alreadySelectedIds.contains(photo.id) && seen.add(photo.id) && list.size < remaining) {
                list.add(photo)
            }
        }
        list
    }

    // Used only when selectedAlbum is null; a non-null selectedAlbum always takes precedence.
    var localAlbumId by remember { mutableStateOf("") }
    val currentAlbumId = selectedAlbum ?: localAlbumId
    var albumMenuVisible by remember { mutableStateOf(false) }
    val canSwitchAlbum = showSelector && albums.size > 1
    // With no matching summary, the title falls back to defaultAlbumTitle for the media kind and
    // the count text is hidden.
    val currentAlbum = albums.firstOrNull { it.bucketId == currentAlbumId }
    val title = currentAlbum?.name ?: defaultAlbumTitle(mediaType)

    // With skipAlbumFilter set, allPhotos passes through unchanged even when an album is chosen.
    val visiblePhotos = remember(allPhotos, currentAlbumId) {
        if (!skipAlbumFilter && currentAlbumId.isNotEmpty()) {
            allPhotos.filter { it.bucketId == currentAlbumId }
        } else {
            allPhotos
        }
    }

    // Photo id -> 1-based position in the selection.
    val selectionOrder by remember {
        // derivedStateOf reads the snapshot list, so the map updates on every add or remove; e.g.
        // selection [x, y] gives {x=1, y=2}.
        derivedStateOf { selection.mapIndexed { index, photo -> photo.id to index + 1 }.toMap() }
    }
    val previewState = rememberPreviewStateHolder()
    // The four lambdas supply the selected items, an is-selected test, the 1-based order (0 when
    // not picked) and a toggle. The toggle first looks in visiblePhotos and then in selection, so
    // a pick from another album can still be removed. It removes the photo if it is present,
    // otherwise it adds it only while there is room.
    val previewSelection = remember(selection, visiblePhotos, selectionOrder) {
        PreviewSelection(
            { selection.map { toPreviewItem(it) } },
            { item: MediaPreviewItem -> selectionOrder.containsKey(item.id) },
            { item: MediaPreviewItem -> selectionOrder[item.id] ?: 0 },
            { item: MediaPreviewItem ->
                val photo = visiblePhotos.firstOrNull { it.id == item.id }
                    ?: selection.firstOrNull { it.id == item.id }
                if (photo != null) {
                    val index = selection.indexOfFirst { it.id == photo.id }
                    if (index >= 0) {
                        selection.removeAt(index)
                    } else if (selection.size < remaining) {
                        selection.add(photo)
                    }
                }
            }
        )
    }

    // System back goes to the same onBack as the title bar arrow.
    MmBackHandler { onBack() }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().background(Color(MmColor.background))) {
            MmTitleBar(
                title = "",
                onBack = onBack,
                actions = {
                    if (!isCompleteSelection) {
                        // Hidden in CompleteSelection mode, where the grid's onPick confirms a
                        // single tapped photo at once.
                        ConfirmButton(
                            count = selection.size,
                            total = remaining,
                            showTotal = showTotal,
                            enabled = selection.isNotEmpty(),
                            onClick = { onConfirm(selection.toList()) }
                        )
                    }
                },
                titleContent = {
                    Row(
                        modifier = if (canSwitchAlbum) {
                            // The title row is clickable only when there is more than one album
                            // and the selector is enabled.
                            Modifier.clickable { albumMenuVisible = !albumMenuVisible }
                        } else {
                            Modifier
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        MmText(text = title, role = TextRole.Title, color = MmColor.textPrimary)
                        if (currentAlbum != null) {
                            Spacer(modifier = Modifier.width(4.dp))
                            MmText(
                                text = currentAlbum.count.toString(),
                                role = TextRole.Body,
                                color = MmColor.textSecondary
                            )
                        }
                        if (canSwitchAlbum) {
                            Spacer(modifier = Modifier.width(4.dp))
                            MmMyIcon(
                                icon = MmIcons.arrowDown,
                                size = 12.dp,
                                tint = Color(MmColor.textSecondary)
                            )
                        }
                    }
                }
            )
            MmDivider()
            // The banner appears only for the Limited status; a null permissionState shows
            // nothing.
            if (permissionState?.status == MediaPermission.AccessStatus.Limited) {
                MediaAccessLimitedBanner(limitedAccessText(mediaType), onManageAccess)
                MmDivider()
            }

            val gridState = rememberLazyGridState()
            // Ask for the next page once the last loaded photo becomes visible.
            LaunchedEffect(visiblePhotos.size, hasMore, isLoading, onLoadMore) {
                snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
                    .collect { lastVisible ->
                        if (hasMore && !isLoading && onLoadMore != null && lastVisible >= visiblePhotos.lastIndex) {
                            onLoadMore()
                        }
                    }
            }

            val gridModifier = Modifier.weight(1f).fillMaxWidth()
            // The full-area spinner replaces the grid only when nothing is loaded yet; later pages
            // load while the grid stays visible with isLoadingMore.
            if (isLoading && visiblePhotos.isEmpty()) {
                Box(modifier = gridModifier, contentAlignment = Alignment.Center) {
                    MmLoading(style = LoadingStyle.Circular)
                }
            } else {
                // An exhaustive when, so a new tap behavior will not compile until it is mapped to
                // a GridMode.
                val gridMode = when (effectiveMode) {
                    PickerMode.Preview -> GridMode.Preview
                    PickerMode.Select -> GridMode.Select
                    PickerMode.CompleteSelection -> GridMode.CompleteSelection
                }
                PhotoGrid(
                    visiblePhotos,
                    selection,
                    remaining.coerceAtLeast(0),
                    { photo: PhotoItem, checked: Boolean ->
                        if (checked) {
                            // A check adds only an absent photo while there is room; an uncheck
                            // removes every entry with that id.
                            if (selection.none { it.id == photo.id } && selection.size < remaining) {
                                selection.add(photo)
                            }
                        } else {
                            selection.removeAll { it.id == photo.id }
                        }
                    },
                    onPreview,
                    gridModifier,
                    gridState,
                    lockedIds = alreadySelectedIds,
                    mode = gridMode,
                    onPick = { photo: PhotoItem -> onConfirm(listOf(photo)) },
                    sourceKey = "album-picker",
                    isLoadingMore = isLoading
                )
            }

            // The bar is hidden once the last pick is removed.
            if (showBottomBar && selection.isNotEmpty()) {
                MmDivider()
                PickerBottomBar(
                    photos = selection,
                    onPreview = { index ->
                        val photos = selection.toList()
                        if (photos.isNotEmpty()) {
                            // Clamps the tapped index, e.g. 5 with three picks becomes 2.
                            val start = index.coerceIn(0, photos.lastIndex)
                            val items = toPreviewItems(photos)
                            onPreview(
                                MediaPreviewOverlayState(
                                    PreviewRequest(
                                        "album-picker-selected:" + items.joinToString("|") { it.id } + "#" + start,
                                        items,
                                        start
                                    ),
                                    previewState,
                                    previewSelection
                                )
                            )
                        }
                    },
                    onDelete = { photo -> selection.removeAll { it.id == photo.id } },
                    previewState = previewState
                )
            }
        }

        // Album drop-down below the title bar, with a dimmed backdrop that closes it.
        if (canSwitchAlbum && albumMenuVisible) {
            val density = LocalDensity.current
            // Status bar inset plus the title bar height plus 1dp places the menu and backdrop
            // just below the title bar.
            val menuTop = with(density) { WindowInsets.statusBars.getTop(density).toDp() } +
                MmSize.INSTANCE.getTopBarHeight(currentComposer, 0).dp + 1.dp
            // Drawn before the LazyColumn, so the menu sits on top; a tap on the dimmed area
            // outside it closes the menu.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = menuTop)
                    .background(Color(0x40000000))
                    .clickable { albumMenuVisible = false }
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = menuTop)
                    .background(
                        Color(MmColor.background),
                        RoundedCornerShape(bottomEnd = MmRadius.large, bottomStart = MmRadius.large)
                    ),
                contentPadding = PaddingValues(vertical = SpacingTheme.large)
            ) {
                items(albums.size) { index ->
                    val album = albums[index]
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Local state changes only when the caller does not control the
                                // album; the callback runs in both cases, then the menu closes.
                                if (selectedAlbum == null) {
                                    localAlbumId = album.bucketId
                                }
                                onAlbumSelected?.invoke(album.bucketId)
                                albumMenuVisible = false
                            }
                            .padding(horizontal = SpacingTheme.medium, vertical = SpacingTheme.medium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The current album's name is drawn in the accent color.
                        MmText(
                            text = album.name,
                            modifier = Modifier.weight(1f),
                            role = TextRole.Body,
                            color = if (album.bucketId == currentAlbumId) MmColor.accent else MmColor.textPrimary
                        )
                        MmText(
                            text = album.count.toString(),
                            role = TextRole.Caption,
                            color = MmColor.textSecondary
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun MediaPickerScreen(
    allPhotos: List<PhotoItem>,
    albumsList: List<AlbumSummary> = emptyList(),
    pickerOptions: PickerOptions = PickerOptions(),
    permissionState: MediaPermission.PermissionCallback? = null,
    onManageAccess: (() -> Unit)? = null,
    selectedAlbum: String? = null,
    skipAlbumFilter: Boolean = false,
    isLoading: Boolean = false,
    hasMore: Boolean = false,
    onLoadMore: (() -> Unit)? = null,
    onAlbumSelected: ((String) -> Unit)? = null,
    onResult: (MediaPickerResult) -> Unit,
    onBack: () -> Unit,
    onPreview: (MediaPreviewOverlayState) -> Unit = {}
) {
    // Unless acceptsAllMedia holds, a photo is kept only if it matches the configured media range
    // and, when over-limit items are hidden, findRejection reports no violation for it.
    val displayPhotos = remember(allPhotos, pickerOptions) {
        if (acceptsAllMedia(pickerOptions)) {
            allPhotos
        } else {
            allPhotos.filter { p ->
                val media = toPickedMedia(p)
                matchesMediaType(media, mediaTypeOf(pickerOptions)) &&
                    (pickerOptions.constraints.showOverLimitItems || limitViolation(media, pickerOptions.constraints) == null)
            }
        }
    }
    val preselectedPhotos = remember(displayPhotos, pickerOptions) {
        val ids = emptySet<String>()
        displayPhotos.filter { ids.contains(it.id) }
    }
    // selectedPhotos is empty here, so remaining equals maxSelection; confirmed photos are
    // converted with toMediaCandidate before being wrapped in a Selected result.
    AlbumPickerScreen(
        allPhotos = displayPhotos,
        albums = albumsList,
        selectedPhotos = emptyList(),
        maxCount = pickerOptions.maxSelection,
        onConfirm = { photos -> onResult(MediaPickerResult.Selected(photos.map { toPickedMedia(it) })) },
        onBack = {
            onResult(MediaPickerResult.Cancelled.INSTANCE)
            onBack()
        },
        onPreview = onPreview,
        initialSelection = preselectedPhotos,
        allowPreview = allowsPreview(pickerOptions),
        mode = pickerOptions.features.itemTapBehavior,
        showSelector = pickerOptions.features.allowAlbumSwitch,
        showTotal = pickerOptions.features.alwaysShowSelectionCountInConfirmAction,
        mediaType = mediaTypeOf(pickerOptions),
        permissionState = permissionState,
        onManageAccess = onManageAccess,
        selectedAlbum = selectedAlbum,
        skipAlbumFilter = skipAlbumFilter,
        isLoading = isLoading,
        hasMore = hasMore,
        onLoadMore = onLoadMore,
        onAlbumSelected = onAlbumSelected
    )
}

@Composable
fun PickerBottomBar(
    photos: List<PhotoItem>,
    onPreview: (Int) -> Unit,
    onDelete: (PhotoItem) -> Unit,
    previewState: PreviewStateHolder
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(MmColor.background))
            .padding(top = SpacingTheme.large, bottom = SpacingTheme.large)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingTheme.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Items are keyed by photo id, so a thumbnail keeps its identity when an earlier one
            // is deleted.
            MmLazyRow(
                items = photos,
                modifier = Modifier.weight(1f),
                key = { it.id }
            ) { photo, index ->
                val removeLabel = MmStrings.remove
                PreviewSharedImage(
                    previewState,
                    photo.id,
                    photo.uri,
                    contentScale = ContentScale.Crop,
                    cornerRadius = MmRadius.thumbnail
                ) {
                    // A tap on the thumbnail opens the preview at its index in the list, while the
                    // close icon's own clickable removes that photo.
                    Box(modifier = Modifier.fillMaxSize().clickable { onPreview(index) }) {
                        MmMyIcon(
                            icon = MmIcons.close,
                            contentDescription = removeLabel,
                            size = 12.dp,
                            tint = Color.White,
                            modifier = Modifier.align(Alignment.TopEnd).clickable { onDelete(photo) }
                        )
                    }
                }
            }
        }
        // Reserves space for the navigation bar below the thumbnails.
        Spacer(modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars))
    }
}

@Composable
fun ConfirmButton(
    count: Int,
    total: Int,
    showTotal: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Colors follow enabled, and the click modifier is attached only when enabled, so a disabled
    // button ignores taps.
    val background = Color(if (enabled) MmColor.accent else MmColor.buttonDisabled)
    // -1 is opaque white (0xFFFFFFFF)
    val textColor = if (!enabled) MmColor.textDisabled else -1
    val clickModifier = if (enabled) Modifier.clickable { onClick() } else Modifier
    Box(
        modifier = Modifier
            .height(MmSize.INSTANCE.getButtonHeight(currentComposer, 0).dp)
            .background(background, RoundedCornerShape(MmRadius.button))
            .then(clickModifier)
            .padding(horizontal = SpacingTheme.small),
        contentAlignment = Alignment.Center
    ) {
        MmText(
            text = confirmButtonLabel(MmStrings.confirm, MmStrings.confirmWithCount, count, total, showTotal),
            role = TextRole.Body,
            color = textColor
        )
    }
}

// ── Media Access Limited Banner ─────────────────────────────────────────────

/**
 * Compact bar shown when photo library access is limited, with an optional manage action.
 */
@Composable
fun MediaAccessLimitedBanner(
    text: String,
    onAction: (() -> Unit)?
) {
    // The background is the accent color at 8% alpha behind the caption text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(MmColor.accent).copy(alpha = 0.08f))
            .padding(horizontal = SpacingTheme.medium, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MmText(
            text = text,
            modifier = Modifier.weight(1f),
            role = TextRole.Caption,
            color = MmColor.onSurface
        )
        // The manage button appears only when a callback is given.
        if (onAction != null) {
            mmButton(
                text = MmStrings.manageAccess,
                onClick = onAction,
                variant = ButtonVariant.Tertiary
            )
        }
    }
}

@Composable
fun MediaPickerInitialLoadingScreen(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // System back goes to the same onBack as the title bar.
    MmBackHandler { onBack() }
    Column(modifier = modifier.fillMaxSize().background(Color(MmColor.background))) {
        MmTitleBar(title = title, onBack = onBack)
        MmDivider()
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MmLoading(style = LoadingStyle.Circular)
            Spacer(modifier = Modifier.height(SpacingTheme.large))
            MmText(text = MmStrings.loadingPhotos, role = TextRole.Body, color = MmColor.textSecondary)
        }
    }
}

/**
 * True only for MediaKind.All with unlimited limits.
 */
fun acceptsAllMedia(options: PickerOptions): Boolean {
    // When this is true, MediaPickerScreen skips filtering and shows every photo it receives.
    return mediaTypeOf(options) == MediaKind.All && options.constraints.showOverLimitItems
}
