/*
 * Draws two Compose pages over M4sToMp4ViewModel, along with a few row helpers. BatchConvertScreen
 * collects the view model's scan, batch, pending, output-mode and message flows. When a batch
 * exists it shows that batch with its controls; when the batch is empty it shows the scanned
 * groups with selection, the pending link and the output-mode selector. Every user action is sent
 * as a MainAction through handleIntent, and the pages keep only the row selection and the
 * rules-popup flag as local state. ManagePendingScreen lists the pending groups and sends removals
 * by index.
 */
package com.talretix.m4s2mp4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.m4s.BatchItem
import app.m4s.BatchOutputModeSelector
import app.m4s.ItemStatus
import app.m4s.M4sBottomActionSurface
import app.m4s.M4sGroupItemContent
import app.m4s.M4sStrings
import app.m4s.MediaThumbnailBox
import app.m4s.ScanRulesPopup
import app.m4s.ScanScopeHint
import app.m4s.ScannedM4sGroup
import app.ui.ButtonColor
import app.ui.ButtonVariant
import app.ui.IconRegistry
import app.ui.MmButton2
import app.ui.MmColor
import app.ui.MmIcon
import app.ui.MmText
import app.ui.MmTopBar
import app.ui.TextRole

/** app.ui.SpacingTheme's spacings in dp, for the batch pages' Kotlin pieces. */
internal object BatchSpacing {
    /**
     * Each getter reads the theme's value in the current composition and turns the number into dp,
     * so it can only be read while composing.
     */
    val s: Dp @Composable get() = app.ui.SpacingTheme.INSTANCE.getS(currentComposer, 0).dp
    val m: Dp @Composable get() = app.ui.SpacingTheme.INSTANCE.getM(currentComposer, 0).dp
    val pageH: Dp @Composable get() = app.ui.SpacingTheme.INSTANCE.getPageH(currentComposer, 0).dp
}

/**
 * The batch-convert page: the .m4s groups the storage scan found (less those in the pending list),
 * selected for conversion in the chosen output mode, converted one after another within the daily
 * quota (a VIP job), each item's progress with retry of a failed one, pause, cancel (the rest go to
 * the pending list) and resume.
 */
