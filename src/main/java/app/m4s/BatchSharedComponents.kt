/*
 * Reusable Compose pieces for the M4s batch screen: per-group track summaries, cover thumbnails
 * that load in the background, a scan-rules popup with highlighted keywords, a hint row and an
 * output-mode chip selector. M4sGroupItemContent stacks one M4sTrackSummary per track, and each
 * summary draws its text through M4sCompactText. ScanRulesPopup splits the localized rules text
 * into sections and lines and passes each line to HighlightedScanRuleLine, which uses
 * findKeywordRanges over scanRuleKeywords to pick the bold spans. All colours, spacings and
 * corners come from BatchMmColor, BatchSpacingTheme and BatchMmCorners, whose getters are
 * composable and so can only run during composition.
 */
package app.m4s

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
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
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.FileLogger
import app.ui.AppFontFamily
import app.ui.MediaKind
import app.ui.MediaTypeIconBadge
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import app.ui.IconRegistry
import app.ui.MmIcon
import app.ui.MmPopup
import app.ui.MmTheme
import app.ui.PopupPosition
import app.ui.RadiusTokens
import app.ui.TextStyleRole
import app.ui.TextStyles
import app.ui.MmPathText
import app.ui.formatDisplayPath
import app.ui.pathDisplayMode
import app.ui.containsDigit
import app.ui.mmText

/**
 * Phrases shown in the primary colour, bold, inside scan-rule lines. They are matched as exact,
 * case-sensitive substrings, and list order does not matter because findKeywordRanges sorts the
 * matches.
 */
internal val scanRuleKeywords = listOf(
    "两个文件都在",
    "同一个文件夹",
    "授权/导入",
    "只选了单个文件",
    "只有视频或音频",
    "未授权目录",
    "Android/data/",
    "iOS 不能",
    "系统文件选择器",
    "一次选择",
    "Both are needed",
    "one folder",
    "authorize or import",
    "only one file",
    "only video or audio",
    "not been allowed",
    "iOS cannot",
    "system file picker",
    "at the same time"
)

/**
 * Emits two Rows without a parent layout, so the caller's Column is what stacks the name row above
 * the duration and size row.
 */
@Composable
internal fun M4sTrackSummary(
    trackType: String,
    filename: String,
    duration: Long,
    fileSize: Long,
    hasTracks: Boolean
) {
    val label = "$trackType:"
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        M4sCompactText(
            label,
            color = BatchMmColor.getBodyPrimary(),
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(2.dp))
        // The weight lets the name take the space left after the label and wrap to two lines, so a
        // long path does not push the label off the row.
        M4sCompactText(
            formatDisplayPath(filename, pathDisplayMode(2)),
            modifier = Modifier.weight(1f),
            color = BatchMmColor.getBodySecondary(),
            maxLines = 2
        )
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        val durationText = formatDuration(duration)
        // hasTracks is true only when the group has both video and audio, and in that case the
        // duration is drawn in the accent colour.
        val durationColor = if (hasTracks) BatchMmColor.getAccent() else BatchMmColor.getCaption()
        M4sCompactText(durationText, color = durationColor, maxLines = 1)
        M4sCompactText(
            " \u00b7 ${formatFileSize(fileSize)}",
            color = BatchMmColor.getCaption(),
            maxLines = 1
        )
    }
}

/**
 * 媒体预览组件
 * Shows the real cover thumbnail whenever available; otherwise video falls back to a
 * generic media icon and audio to a music icon.
 */
