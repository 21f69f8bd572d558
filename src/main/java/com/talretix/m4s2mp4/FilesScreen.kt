/*
 * Shows the app's output files in a three-column grid, with a header that switches between an
 * output-directory hint and a selection toolbar. FilesScreen owns the screen state: select mode,
 * the set of selected file ids and the delete-dialog flag. It sends intents to the view model to
 * refresh the list when the screen appears, to preview a tapped file and to delete the confirmed
 * selection. FileGridCell draws one file and loads its thumbnail in the background, decoding an
 * mp3's cover image or asking CoverThumbs for a video frame. Taps, long press, drag, select-all
 * and cancel all read and write the same selected set.
 */
package com.talretix.m4s2mp4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.m4s.M4sStrings
import app.m4s.MediaIcons
import app.m4s.AudioFormatKt.isMp3Extension
import app.m4s.formatFileSize
import app.m4s.CoverThumbs
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Dp
import android.graphics.BitmapFactory
import java.time.Instant
import java.time.ZoneId
import app.ui.ButtonColor
import app.ui.MmColor
import app.ui.MmConfirmDialog
import app.ui.MmIcons
import app.ui.MmMyIcon
import app.ui.MmTopBar
import app.ui.TextRole
import app.ui.mmText
import app.ui.mmLazyGridDragSelection as lazyGridDragSelection
import com.talretix.m4s2mp4.FilesSpacingTheme as SpacingTheme
import app.ui.MmRadius as RadiusTheme

