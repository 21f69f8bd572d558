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
import app.ui.MmAsyncImage
import app.ui.MmBadge
import app.ui.MmBadgeType
import app.ui.MmButton
import app.ui.MmColors
import app.ui.MmIcon
import app.ui.MmIconSize
import app.ui.MmIcons
import app.ui.MmRadius
import app.ui.MmSelectableText
import app.ui.MmSize
import app.ui.MmSpacing
import app.ui.MmStrings
import app.ui.MmText
import app.ui.MmTextStyle
import app.ui.ToastDuration
import app.ui.showToast

/** Height of the live photo badge shown above the info sheet. */
private val EdgePadding = 28.dp

@Composable
fun EntryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.White.copy(alpha = 0.56f),
    iconSize: Dp = MmIconSize.NAV,
    buttonSize: Dp = MmSize.ZERO
) {
    Box(
        modifier = modifier
            .size(buttonSize)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        MmIcon(MmIcons.Info, null, iconSize, color, MmSize.iconStroke)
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
    // Read during composition so the toast lambda captures plain Strings.
    val shareUnavailableMessage: String = MmStrings.mediaInfoShareUnavailable
    val livePhotoLabel: String = MmStrings.mediaInfoLivePhotoLabel
    // Any tap on the backdrop dismisses without a ripple. The sheet consumes its own taps, so only
    // taps outside it reach here.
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
        // The badge appears only when the config allows it, the item is a live photo and a click
        // handler exists. Its offset uses the sheet's maximum height, not the measured one. For
        // example, with maxHeight 800.dp the badge sits 464.dp plus medium spacing above the
        // bottom, so a shorter sheet leaves a gap below it.
        if (info.showLivePhoto && item.isLivePhoto && onLivePhotoClick != null) {
            // Sits just above the sheet's maximum height.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = MmSpacing.medium, bottom = MmSpacing.medium + sheetMaxHeight)
                    .height(EdgePadding)
                    .clickable(onClick = onLivePhotoClick),
                contentAlignment = Alignment.CenterStart
            ) {
                MmBadge(MmBadgeType.LivePhoto, iconSize = 17.dp, text = livePhotoLabel)
            }
        }
        MediaInfoSheet(
            item,
            info,
            { showToast(shareUnavailableMessage, ToastDuration.Short) },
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

@Composable
fun InfoRow(row: MediaInfoRow) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = MmSpacing.small),
        horizontalArrangement = Arrangement.spacedBy(MmSpacing.medium),
        verticalAlignment = Alignment.Top
    ) {
        // The label takes 34% of the width and is cut to one line. The value takes the other 66%.
        MmText(row.label, Modifier.weight(0.34f), MmTextStyle.Caption, 1, MmColors.textSecondary, TextOverflow.Ellipsis)
        if (row.selectable) {
            // Selectable values are limited to 3 lines. Plain values below have no line limit.
            MmSelectableText(row.value, Modifier.weight(0.66f), MmColors.textPrimary, 3, true)
        } else {
            MmText(row.value, Modifier.weight(0.66f), MmTextStyle.Body, color = MmColors.textPrimary)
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
    val resolveLocation = rememberMediaLocationResolver()
    // Keyed on item.id so that switching items restarts from that item's own initial location
    // instead of keeping the previous item's resolved one. The effect below then overwrites it.
    var location by remember(item.id) { mutableStateOf(initialMediaLocation(item)) }
    // Resolves the location again whenever the item or its coordinates change; failures clear it.
    LaunchedEffect(item.id, item.uri, item.metadata?.latitude, item.metadata?.longitude) {
        location = runCatching { resolveLocation(item) }.getOrNull()
    }
    val labels = mediaInfoLabels()
    // Rows are rebuilt only when the location, the item or the labels change.
    val rows = remember(location, item, labels) { buildMediaInfoRows(item, location, labels) }
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = MmRadius.large, topEnd = MmRadius.large))
            .background(Color(MmColors.surface))
            .padding(horizontal = MmSpacing.large, vertical = MmSpacing.medium)
    ) {
        // Drag handle
        Box(
            Modifier
                .align(Alignment.CenterHorizontally)
                .size(MmSize.ZERO, MmSpacing.tiny)
                .clip(RoundedCornerShape(MmRadius.small))
                .background(Color(MmColors.outline))
        )
        Spacer(Modifier.height(MmSpacing.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MmSpacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val thumbnailModifier = Modifier
                .size(MmSize.thumbnail)
                .clip(RoundedCornerShape(MmRadius.medium))
            // Videos show a decoded frame at videoFrameTime. Everything else loads the model from
            // thumbnailModel.
            if (isVideoItem(item)) {
                VideoFrame(item.uri, videoFrameTime(item), thumbnailModifier, ContentScale.Crop, VideoFrameQuality.Thumbnail)
            } else {
                MmAsyncImage(
                    thumbnailModel(item),
                    modifier = thumbnailModifier,
                    cornerRadius = MmRadius.medium,
                    contentScale = ContentScale.Crop
                )
            }
            Column(Modifier.weight(1f)) {
                MmText(MmStrings.mediaInfoTitle, style = MmTextStyle.Title, color = MmColors.textPrimary)
                MmText(
                    mediaDisplayName(item),
                    style = MmTextStyle.Caption,
                    maxLines = 1,
                    color = MmColors.textSecondary,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // Hidden unless the config asks for it. Pressing it with no onShare handler shows the
            // unavailable toast instead.
            if (info.showShare) {
                MmButton(
                    { dispatchAction(info, item, onShareUnavailable) },
                    MmStrings.mediaInfoShare,
                    icon = { MmIcon(MmIcons.Share, null) }
                )
            }
        }
        Spacer(Modifier.height(MmSpacing.medium))
        // Only the rows scroll. The handle and header row stay fixed while the sheet is capped by
        // heightIn.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            for (row in rows) {
                InfoRow(row)
            }
            // This spacer is inside the scroll so the last row keeps bottom space when scrolled to
            // the end.
            Spacer(Modifier.height(MmSpacing.small))
        }
    }
}