@Composable
internal fun MediaThumbnailBox(pendingKey: String?, boxSize: Int = 48, isAudio: Boolean = false, videoPath: String? = null) {
    // The preview box shows a cover bitmap once one loads and otherwise shows a video or music
    // icon.
    val iconTint = Color(BatchMmColor.getPrimary())
    val placeholderBg = Color(BatchMmColor.getPrimary()).copy(alpha = 0.08f)
    // Pair.first means "use the video icon when there is no bitmap" and Pair.second is the loaded
    // cover. null means loading has not finished. This state resets to null whenever pendingKey,
    // videoPath or isAudio changes.
    var state by remember(pendingKey, videoPath, isAudio) {
        mutableStateOf<Pair<Boolean, ImageBitmap?>?>(null)
    }

    // The effect restarts when pendingKey or videoPath changes, and an earlier load is cancelled
    // before the new one starts. When both are given, videoPath wins and pendingKey is ignored.
    LaunchedEffect(pendingKey, videoPath) {
        val filePath = videoPath
        if (filePath != null) {
            FileLogger.log("M4sBatchUi", "MediaThumbnailBox: load cover start path=$filePath")
            val bitmap = CoverThumbs.probeFile(filePath)
            FileLogger.log("M4sBatchUi", "MediaThumbnailBox: load cover done hasBitmap=${bitmap != null} path=$filePath")
            // A file cover always records false, so a missing cover falls back to the music icon
            // for local files.
            state = Pair(false, bitmap)
        } else if (pendingKey != null) {
            FileLogger.log("M4sBatchUi", "MediaThumbnailBox: load start path=$pendingKey")
            val bitmap = CoverThumbs.probeUrl(pendingKey)
            FileLogger.log("M4sBatchUi", "MediaThumbnailBox: load done hasBitmap=${bitmap != null} path=$pendingKey")
            // For a URL key the video icon is used only when isAudio is false. For example, an
            // audio key with no cover shows the music icon once loading finishes.
            state = Pair(!isAudio, bitmap)
        } else {
            FileLogger.log("M4sBatchUi", "MediaThumbnailBox: audio placeholder path=null")
            state = Pair(false, null)
        }
    }

    Box(
        modifier = Modifier
            .size(boxSize.dp)
            .clip(RoundedCornerShape(BatchMmCorners.getMedium()))
            .background(placeholderBg),
        contentAlignment = Alignment.Center
    ) {
        // Until loading finishes, a box with a path shows the video icon
        val currentState = state ?: Pair(pendingKey != null, null)
        // Before loading finishes, the fallback pair shows the video icon for any non-null
        // pendingKey, even an audio one.
        val (isVideo, bitmap) = currentState
        if (bitmap != null) {
            Image(
                bitmap = bitmap,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // boxSize / 2 is integer division, so a 48 box gets a 24dp icon and a 49 box also gets
            // 24dp.
            MmIcon(
                icon = if (isVideo) MediaIcons.fallbackIcon else MediaIcons.fileMusicIcon,
                size = (boxSize / 2).dp,
                tint = iconTint
            )
        }

        // The badge marks audio only over a real cover, since the music icon already says audio.
        if (isAudio && bitmap != null) {
            // The badge size scales with the box and is clamped to 16..24. A 48 box gives 16.32,
            // which becomes 16, and an 80 box gives 27.2, which becomes 27 and is clamped to 24.
            AudioThumbnailBadge(
                modifier = Modifier.align(Alignment.BottomEnd).padding(3.dp),
                iconSize = (boxSize * 0.34f).toInt().coerceIn(16, 24)
            )
        }
    }
}

/**
 * Draws the same frame and icon as MediaThumbnailBox but loads nothing, so isVideo alone picks the
 * icon.
 */
@Composable
internal fun MediaThumbnailPlaceholder(isVideo: Boolean, boxSize: Int = 48) {
    val iconTint = Color(BatchMmColor.getPrimary())
    val placeholderBg = Color(BatchMmColor.getPrimary()).copy(alpha = 0.08f)

    Box(
        modifier = Modifier
            .size(boxSize.dp)
            .clip(RoundedCornerShape(BatchMmCorners.getMedium()))
            .background(placeholderBg),
        contentAlignment = Alignment.Center
    ) {
        MmIcon(
            icon = if (isVideo) MediaIcons.fallbackIcon else MediaIcons.fileMusicIcon,
            size = (boxSize / 2).dp,
            tint = iconTint
        )
    }
}

@Composable
internal fun PathText(
    path: String,
    modifier: Modifier = Modifier,
    color: Int = BatchMmColor.getCaption(),
    maxLines: Int = 2,
    ellipsis: Boolean = false
) {
    // Forwards all arguments unchanged and adds the pending-queue string as the last argument to
    // MmPathText.
    MmPathText(
        path,
        modifier,
        color,
        maxLines,
        ellipsis,
        M4sStrings.INSTANCE.getM4sPendingQueue(currentComposer, 0)
    )
}

@Composable
internal fun ScanRulesPopup(onDismiss: () -> Unit) {
    // The popup opens at the bottom, and its content column is capped at 56% of the available
    // height.
    MmPopup(onDismiss, PopupPosition.Bottom) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.56f)
                .padding(vertical = BatchSpacingTheme.getL())
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BatchSpacingTheme.getXl()),
                verticalAlignment = Alignment.CenterVertically
            ) {
                mmText(
                    M4sStrings.INSTANCE.getM4sScanRulesTitle(currentComposer, 0),
                    modifier = Modifier.weight(1f),
                    role = TextStyleRole.Title,
                    color = BatchMmColor.getBodyPrimary()
                )
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clickable(onClick = { onDismiss() }),
                    contentAlignment = Alignment.Center
                ) {
                    MmIcon(
                        icon = IconRegistry.instance.close,
                        size = 16.dp,
                        tint = Color(BatchMmColor.getBodySecondary()),
                        strokeWidth = 2.dp
                    )
                }
            }

            Spacer(modifier = Modifier.height(BatchSpacingTheme.getL()))

            // Only the rules body scrolls, so the title row and close button stay visible.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = BatchSpacingTheme.getXl())
                    .verticalScroll(rememberScrollState())
            ) {
                // A blank line ("\n\n") separates sections, and each single newline inside a
                // section starts a new line.
                val sections = M4sStrings.INSTANCE.getM4sScanRulesContent(currentComposer, 0).split("\n\n")
                for (section in sections) {
                    val lines = section.split("\n")
                    if (lines.isNotEmpty()) {
                        // A section whose first line does not start with "•" treats that line as a
                        // plain heading in the primary body colour. The remaining lines get
                        // keyword highlighting. Extra blank lines give an empty first line, which
                        // is drawn as an empty heading.
                        val firstLine = lines[0]
                        if (!firstLine.startsWith("•")) {
                            mmText(
                                text = firstLine,
                                role = TextStyleRole.Body,
                                color = BatchMmColor.getBodyPrimary()
                            )
                            Spacer(modifier = Modifier.height(BatchSpacingTheme.getS()))

                            for (line in lines.drop(1)) {
                                HighlightedScanRuleLine(line)
                                Spacer(modifier = Modifier.height(2.dp))
                            }
                        } else {
                            // When a section starts with a bullet, every line, including the
                            // first, goes through keyword highlighting.
                            for (line in lines) {
                                HighlightedScanRuleLine(line)
                                Spacer(modifier = Modifier.height(2.dp))
                            }
                        }
                        Spacer(modifier = Modifier.height(BatchSpacingTheme.getM()))
                    }
                }
            }
        }
    }
}

