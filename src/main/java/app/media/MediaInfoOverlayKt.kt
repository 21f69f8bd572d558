/*
 * Renders a media item's details as a bottom sheet over a dimmed backdrop that dismisses the
 * overlay when tapped. MediaInfoOverlay caps the sheet's height from the available space and may
 * place a live photo label just above that cap. MediaInfoSheet first shows a location from the
 * item, then replaces it with an asynchronously resolved one, builds rows from the item, that
 * location and the labels from mediaInfoLabels, and draws each through InfoRow. Its share button
 * calls the configured handler, or else a callback that shows a short toast. EntryButton is a
 * separate tappable info icon.
 */
package app.media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.currentComposer
import app.ui.MmColor
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.MmIcons
import app.ui.MmImage as MmAsyncImage
import app.ui.MmRadius
import app.ui.MmSize
import app.ui.MmSpacing
import app.ui.MmStrings
import app.ui.MmText
import app.ui.TextRole as MmTextStyle
import app.ui.ToastDuration
import app.ui.ToastHelper
import app.ui.mmButton

/** Height of the live photo badge shown above the info sheet. */
private val EdgePadding = 28.dp

/**
 * The clickable area covers the whole buttonSize box, which defaults to the control M size, so the
 * tap target can be larger than the icon drawn at its center.
 */
@Composable
fun EntryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.White.copy(alpha = 0.56f),
    iconSize: Dp = MmIconSize.nav,
    buttonSize: Dp = MmSize.INSTANCE.getControlM(currentComposer, 0).dp
) {
    Box(
        modifier = modifier
            .size(buttonSize)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        MmIcon(MmIcons.Info, Modifier, iconSize, color, MmSize.INSTANCE.getIconStroke(currentComposer, 0).dp)
    }
}

@Composable
fun MediaInfoOverlay(
    item: MediaPreviewItem,
    info: MediaPreviewInfoConfig,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onLivePhotoClick: (() -> Unit)? = null
) {
    // Both strings are read during composition, so the toast lambda below captures plain Strings.
    val shareUnavailableMessage: String = MmStrings.mediaInfoShareUnavailable
    val livePhotoLabel: String = MmStrings.mediaInfoLivePhotoLabel
    // BoxWithConstraints supplies the maxHeight used for the sheet cap, and BottomCenter alignment
    // pins the sheet to the bottom edge; the backdrop click has no indication, so dismissing shows
    // no ripple.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(Color(0xFF111111).copy(alpha = 0.42f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onDismiss
            ),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The sheet takes at most 58% of the available height.
        val sheetMaxHeight = maxHeight * 0.58f
        // All three conditions must hold, so a null callback hides the label even for a live
        // photo; on an 800dp-tall box the cap is 464dp, so the label's bottom padding is
        // MmSpacing.medium plus 464dp.
        if (info.enableLivePhotoPlayback && item.isLivePhoto && onLivePhotoClick != null) {
            // Sits just above the sheet's maximum height.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = MmSpacing.medium, bottom = MmSpacing.medium + sheetMaxHeight)
                    .height(EdgePadding)
                    .clickable(onClick = onLivePhotoClick),
                contentAlignment = Alignment.CenterStart
            ) {
                MmText(livePhotoLabel, role = MmTextStyle.Caption, color = MmColor.white)
            }
        }
        // The third argument is the share fallback, which shows a short toast.
        MediaInfoSheet(
            item,
            info,
            { ToastHelper.INSTANCE.show2(shareUnavailableMessage, ToastDuration.Short) },
            Modifier
                .fillMaxWidth()
                .heightIn(max = sheetMaxHeight)
                // Swallows taps so they don't reach the dismissing backdrop.
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
        )
    }
}

/**
 * The label column gets 34% and the value column 66% of the width left after the medium spacing;
 * labels stay on one line and are ellipsized.
 */
@Composable
fun InfoRow(row: MmMediaInfoRowData) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MmSpacing.small),
        horizontalArrangement = Arrangement.spacedBy(MmSpacing.medium),
        verticalAlignment = Alignment.Top
    ) {
        MmText(row.label, Modifier.weight(0.34f), MmTextStyle.Caption, 1, MmColor.textSecondary, TextOverflow.Ellipsis)
        // Copyable values are wrapped in a SelectionContainer so their text can be selected, and
        // are capped at three lines, while other values have no line limit here.
        if (row.isCopyable) {
            SelectionContainer(Modifier.weight(0.66f)) { MmText(row.value, Modifier, MmTextStyle.Body, 3, MmColor.textPrimary) }
        } else {
            MmText(row.value, Modifier.weight(0.66f), MmTextStyle.Body, color = MmColor.textPrimary)
        }
    }
}