@Composable
fun BatchConvertScreen(viewModel: M4sToMp4ViewModel, onBack: () -> Unit, isVip: Boolean, onVipRequired: () -> Unit) {
    val strings = M4sStrings.INSTANCE
    val scan by viewModel.scanState.collectAsState()
    val batch by viewModel.batchState.collectAsState()
    val pending by viewModel.pendingItems.collectAsState()
    val outputMode by viewModel.batchOutputMode.collectAsState()
    val message by viewModel.message.collectAsState()
    // Holds the keys of checked rows; remember keeps them across recompositions but not after the
    // page leaves composition.
    var selected by remember { mutableStateOf(emptySet<String>()) }
    var showRules by remember { mutableStateOf(false) }
    // Runs once each time the page enters composition, using scan and batch as they were in that
    // first composition. A scan starts unless one is already running, so opening the page rescans
    // even after a finished scan.
    LaunchedEffect(Unit) {
        if (scan !is ScanState.Scanning) viewModel.handleIntent(MainAction.StartScan.INSTANCE)
        // A finished batch is cleared when the page opens, so the scanned list shows again.
        if (!batch.isRunning && viewModel.batchItems.none { it.status == ItemStatus.Pending }) {
            // The guard spares a paused batch, one that still has Pending items, so Resume keeps
            // working; stopRequest is carried over from the old state.
            viewModel.batchState.value = batch.copy(emptyList<BatchItem>(), -1, false, false, 0, 0, batch.stopRequest)
        }
    }
    // Only a finished scan yields groups. A group whose directory is already in the pending list
    // is hidden, so moving rows to pending removes them here without a new scan.
    val groups = ((scan as? ScanState.Done)?.files ?: emptyList<Any>()).filterIsInstance<ScannedM4sGroup>()
        .filter { group -> pending.none { it.directoryPath == group.directoryPath } }
    @Suppress("UNCHECKED_CAST")
    val items = batch.items as List<BatchItem>
    // Resolved here because click lambdas run outside composition and cannot call the string
    // getters; the text travels with StartBatchConvert.
    val blockedMessage = strings.getM4sBatchBusy(currentComposer, 0)

    Column(Modifier.fillMaxSize().background(Color(MmColor.background))) {
        BatchTopBar(strings.getM4sBatchTitle(currentComposer, 0), onBack)
        // Any batch items, whether running, paused or finished, switch the page to the progress
        // view, and the early return below keeps the selection view from drawing.
        if (items.isNotEmpty()) {
            LazyColumn(Modifier.weight(1f).padding(horizontal = BatchSpacing.pageH)) {
                // A header for the whole batch comes first, then one row per item; retry sends
                // that row's index into batch.items.
                item { BatchProgressItem(batch, MmColor.success).invoke(this) }
                items(items.size) { index ->
                    SpacerItemContent(items) { viewModel.handleIntent(MainAction.RetryBatchItem(index)) }.invoke(this, index)
                }
            }
            M4sBottomActionSurface {
                message?.let { MmText(it, role = TextRole.Caption, color = MmColor.error) }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(BatchSpacing.m)) {
                    // While running it shows Pause and Cancel; when stopped with Pending items
                    // left it shows Resume; with none left the row stays empty.
                    if (batch.isRunning) {
                        BatchButton(strings.getM4sPause(currentComposer, 0), Modifier.weight(1f), ButtonVariant.Secondary) {
                            viewModel.handleIntent(MainAction.PauseBatchConvert.INSTANCE)
                        }
                        BatchButton(strings.getM4sCancelAndDoLater(currentComposer, 0), Modifier.weight(1f)) {
                            viewModel.handleIntent(MainAction.CancelBatchConvert.INSTANCE)
                        }
                    } else if (items.any { it.status == ItemStatus.Pending }) {
                        BatchButton(strings.getM4sResume(currentComposer, 0), Modifier.weight(1f)) {
                            viewModel.handleIntent(MainAction.ResumeBatchConvert.INSTANCE)
                        }
                    }
                }
            }
            // Ends only the Column's content, so the rules popup after it is still composed.
            return@Column
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = BatchSpacing.pageH, vertical = BatchSpacing.s), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { ScanScopeHint { showRules = true } }
            // The count goes in by replacing %d rather than by String.format, so with 3 pending
            // groups %d becomes 3.
            MmText(
                strings.getM4sManagePendingFmt(currentComposer, 0).replace("%d", pending.size.toString()),
                Modifier.clickable { viewModel.handleIntent(MainAction.OpenManagePending.INSTANCE) },
                TextRole.Caption, color = MmColor.accent,
            )
        }
        Box(Modifier.padding(horizontal = BatchSpacing.pageH)) {
            // The selector shows the view model's mode and sends changes back as intents; a change
            // shows here once batchOutputMode emits it.
            BatchOutputModeSelector(outputMode) { viewModel.handleIntent(MainAction.SetBatchOutputMode(it)) }
        }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Binding scan to state lets the Error branch read its error. Any state other than
            // Done, NeedPermission and Error, including the time before the first scan, shows the
            // scanning notice.
            when (val state = scan) {
                is ScanState.Done -> if (groups.isEmpty()) {
                    // Also reached when every group found is sitting in the pending list.
                    BatchNotice(strings.getM4sNoFilesFound(currentComposer, 0))
                } else {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // Each toggle assigns a new set, which is what triggers recomposition;
                        // unchecking removes the key.
                        items(groups.size) { index ->
                            DividerItemContent(groups, selected, { key, checked ->
                                selected = if (checked) selected + key else selected - key
                            }, groups).invoke(this, index)
                        }
                    }
                }
                is ScanState.NeedPermission -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    MmText(strings.getM4sPermissionRequired(currentComposer, 0), color = MmColor.textSecondary)
                    BatchButton(strings.getM4sGoToSettings(currentComposer, 0), Modifier.padding(top = BatchSpacing.m)) {
                        viewModel.handleIntent(MainAction.RequestStoragePermission.INSTANCE)
                    }
                }
                is ScanState.Error -> BatchNotice(strings.getM4sScanFailed(currentComposer, 0) + ((state.error as? ScanError.Message)?.let { ": " + it.message } ?: ""))
                else -> BatchNotice(strings.getM4sScanning(currentComposer, 0))
            }
        }
        // The rows select by displayPath; the view model takes directory paths.
        val chosen = groups.filter { it.displayPath in selected }.map { it.directoryPath }.toSet()
        M4sBottomActionSurface {
            message?.let { MmText(it, role = TextRole.Caption, color = MmColor.error) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(BatchSpacing.m)) {
                // Only selections that match current groups count: with 3 rows checked and one of
                // them gone after a rescan, chosen has 2 and the label says 2.
                BatchButton(strings.getM4sMoveToPending(currentComposer, 0), Modifier.weight(1f), ButtonVariant.Secondary, enabled = chosen.isNotEmpty()) {
                    viewModel.handleIntent(MainAction.MoveToPending(chosen))
                    // Cleared after a move, since those rows leave the list; starting a conversion
                    // keeps the selection.
                    selected = emptySet()
                }
                val label = if (isVip) strings.getM4sConvertSelectedFmt(currentComposer, 0) else strings.getM4sConvertSelectedVipFmt(currentComposer, 0)
                BatchButton(label.replace("%d", chosen.size.toString()), Modifier.weight(2f), enabled = chosen.isNotEmpty()) {
                    // Without VIP, the click only calls onVipRequired and nothing is sent to the
                    // view model.
                    if (!isVip) onVipRequired() else viewModel.handleIntent(MainAction.StartBatchConvert(chosen, blockedMessage))
                }
            }
        }
    }
    // Drawn after the Column so it lies over the page.
    if (showRules) ScanRulesPopup { showRules = false }
}