@Composable
internal fun ScanScopeHint(onClickInfo: () -> Unit) {
    // The whole row is clickable, not just the info icon, and the 20dp box gives the 14dp icon a
    // larger tap target.
    Row(
        modifier = Modifier.clickable(onClick = onClickInfo),
        verticalAlignment = Alignment.CenterVertically
    ) {
        mmText(
            M4sStrings.INSTANCE.getM4sImportScopeHint(currentComposer, 0),
            role = TextStyleRole.Caption,
            color = BatchMmColor.getCaption()
        )

        Spacer(modifier = Modifier.width(4.dp))

        Box(
            modifier = Modifier.size(20.dp),
            contentAlignment = Alignment.Center
        ) {
            MmIcon(
                icon = IconRegistry.instance.about,
                size = 14.dp,
                tint = Color(BatchMmColor.getCaption()),
                strokeWidth = 1.5.dp
            )
        }
    }
}

@Composable
internal fun AudioThumbnailBadge(modifier: Modifier = Modifier, iconSize: Int = 18) {
    // The badge icon is 58% of iconSize, so the default 18 gives 10.44dp.
    MediaTypeIconBadge(
        type = MediaKind.Audio,
        modifier = modifier,
        iconSize = (iconSize * 0.58f).dp
    )
}

@Composable
internal fun BatchOutputModeSelector(
    selected: BatchOutputMode,
    onSelect: (BatchOutputMode) -> Unit
) {
    // The labels are read up front so the chip loop only pairs each mode with its text.
    val labelAuto = M4sStrings.INSTANCE.getM4sOutputModeAuto(currentComposer, 0)
    val labelVideo = M4sStrings.INSTANCE.getM4sOutputModeVideoOnly(currentComposer, 0)
    val labelAudio = M4sStrings.INSTANCE.getM4sOutputModeAudioOnly(currentComposer, 0)
    val modeLabel = M4sStrings.INSTANCE.getM4sOutputModeLabel(currentComposer, 0)

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        mmText(
            text = modeLabel,
            role = TextStyleRole.Body,
            color = BatchMmColor.getBodySecondary()
        )
        Spacer(modifier = Modifier.width(BatchSpacingTheme.getM()))

        // The chips follow this list's order. onSelect is also called when the chip that is
        // already selected is tapped, and a spacer follows every chip, including the last.
        for ((mode, label) in listOf(
            BatchOutputMode.Auto to labelAuto,
            BatchOutputMode.VideoOnly to labelVideo,
            BatchOutputMode.AudioOnly to labelAudio
        )) {
            val isSelected = selected == mode
            val bg = Color(if (isSelected) BatchMmColor.getPrimary() else BatchMmColor.getNeutral20())

            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(BatchMmCorners.getSmall()))
                    .background(bg)
                    .clickable(onClick = { onSelect(mode) })
                    .padding(horizontal = BatchSpacingTheme.getM(), vertical = 6.dp)
            ) {
                mmText(
                    text = label,
                    role = TextStyleRole.Caption,
                    color = if (isSelected) BatchMmColor.getOnPrimary() else BatchMmColor.getBodySecondary()
                )
            }
            Spacer(modifier = Modifier.width(BatchSpacingTheme.getS()))
        }
    }
}

