/*
 * Compose building blocks for a media-conversion screen, plus two plain helpers that turn
 * millisecond durations and byte counts into short labels. The file card shows one of two layouts
 * depending on whether a file is selected. Result cards report success or failure, and a bottom
 * surface holds action content above the navigation bar. An output-name row switches between a
 * read-only label and an inline text field. Callers hold the file, the name and the result; the
 * only local state is the name row's editing flag, and every user action goes back through the
 * supplied callbacks.
 */
package app.m4s

import app.ffmpeg.ProbedMediaInfo
import app.ui.AppFontFamily
import app.ui.ButtonVariant
import app.ui.ButtonColor
import app.ui.IconRegistry
import app.ui.MmImage
import app.ui.MmText
import androidx.compose.runtime.currentComposer
import app.ui.MmButton2
import app.ui.MmColor
import app.ui.MmIcon
import app.ui.MmStrings
import app.ui.TextRole
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.MmSpacing as SpacingTheme
import app.ui.MmRadius as CornerTheme
import app.ui.MmIcons

/**
 * The whole card is clickable and calls onSelect. When a file is present, the 24 dp clear box
 * nested inside handles taps on its own area and calls onClear. The card never changes its own
 * data; after either callback, the caller must pass a new file (or null) to update it.
 */
@Composable
internal fun FileInfoCard(
    label: String,
    file: SelectedFile?,
    videoSize: ProbedMediaInfo?,
    isVideo: Boolean,
    onSelect: () -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only used as the close icon's tint, so the icon matches the tertiary caption color.
    val hintColor = MmColor.textTertiary
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(CornerTheme.medium))
            .background(Color(MmColor.surface))
            .clickable(onClick = onSelect)
            .padding(SpacingTheme.m),
    ) {
        // A non-null file gives the detailed layout (header with clear button, thumbnail, name,
        // path, details line). Null gives the centered empty prompt with the media-type icon.
        if (file != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextCell(
                    text = label,
                    style = TextRole.Caption,
                    color = MmColor.textTertiary,
                )
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(onClick = onClear),
                    contentAlignment = Alignment.Center,
                ) {
                    MmIcon(
                        icon = MmIcons.close,
                        size = 12.dp,
                        tint = Color(hintColor),
                    )
                }
            }
            Spacer(Modifier.height(SpacingTheme.s))
            // Videos are previewed from the file itself, audio from its cover art if present
            MediaThumbnail(
                source = if (isVideo) file.path else file.coverVideoPath,
                size = 72,
                isAudioCover = !isVideo && file.coverVideoPath != null,
            )
            Spacer(Modifier.height(SpacingTheme.s))
            TextCell(
                text = file.name,
                style = TextRole.Body,
                maxLines = 2,
                color = MmColor.textPrimary,
            )
            Spacer(Modifier.height(SpacingTheme.xs))
            M4sPathText(file.path)
            // The weighted spacer takes any spare height the caller's modifier gives the column,
            // which pushes the details caption to the bottom of the card.
            Spacer(Modifier.weight(1f))
            Spacer(Modifier.height(SpacingTheme.s))
            val builder = StringBuilder()
            // Resolution is prefixed only for video with a probe result whose width and height are
            // both positive. Audio, a missing probe, or a zero dimension falls back to duration
            // and size alone.
            if (isVideo && videoSize != null && videoSize.width > 0 && videoSize.height > 0) {
                builder.append("${videoSize.width}x${videoSize.height}  ·  ")
            }
            // The separators are part of the string. For example, 1920x1080 video, 185000 ms and
            // 5000000 bytes gives "1920x1080  ·  3:05  ·  4.7 MB".
            val details = builder
                .append(formatDuration(file.duration))
                .append("  ·  ")
                .append(formatFileSize(file.size))
                .toString()
            TextCell(
                text = details,
                style = TextRole.Caption,
                maxLines = 2,
                color = MmColor.textSecondary,
            )
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(SpacingTheme.m))
                MediaTypeIcon(isVideo = isVideo, size = 56)
                Spacer(Modifier.height(SpacingTheme.s))
                TextCell(
                    text = label,
                    style = TextRole.Body,
                    color = MmColor.textPrimary,
                )
                Spacer(Modifier.height(SpacingTheme.xs))
                // The empty layout repeats the label in body style and adds a localized
                // tap-to-select hint, since tapping anywhere on the card calls onSelect.
                TextCell(
                    text = M4sStrings.INSTANCE.getM4sTapToSelect(currentComposer, 0),
                    style = TextRole.Caption,
                    color = MmColor.textTertiary,
                )
                Spacer(Modifier.height(SpacingTheme.m))
            }
        }
    }
}