/**
 * Screen state lives in remember, not rememberSaveable, so select mode, the selection and the
 * dialog flag reset whenever this composable leaves composition or the activity is recreated.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun FilesScreen(viewModel: M4sToMp4ViewModel) {
    // Keyed on Unit, so the refresh intent is sent once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.onIntent(MainAction.RefreshFiles.INSTANCE)
    }
    val files by viewModel.files.collectAsState()
    var selectMode by remember { mutableStateOf(false) }
    // Holds file ids rather than OutputFile objects, so the same set drives the grid checkmarks,
    // the delete count and the DeleteFiles intent.
    var selected by remember { mutableStateOf(emptySet<String>()) }
    // Set only by the toolbar's delete button when the selection is non-empty, and cleared by
    // either confirming or dismissing the dialog.
    var showDeleteDialog by remember { mutableStateOf(false) }
    val gridState = rememberLazyGridState()

    val outputDirLabel = M4sStrings.INSTANCE.getM4sFilesHint(currentComposer, 0)
    val outputDir = viewModel.outputDir
    val deleteText = M4sStrings.INSTANCE.getM4sDelete(currentComposer, 0)
    val selectAllText = M4sStrings.INSTANCE.getM4sSelectAll(currentComposer, 0)
    val cancelText = M4sStrings.INSTANCE.getM4sCancel(currentComposer, 0)
    val deselectAllText = M4sStrings.INSTANCE.getM4sDeselectAll(currentComposer, 0)

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            MmTopBar(title = M4sStrings.INSTANCE.getM4sTabFiles(currentComposer, 0))

            if (selectMode) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(MmColor.surfaceContainer))
                        .padding(horizontal = SpacingTheme.screenPadding, vertical = SpacingTheme.medium),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTheme.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Compares counts only: with 3 files and 3 selected ids the button reads as
                    // deselect-all. An empty list never counts as all selected, so the toggle then
                    // offers select-all, which selects nothing.
                    val allSelected = files.isNotEmpty() && selected.size == files.size
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(RadiusTheme.small))
                            .combinedClickable(
                                onClick = {
                                    selected = if (allSelected) {
                                        emptySet()
                                    } else {
                                        files.map { it.id }.toSet()
                                    }
                                },
                            )
                            .padding(horizontal = SpacingTheme.medium, vertical = SpacingTheme.small),
                    ) {
                        mmText(
                            text = if (allSelected) deselectAllText else selectAllText,
                            role = TextRole.Body,
                            color = MmColor.primary,
                        )
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // With nothing selected the tap does nothing, so the confirm dialog never
                    // opens for an empty set.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(RadiusTheme.small))
                            .combinedClickable(
                                onClick = {
                                    if (selected.isNotEmpty()) {
                                        showDeleteDialog = true
                                    }
                                },
                            )
                            .padding(horizontal = SpacingTheme.medium, vertical = SpacingTheme.small),
                    ) {
                        // The count is appended in parentheses, so with 2 files selected the label
                        // is the delete text followed by "(2)".
                        mmText(
                            text = if (selected.isNotEmpty()) "$deleteText(${selected.size})" else deleteText,
                            role = TextRole.Body,
                            // Red highlight while something is selected
                            color = if (selected.isNotEmpty()) 0xFFE53935.toInt() else MmColor.textTertiary,
                        )
                    }
                    // Cancel both leaves select mode and clears the set, so the next entry into
                    // select mode starts empty.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(RadiusTheme.small))
                            .combinedClickable(
                                onClick = {
                                    selectMode = false
                                    selected = emptySet()
                                },
                            )
                            .padding(horizontal = SpacingTheme.medium, vertical = SpacingTheme.small),
                    ) {
                        mmText(
                            text = cancelText,
                            role = TextRole.Body,
                            color = MmColor.textSecondary,
                        )
                    }
                }
            } else {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = SpacingTheme.screenPadding, vertical = SpacingTheme.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        mmText(
                            text = outputDirLabel,
                            role = TextRole.Caption,
                            color = MmColor.textSecondary,
                        )
                        // For a blank directory only the label line is shown.
                        if (outputDir.isNotBlank()) {
                            outputPathHint(outputDir)
                        }
                    }
                    Spacer(modifier = Modifier.width(SpacingTheme.medium))
                    // Every way out of select mode clears the selection, so entering it here
                    // always starts with nothing selected.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(RadiusTheme.small))
                            .combinedClickable(onClick = { selectMode = true })
                            .padding(horizontal = SpacingTheme.medium, vertical = SpacingTheme.small),
                    ) {
                        mmText(
                            text = deleteText,
                            role = TextRole.Body,
                            color = MmColor.primary,
                        )
                    }
                }
            }

            if (files.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        MmMyIcon(
                            icon = MediaIcons.folderIcon,
                            size = 64.dp,
                            tint = Color(MmColor.surfaceVariant),
                            strokeWidth = 1.5.dp,
                        )
                        Spacer(modifier = Modifier.height(SpacingTheme.large))
                        mmText(
                            text = M4sStrings.INSTANCE.getM4sNoOutputFiles(currentComposer, 0),
                            role = TextRole.Body,
                            color = MmColor.textTertiary,
                        )
                    }
                }
            } else {
                // The drag-selection modifier gets the grid state, the ids in grid order, the
                // current set, a callback that adds or removes one id, and the mode flag. Drag
                // changes therefore land in the same selected set as taps.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier
                        .fillMaxSize()
                        .lazyGridDragSelection(
                            gridState,
                            files.map { it.id },
                            selected,
                            { id, checked -> selected = if (checked) selected + id else selected - id },
                            selectMode,
                        ),
                    state = gridState,
                    contentPadding = PaddingValues(
                        horizontal = SpacingTheme.screenPadding,
                        vertical = SpacingTheme.medium,
                    ),
                    verticalArrangement = Arrangement.spacedBy(SpacingTheme.medium),
                    horizontalArrangement = Arrangement.spacedBy(SpacingTheme.medium),
                ) {
                    // Keying items by id keeps each cell's remembered state, including its loaded
                    // thumbnail, attached to the same file when the list is refreshed or shrinks
                    // after a delete.
                    itemsIndexed(files, key = { _, file -> file.id }) { _, file ->
                        val isSelected = selected.contains(file.id)
                        val inSelectMode = selectMode
                        // Long press is ignored while already selecting, so it cannot wipe an
                        // existing selection. Outside select mode a tap previews the file instead
                        // of toggling it.
                        FileGridCell(
                            file = file,
                            selectMode = inSelectMode,
                            selected = isSelected,
                            // Long press enters selection mode with only this file selected
                            onLongClick = {
                                if (!selectMode) {
                                    selectMode = true
                                    selected = setOf(file.id)
                                }
                            },
                            onClick = {
                                if (selectMode) {
                                    // isSelected was read when this cell composed, so the tap
                                    // flips the current state: a selected file is removed, an
                                    // unselected one is added.
                                    selected = if (isSelected) {
                                        selected - file.id
                                    } else {
                                        selected + file.id
                                    }
                                } else {
                                    viewModel.onIntent(MainAction.PreviewFile(file.id))
                                }
                            },
                        )
                    }
                }
            }
        }

        // Placed after the Column inside the outer Box, so the dialog draws on top of the header
        // and grid.
        if (showDeleteDialog) {
            // The message fills the format string with the full names of the selected files that
            // are still in the list, joined by joinToString's default ", ". On confirm the intent
            // receives the set before it is cleared, then select mode and the dialog close.
            MmConfirmDialog(
                title = M4sStrings.INSTANCE.getM4sDeleteSelected(currentComposer, 0),
                message = M4sStrings.INSTANCE.getM4sDeleteMessage(currentComposer, 0).format(files.filter { it.id in selected }.joinToString { it.fullName }),
                onConfirm = {
                    viewModel.onIntent(MainAction.DeleteFiles(selected))
                    selected = emptySet()
                    selectMode = false
                    showDeleteDialog = false
                },
                onDismiss = { showDeleteDialog = false },
                style = ButtonColor.Destructive,
            )
        }
    }
}

/**
 * A square thumbnail area with the selection mark on top, and below it three caption lines: name,
 * size with duration, and creation time. Clicks and long clicks are passed up to FilesScreen.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FileGridCell(
    file: OutputFile,
    selectMode: Boolean,
    selected: Boolean,
    onLongClick: () -> Unit,
    onClick: () -> Unit,
) {
    // This one flag picks both the thumbnail loader and the fallback icon.
    val isMp3 = isMp3Extension(file.extension)
    val iconTint = Color(MmColor.primary)
    // Starts as null and reruns the loader whenever the id, path, cover path or size changes, so a
    // rewritten file of a new size gets a fresh thumbnail. Until the load finishes, or if it
    // yields null, the placeholder icon is shown.
    val thumbnail by produceState<ImageBitmap?>(null, file.id, file.path, file.coverImagePath, file.size) {
        value = if (isMp3) {
            loadAudioCover(file)
        } else {
            loadVideoFrame(file.path)
        }
    }

    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(RadiusTheme.medium))
            .combinedClickable(
                onLongClick = onLongClick,
                onClick = onClick,
            ),
    ) {
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(Color(MmColor.surfaceVariant)),
                contentAlignment = Alignment.Center,
            ) {
                if (thumbnail != null) {
                    // The non-null assertion follows the null check on the same delegated value in
                    // the branch above.
                    Image(
                        bitmap = thumbnail!!,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    MmMyIcon(
                        icon = if (isMp3) MediaIcons.fileMusicIcon else MediaIcons.shareIcon,
                        size = 36.dp,
                        tint = iconTint,
                    )
                }
                // The audio badge appears only over a real cover, because without one the music
                // icon already marks the file as audio.
                if (isMp3 && thumbnail != null) {
                    audioThumbnailBadge(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(6.dp),
                        iconSize = 22,
                    )
                }
                // The selection circle is shown only in select mode: filled with a check when
                // selected, translucent and empty otherwise.
                if (selectMode) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(4.dp)
                            .size(20.dp)
                            .clip(CircleShape)
                            .background(
                                if (selected) {
                                    Color(MmColor.primary)
                                } else {
                                    Color(MmColor.surfaceContainer).copy(alpha = 0.8f)
                                },
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        if (selected) {
                            MmMyIcon(
                                icon = MmIcons.check,
                                size = 12.dp,
                                tint = Color.White,
                                strokeWidth = 1.5.dp,
                            )
                        }
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(MmColor.surfaceContainer))
                    .padding(horizontal = 6.dp, vertical = 4.dp),
            ) {
                // Limited to one line so that every cell keeps the same height in the grid.
                mmText(
                    text = file.name,
                    role = TextRole.Caption,
                    maxLines = 1,
                    color = MmColor.textPrimary,
                )
                // For example, the formatted size, then " · ", then "02:05" for a 125-second file.
                mmText(
                    text = formatFileSize(file.size) + " · " + formatDuration(file.duration),
                    role = TextRole.Caption,
                    color = MmColor.textSecondary,
                )
                mmText(
                    text = formatDateTime(file.createdAt),
                    role = TextRole.Caption,
                    color = MmColor.textTertiary,
                )
            }
        }
    }
}

// mm:ss, or a placeholder when the duration is unknown
private fun formatDuration(durationMs: Long): String {
    // Zero or negative durations are treated as unknown and show the placeholder instead of
    // "00:00".
    if (durationMs <= 0L) {
        return "--:--"
    }
    // Integer division drops the remainder, and minutes are never folded into hours. 125,500 ms
    // gives 125 s, so "02:05"; 3,700,000 ms gives 3,700 s, so "61:40".
    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return minutes.toString().padStart(2, '0') + ":" + seconds.toString().padStart(2, '0')
}

// MM/dd HH:mm:ss
private fun formatDateTime(timeMs: Long): String {
    // Converted in the device's default time zone. The year is left out, so files from different
    // years can show the same label.
    val dateTime = Instant.ofEpochMilli(timeMs).atZone(ZoneId.systemDefault())
    return dateTime.monthValue.toString().padStart(2, '0') + "/" + dateTime.dayOfMonth.toString().padStart(2, '0') + " " +
        dateTime.hour.toString().padStart(2, '0') + ":" + dateTime.minute.toString().padStart(2, '0') + ":" +
        dateTime.second.toString().padStart(2, '0')
}

// The theme's spacings under the names this screen reads (app.ui.SpacingTheme).
internal object FilesSpacingTheme {
    /**
     * Each getter reads the theme value during composition and turns the plain number into dp, so
     * these can only be read from composable code.
     */
    val screenPadding: Dp @Composable get() = app.ui.SpacingTheme.INSTANCE.getPageH(currentComposer, 0).dp
    val small: Dp @Composable get() = app.ui.SpacingTheme.INSTANCE.getS(currentComposer, 0).dp
    val medium: Dp @Composable get() = app.ui.SpacingTheme.INSTANCE.getM(currentComposer, 0).dp
    val large: Dp @Composable get() = app.ui.SpacingTheme.INSTANCE.getL(currentComposer, 0).dp
}


/** The output directory, in one line under its label. */
@Composable
private fun outputPathHint(outputDir: String) {
    // Limited to one line, so a long path is cut off rather than pushing the delete button aside.
    mmText(text = outputDir, role = TextRole.Caption, maxLines = 1, color = MmColor.textTertiary)
}

/** An mp3's cover image, decoded. */
private suspend fun loadAudioCover(file: OutputFile): ImageBitmap? =
    file.coverImagePath?.let { BitmapFactory.decodeFile(it)?.asImageBitmap() }

/** A frame of the output video, through the cover cache. */
private suspend fun loadVideoFrame(path: String): ImageBitmap? = CoverThumbs.probeUrl(path)

/** The audio mark over an mp3's cover. */
@Composable
private fun audioThumbnailBadge(modifier: Modifier, iconSize: Int) {
    // The icon is 6 dp smaller than iconSize to leave room for the 3 dp padding on each side: with
    // iconSize 22 the icon is 16 dp inside a 22 dp circle.
    Box(modifier.clip(CircleShape).background(Color(0x66000000)).padding(3.dp)) {
        MmMyIcon(icon = MediaIcons.audioBadgeIcon, size = (iconSize - 6).dp, tint = Color.White)
    }
}