/**
 * Returns the match ranges that do not overlap, in ascending order. indexOf finds only the first
 * occurrence of each keyword, so a keyword repeated later in the line is highlighted only once.
 */
private fun findKeywordRanges(line: String): List<IntRange> {
    val ranges = mutableListOf<IntRange>()
    for (keyword in scanRuleKeywords) {
        val idx = line.indexOf(keyword)
        if (idx >= 0) ranges.add(idx until idx + keyword.length)
    }
    // At the same start the longer keyword comes first, so it wins over overlapping shorter ones
    ranges.sortWith(compareBy<IntRange> { it.first }.thenByDescending { it.last - it.first })
    val merged = mutableListOf<IntRange>()
    for (r in ranges) {
        // A range is kept only if it overlaps no range kept before it. For example, with sorted
        // ranges 0..12, 5..9 and 17..26, the range 5..9 is dropped and the other two stay. A
        // duplicate keyword gives an equal range, and that duplicate is dropped too.
        val overlap = merged.any { m -> r.first <= m.last && r.last >= m.first }
        if (!overlap) merged.add(r)
    }
    merged.sortBy { it.first }
    return merged
}

@Composable
internal fun HighlightedScanRuleLine(
    text: String,
    role: TextStyleRole = TextStyleRole.Caption,
    color: Int = BatchMmColor.getBodySecondary()
) {
    // With no matches, the line is drawn as plain text with the given role and colour.
    val kwRanges = findKeywordRanges(text)
    if (kwRanges.isEmpty()) {
        mmText(text, role = role, color = color)
        return
    }
    val annotated = buildAnnotatedString {
        // cursor is the first index not yet appended. This works only because the ranges are in
        // ascending order and do not overlap. For example, "see one folder rules" with range 4..13
        // appends "see ", then the styled "one folder", moves the cursor to 14, and finally
        // appends " rules".
        var cursor = 0
        for (range in kwRanges) {
            if (cursor < range.first) append(text.substring(cursor, range.first))
            withStyle(SpanStyle(color = Color(BatchMmColor.getPrimary()), fontWeight = FontWeight.SemiBold)) {
                append(text.substring(range))
            }
            cursor = range.last + 1
        }
        if (cursor < text.length) append(text.substring(cursor))
    }
    // The line's style comes from the role and colour, and the highlight spans override only
    // colour and weight on top of it.
    val lineStyle = TextStyles.textStyle(role, color, text, currentComposer, 0, 0)
    Text(
        text = annotated,
        style = lineStyle
    )
}