/** Shares through the configured handler, or reports that sharing is unavailable. */
private fun dispatchAction(info: MediaPreviewInfoConfig, item: MediaPreviewItem, onShareUnavailable: () -> Unit) {
    // Copied to a local so the null check covers the same value that is invoked.
    val share: ((MediaPreviewItem) -> Unit)? = info.onShare
    if (share != null) {
        share!!.invoke(item)
    } else {
        onShareUnavailable!!.invoke()
    }
}

/** Metadata title, then display name, then the last path segment, then the id. */
fun mediaDisplayName(item: MediaPreviewItem): String {
    var name = item.metadata?.title ?: ""
    if (name.isBlank()) {
        name = item.displayName
    }
    if (name.isBlank()) {
        name = item.uri.substringAfterLast('/')
    }
    return if (name.isBlank()) item.id else name
}

@Composable
fun mediaInfoLabels(): MediaInfoLabels {
    // Arguments are positional and all Strings. Reordering them here or in MediaInfoLabels would
    // mislabel rows without a compile error.
    return MediaInfoLabels(
        MmStrings.mediaInfoName,
        MmStrings.mediaInfoType,
        MmStrings.mediaInfoSize,
        MmStrings.mediaInfoResolution,
        MmStrings.mediaInfoDuration,
        MmStrings.mediaInfoDate,
        MmStrings.mediaInfoPath,
        MmStrings.mediaInfoLocation,
        MmStrings.mediaInfoDevice,
        MmStrings.mediaInfoCodec,
        MmStrings.mediaInfoFrameRate,
        MmStrings.mediaInfoBitrate,
        MmStrings.mediaInfoColorSpace,
        MmStrings.mediaInfoAperture,
        MmStrings.mediaInfoExposure,
        MmStrings.mediaInfoLivePhotoLabel
    )
}