@Composable
internal fun ConvertSuccessCard(
    outputName: String,
    outputPath: String,
    onPreview: () -> Unit,
) {
    // Shows a fixed localized heading, then the output name and path it is given; the only action
    // is the full-width preview button, which calls onPreview.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CornerTheme.medium))
            .background(Color(MmColor.surface))
            .padding(SpacingTheme.m),
    ) {
        Column {
            TextCell(
                text = M4sStrings.INSTANCE.getM4sConversionComplete(currentComposer, 0),
                style = TextRole.BodyLarge,
                color = MmColor.accent,
            )
            Spacer(Modifier.height(SpacingTheme.s))
            TextCell(
                text = outputName,
                style = TextRole.Body,
                color = MmColor.textPrimary,
            )
            M4sPathText(outputPath)
            Spacer(Modifier.height(SpacingTheme.m))
            MmButton2.Button(
                MmStrings.preview, onPreview, Modifier.fillMaxWidth(), true, null,
                ButtonVariant.Secondary, ButtonColor.Accent, false, currentComposer, 0, 216,
            )
        }
    }
}

@Composable
internal fun ConvertFailedCard(message: String) {
    // Uses a fixed background color instead of the theme surface, and shows the caller's message
    // under a localized heading.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CornerTheme.medium))
            .background(Color(0xFFFFF0F0))
            .padding(SpacingTheme.m),
    ) {
        Column {
            TextCell(
                text = M4sStrings.INSTANCE.getM4sConversionFailed(currentComposer, 0),
                style = TextRole.BodyLarge,
                color = MmColor.textPrimary,
            )
            Spacer(Modifier.height(SpacingTheme.xs))
            TextCell(
                text = message,
                style = TextRole.Body,
                color = MmColor.textSecondary,
            )
        }
    }
}

@Composable
internal fun M4sBottomActionSurface(
    content: @Composable ColumnScope.() -> Unit,
) {
    // The surface background sits on the outer column, so the inset spacer below the padded
    // content shares the same color down to the screen edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(MmColor.surface)),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTheme.l, vertical = SpacingTheme.m),
        ) {
            content()
        }
        // Keeps the actions above the system navigation bar
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