@Composable
internal fun M4sCompactText(
    text: String,
    modifier: Modifier = Modifier,
    color: Int,
    maxLines: Int
) {
    // Tabular digits keep numbers aligned
    val fontSettings = if (text.containsDigit()) "tnum" else null
    Text(
        text = text,
        modifier = modifier,
        color = Color(color),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        style = TextStyle(
            fontSize = 14.sp,
            fontFamily = AppFontFamily.INSTANCE.getContent(currentComposer, 0),
            fontFeatureSettings = fontSettings,
            lineHeight = 18.sp
        )
    )
}

@Composable
internal fun M4sGroupItemContent(
    group: ScannedM4sGroup,
    modifier: Modifier = Modifier
) {
    // This flag is passed to both summaries, so their durations are accent-coloured only for
    // complete groups.
    val hasBothTracks = group.hasVideo && group.hasAudio
    Column(modifier = modifier) {
        // A track is shown only when its flag is set and its name is non-null.
        if (group.hasVideo && group.videoName != null) {
            M4sTrackSummary(
                trackType = M4sStrings.INSTANCE.getM4sVideo(currentComposer, 0),
                filename = group.videoName,
                duration = group.videoDuration,
                fileSize = group.videoSize,
                hasTracks = hasBothTracks
            )
        }

        // The gap depends only on the two flags, so it still appears when one name is null and
        // that summary is skipped.
        if (group.hasVideo && group.hasAudio) {
            Spacer(modifier = Modifier.height(2.dp))
        }

        if (group.hasAudio && group.audioName != null) {
            M4sTrackSummary(
                trackType = M4sStrings.INSTANCE.getM4sAudio(currentComposer, 0),
                filename = group.audioName,
                duration = group.audioDuration,
                fileSize = group.audioSize,
                hasTracks = hasBothTracks
            )
        }
    }
}

// The theme's colours, spacings and corners under the names these components read (app.ui.MmColor,
// app.ui.SpacingTheme, MmTheme.LocalCorners).
internal object BatchMmColor {
    /**
     * Both getPrimary and getAccent return MmColor.accent, so primary-tinted and accent-tinted
     * elements share one colour. The values are Ints that callers wrap with Color(...).
     */
    @Composable fun getPrimary() = app.ui.MmColor.accent
    @Composable fun getOnPrimary() = app.ui.MmColor.onPrimary
    @Composable fun getAccent() = app.ui.MmColor.accent
    @Composable fun getBodyPrimary() = app.ui.MmColor.textPrimary
    @Composable fun getBodySecondary() = app.ui.MmColor.textSecondary
    @Composable fun getCaption() = app.ui.MmColor.textTertiary
    @Composable fun getNeutral20() = app.ui.MmColor.neutral20
}

internal object BatchSpacingTheme {
    /**
     * Each getter reads the theme's numeric spacing and converts it to Dp.
     */
    @Composable fun getS(): Dp = app.ui.SpacingTheme.INSTANCE.getS(currentComposer, 0).dp
    @Composable fun getM(): Dp = app.ui.SpacingTheme.INSTANCE.getM(currentComposer, 0).dp
    @Composable fun getL(): Dp = app.ui.SpacingTheme.INSTANCE.getL(currentComposer, 0).dp
    @Composable fun getXl(): Dp = app.ui.SpacingTheme.INSTANCE.getXL(currentComposer, 0).dp
}

internal object BatchMmCorners {
    /**
     * The current corner value is cast to RadiusTokens. A provider of any other type throws
     * ClassCastException here.
     */
    @Composable fun getSmall(): Dp = (MmTheme.LocalCorners.current as RadiusTokens).sm.dp
    @Composable fun getMedium(): Dp = (MmTheme.LocalCorners.current as RadiusTokens).md.dp
}