/** The pending list: groups set aside from the batch; removing one puts it back in the batch list. */
@Composable
fun ManagePendingScreen(viewModel: M4sToMp4ViewModel, onBack: () -> Unit) {
    val strings = M4sStrings.INSTANCE
    val pending by viewModel.pendingItems.collectAsState()
    Column(Modifier.fillMaxSize().background(Color(MmColor.background))) {
        BatchTopBar(strings.getM4sPendingQueue(currentComposer, 0), onBack)
        if (pending.isEmpty()) {
            Box(Modifier.weight(1f).fillMaxWidth()) { BatchNotice(strings.getM4sNoPendingFiles(currentComposer, 0)) }
            return@Column
        }
        // The resume label doubles as each row's restore action.
        val restore = strings.getM4sResume(currentComposer, 0)
        LazyColumn(Modifier.weight(1f)) {
            items(pending.size) { index ->
                val group = pending[index]
                Row(Modifier.fillMaxWidth().padding(horizontal = BatchSpacing.pageH, vertical = BatchSpacing.s), verticalAlignment = Alignment.CenterVertically) {
                    MediaThumbnailBox(group.videoPath, isAudio = !group.hasVideo)
                    Spacer(Modifier.width(BatchSpacing.s))
                    M4sGroupItemContent(group, Modifier.weight(1f))
                    // Removal is by position in the list as drawn, not by directory path.
                    MmText(restore, Modifier.clickable { viewModel.handleIntent(MainAction.RemovePendingItem(index)) }.padding(BatchSpacing.s),
                        TextRole.Body, color = MmColor.accent)
                }
            }
        }
    }
}

/** A scanned group's row: cover, tracks and its check box. */
@Composable
internal fun renderBatchFileItemEntry(file: ScannedM4sGroup, checked: Boolean, onCheckedChange: () -> Unit) {
    // The whole row is the tap target, not just the box.
    Row(Modifier.fillMaxWidth().clickable(onClick = onCheckedChange).padding(horizontal = BatchSpacing.pageH, vertical = BatchSpacing.s),
        verticalAlignment = Alignment.CenterVertically) {
        MediaThumbnailBox(file.videoPath, boxSize = 44, isAudio = !file.hasVideo)
        Spacer(Modifier.width(BatchSpacing.s))
        M4sGroupItemContent(file, Modifier.weight(1f))
        // The box's new value is dropped; the caller decides the flip from its own selection set.
        Checkbox(checked, { onCheckedChange() })
    }
}

/** A batch item's row: its tracks, its state (with progress while it runs) and retry once it failed. */
@Composable
internal fun renderBatchProgressItemEntry(task: BatchItem, onAction: () -> Unit) {
    val strings = M4sStrings.INSTANCE
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        M4sGroupItemContent(task.group, Modifier.weight(1f))
        // As an expression, this when must cover every status, so a new status needs a branch
        // here.
        val (label, color) = when (task.status) {
            ItemStatus.Pending -> strings.getM4sPending(currentComposer, 0) to MmColor.textTertiary
            // Progress is a fraction shown as a truncated percent, so 0.456 becomes 45%.
            ItemStatus.Running -> "${(task.progress * 100).toInt()}%" to MmColor.accent
            ItemStatus.Success -> strings.getM4sSuccess(currentComposer, 0) to MmColor.success
            ItemStatus.Failed -> strings.getM4sFailed(currentComposer, 0) to MmColor.error
        }
        MmText(label, role = TextRole.Caption, color = color)
        if (task.status == ItemStatus.Failed) {
            MmText(strings.getM4sRetry(currentComposer, 0), Modifier.clickable(onClick = onAction).padding(start = BatchSpacing.s),
                TextRole.Caption, color = MmColor.accent)
        }
    }
}

/**
 * The 8 dp padding enlarges the back icon's tap area.
 */
@Composable
private fun BatchTopBar(title: String, onBack: () -> Unit) {
    MmTopBar(title = title, centerTitle = true, leading = {
        Box(Modifier.clickable(onClick = onBack).padding(8.dp)) { MmIcon(IconRegistry.instance.back) }
    })
}

/**
 * Fills whatever space the caller gives it and centers the text; the callers here put it inside a
 * weighted Box.
 */
@Composable
private fun BatchNotice(text: String) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { MmText(text, color = MmColor.textTertiary) }
}

@Composable
private fun BatchButton(text: String, modifier: Modifier, variant: ButtonVariant = ButtonVariant.Primary, enabled: Boolean = true, onClick: () -> Unit) {
    // All batch buttons share the Accent color; the other arguments pass through unchanged.
    MmButton2.Button(text, onClick, modifier, enabled, null, variant, ButtonColor.Accent, false, currentComposer, 0, 208)
}