@Composable
fun MediaInfoSheet(
    item: MediaPreviewItem,
    info: MediaPreviewInfoConfig,
    onShareUnavailable: () -> Unit,
    modifier: Modifier = Modifier
) {
    val resolveLocation = rememberMmMediaAssetLocationResolver()
    // Starts from ItemFormat.locationOf so a location can show before resolution finishes; keying
    // on item.id resets it when a different item is shown.
    var location by remember(item.id) { mutableStateOf(ItemFormat.locationOf(item)) }
    // Resolves the location again whenever the item or its coordinates change; failures clear it.
    LaunchedEffect(item.id, item.uri, item.metadata?.latitude, item.metadata?.longitude) {
        location = runCatching { resolveLocation(item) }.getOrNull()
    }
    val labels = mediaInfoLabels()
    // Rows are rebuilt only when the location, item or labels change, and filterIsInstance keeps
    // only MmMediaInfoRowData elements from the builder's result.
    val rows = remember(location, item, labels) { ItemFormat.buildInfoRows(item, location, labels).filterIsInstance<MmMediaInfoRowData>() }
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = MmRadius.large, topEnd = MmRadius.large))
            .background(Color(MmColor.surface))
            .padding(horizontal = MmSpacing.large, vertical = MmSpacing.medium)
    ) {
        // Drag handle
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .size(MmSize.INSTANCE.getControlS(currentComposer, 0).dp, MmSpacing.extraSmall)
                .clip(RoundedCornerShape(MmRadius.small))
                .background(Color(MmColor.handle))
        )
        Spacer(Modifier.height(MmSpacing.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MmSpacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val thumbnailModifier = Modifier
                .size(MmSize.INSTANCE.getControlL(currentComposer, 0).dp)
                .clip(RoundedCornerShape(MmRadius.medium))
            // Falls back to the full item uri when no thumbnail uri is set.
            MmAsyncImage(
                item.thumbnailUri.ifBlank { item.uri },
                modifier = thumbnailModifier,
                cornerRadius = MmRadius.medium,
                contentScale = ContentScale.Crop
            )
            // Weight 1f gives the title column all remaining width, keeping the share button at
            // the row's end.
            Column(Modifier.weight(1f)) {
                MmText(MmStrings.mediaInfoTitle, role = MmTextStyle.Title, color = MmColor.textPrimary)
                MmText(
                    mediaDisplayName(item),
                    role = MmTextStyle.Caption,
                    maxLines = 1,
                    color = MmColor.textSecondary,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // With showShareButton false, no share control is drawn and dispatchAction is never
            // reached from this sheet.
            if (info.showShareButton) {
                mmButton(
                    MmStrings.mediaInfoShare,
                    { dispatchAction(info, item, onShareUnavailable) }
                )
            }
        }
        Spacer(Modifier.height(MmSpacing.medium))
        // The rows scroll inside the sheet, whose height is capped by the modifier passed in, and
        // a small spacer follows the last row.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            for (row in rows) {
                InfoRow(row)
            }
            Spacer(Modifier.height(MmSpacing.small))
        }
    }
}

/** Shares through the configured handler, or reports that sharing is unavailable. */
private fun dispatchAction(info: MediaPreviewInfoConfig, item: MediaPreviewItem, onShareUnavailable: () -> Unit) {
    // onShare is cast to a function taking the item; a null value means no handler is configured.
    @Suppress("UNCHECKED_CAST")
    val share = info.onShare as ((MediaPreviewItem) -> Unit)?
    if (share != null) {
        share!!.invoke(item)
    } else {
        onShareUnavailable!!.invoke()
    }
}

/** Metadata title, then display name, then the last path segment, then the id. */
fun mediaDisplayName(item: MediaPreviewItem): String {
    var name = item.title
    if (name.isBlank()) {
        name = item.metadata?.displayName ?: ""
    }
    if (name.isBlank()) {
        name = item.uri.substringAfterLast('/')
    }
    return if (name.isBlank()) item.id else name
}

/**
 * The strings are passed positionally, so their order alone decides which label each
 * MediaInfoLabels parameter receives; the result is a remember key for the sheet's rows.
 */
@Composable
fun mediaInfoLabels(): MediaInfoLabels {
    return MediaInfoLabels(
        MmStrings.mediaInfoDate,
        MmStrings.mediaInfoAdded,
        MmStrings.mediaInfoLocation,
        MmStrings.mediaInfoAlbum,
        MmStrings.mediaInfoName,
        MmStrings.mediaInfoPath,
        MmStrings.mediaInfoType,
        MmStrings.mediaInfoResolution,
        MmStrings.mediaInfoSize,
        MmStrings.mediaInfoDuration,
        MmStrings.mediaInfoFormat,
        MmStrings.mediaTypeImage,
        MmStrings.mediaTypeVideo,
        MmStrings.mediaTypeAudio,
        MmStrings.mediaTypeGif,
        MmStrings.mediaInfoLivePhotoLabel
    )
}