@Composable
internal fun OutputNameSection(
    outputName: String,
    extension: String,
    onNameChange: (String) -> Unit,
    onOpenNameFormat: () -> Unit,
) {
    // Remembered per composition, so the row starts in display mode each time it enters
    // composition.
    var isEditingName by remember { mutableStateOf(false) }
    val displayFocusRequester = remember { FocusRequester() }

    // Keyed on the flag, so the effect reruns on every change and requests focus only on entering
    // edit mode. It runs after composition, when the requester is already attached to the newly
    // shown text field.
    LaunchedEffect(isEditingName) {
        if (isEditingName) {
            displayFocusRequester.requestFocus()
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(CornerTheme.medium))
            .background(Color(MmColor.surface))
            .then(if (!isEditingName) Modifier.clickable { isEditingName = true } else Modifier)
            .padding(horizontal = SpacingTheme.m, vertical = SpacingTheme.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isEditingName) {
            // The field is controlled: it shows outputName from the caller, and typed text only
            // appears once the caller feeds the new value back through onNameChange. Only the IME
            // Done action leaves edit mode; losing focus does not.
            BasicTextField(
                value = outputName,
                onValueChange = onNameChange,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(displayFocusRequester),
                textStyle = TextStyle(
                    color = Color(MmColor.textPrimary),
                    fontSize = 14.sp,
                    fontFamily = AppFontFamily.INSTANCE.getContent(currentComposer, 0),
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        isEditingName = false
                    }
                ),
                singleLine = true,
            )
        } else {
            // A blank name (empty or whitespace only) shows the placeholder in tertiary color. The
            // placeholder comes from the LocalM4sStrings composition local, cast to
            // M4sStringTable.
            TextCell(
                text = if (outputName.isBlank()) (M4sStringsKt.LocalM4sStrings.current as M4sStringTable).outputNamePlaceholder else outputName,
                modifier = Modifier.weight(1f),
                style = TextRole.Body,
                maxLines = 1,
                color = if (outputName.isBlank()) MmColor.textTertiary else MmColor.textPrimary,
            )
        }
        // The extension is shown but not editable, and the dot is added here, so extension is
        // expected without a leading dot.
        TextCell(
            text = ".$extension",
            style = TextRole.Body,
            color = MmColor.textTertiary,
        )
        Spacer(Modifier.width(SpacingTheme.s))
        // Small accent chip that calls onOpenNameFormat; it stays clickable in both display and
        // edit modes.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(CornerTheme.small))
                .background(Color(MmColor.accentContainer))
                .clickable(onClick = onOpenNameFormat)
                .padding(horizontal = SpacingTheme.s, vertical = SpacingTheme.xs),
        ) {
            TextCell(
                text = M4sStrings.INSTANCE.getM4sNameFormat(currentComposer, 0),
                style = TextRole.Caption,
                color = MmColor.accent,
            )
        }
    }
}

/**
 * Integer division truncates partial seconds, and there is no hour unit. For example, 185400 ms
 * gives 185 s, shown as "3:05"; 59999 ms gives "59s"; 3725000 ms gives "62:05".
 */
internal fun formatDuration(durationMs: Long): String {
    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return if (minutes > 0L) "$minutes:${seconds.toString().padStart(2, '0')}" else "${seconds}s"
}

/**
 * Units step at 1024, 1024² and 1024³ bytes, and every branch truncates. For example, 1536 bytes
 * is "1 KB". 5000000 bytes is 4.768 MB, so tenths is 47 and the label is "4.7 MB". 1127428915
 * bytes is about 1.05 GB, so hundredths is 105, and padStart makes the label "1.05 GB" instead of
 * "1.5 GB".
 */
internal fun formatFileSize(bytes: Long): String {
    return if (bytes < 1024L) {
        "$bytes B"
    } else if (bytes < 1048576L) {
        "${bytes / 1024} KB"
    } else if (bytes < 1073741824L) {
        // One decimal place, truncated
        val tenths = (bytes / 1024.0 / 1024.0 * 10).toLong()
        "${tenths / 10}.${tenths % 10} MB"
    } else {
        // Two decimal places, truncated
        val hundredths = (bytes / 1024.0 / 1024.0 / 1024.0 * 100).toLong()
        "${hundredths / 100}.${(hundredths % 100).toString().padStart(2, '0')} GB"
    }
}

// MmText and the media pieces under the names these components read.
@Composable
private fun TextCell(text: String, modifier: Modifier = Modifier, style: TextRole, maxLines: Int = Int.MAX_VALUE, color: Int) =
    MmText(text, modifier, style, maxLines, color)

/** A path in one dim caption line pair. */
@Composable
private fun M4sPathText(path: String) = MmText(path, role = TextRole.Caption, maxLines = 2, color = MmColor.textTertiary)

/** A video's frame or an audio file's cover, [size] dp square; an audio file without cover shows the placeholder. */
@Composable
private fun MediaThumbnail(source: String?, size: Int, isAudioCover: Boolean) =
    MmImage(uri = if (isAudioCover || source != null) source.orEmpty() else "", modifier = Modifier.size(size.dp), cornerRadius = 8.dp)

/** The video or audio mark of an empty file card. */
@Composable
private fun MediaTypeIcon(isVideo: Boolean, size: Int) =
    MmIcon(icon = if (isVideo) IconRegistry.instance.video else IconRegistry.instance.music, size = size.dp)
