/*
 * Renders a full-screen picker for video or audio files from a FilePickerState. It shows one of
 * four bodies, checked in order: a storage permission prompt, a loading spinner, an empty message,
 * or a scrollable file list. The permission prompt remembers a PermissionRequestManager. That
 * manager is told when the rationale is shown, about each permission result and about each user
 * action, and its state flow drives the guide card. Selection, dismissal and permission requests
 * go back to the caller through callbacks, so the picker itself holds no file state.
 */
package app.m4s

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.analytics.PermissionAction
import app.analytics.PermissionRationaleAction
import app.analytics.PermissionResult
import app.analytics.PermissionStatus

import app.core.PermissionRequestManager

import app.ui.mmButton
import app.ui.MmImage
import app.ui.MmPermissionGuideKt
import app.ui.FeedbackKt
import app.ui.ToastDuration
import androidx.compose.runtime.currentComposer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.ui.MmColor
import app.ui.TextRole as MmTextStyle
import app.ui.MmTitleBar
import app.ui.MmSpacing as SpacingTheme

/**
 * 文件选择弹窗组件
 *
 * @param pickerState 选择器状态
 * @param onSelect 文件选择回调
 * @param onDismiss 关闭回调
 * @param onRequestPermission 请求权限回调
 */
@Composable
fun M4sFilePicker(
    pickerState: FilePickerState,
    onSelect: (SelectedFile) -> Unit,
    onDismiss: () -> Unit,
    onRequestPermission: () -> Unit,
    onOpenSettings: (() -> Unit)? = null,
    permissionResult: PermissionResult? = null,
) {
    // The platform is read on each composition. Being on Harmony changes the empty-state button
    // label and whether the list starts with an import entry.
    val platform = DefaultPlatformKt.getDefaultPlatform()
    val isHarmony = platform == Platform.Harmony

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(MmColor.neutral10)),
    ) {
        // The title switches between the video and audio strings on isForVideo, and the back arrow
        // calls onDismiss directly.
        MmTitleBar(
            title = if (pickerState.isForVideo) M4sStrings.INSTANCE.getM4sSelectVideoFile(currentComposer, 0) else M4sStrings.INSTANCE.getM4sSelectAudioFile(currentComposer, 0),
            onBack = onDismiss,
        )

        // The thin bar marks a refresh above whatever body is shown. It is hidden while permission
        // is needed, so isRefreshing true with needsPermission true shows no bar.
        if (pickerState.isRefreshing && !pickerState.needsPermission) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = Color(MmColor.primary),
            )
        }
        // The scan-failed caption sits above the body branch below, so it can appear together with
        // the spinner, the empty message or a non-empty list.
        if (pickerState.refreshFailed && !pickerState.needsPermission) {
            MmText(
                text = M4sStrings.INSTANCE.getM4sScanFailed(currentComposer, 0),
                modifier = Modifier.padding(SpacingTheme.m),
                style = MmTextStyle.Caption,
                color = MmColor.neutral40,
            )
        }

        // Branch order sets priority: needsPermission beats isLoading, which beats an empty list.
        // For example, isLoading true with needsPermission true shows only the prompt.
        if (pickerState.needsPermission) {
            // The prompt receives permissionResult so its own manager can record the outcome. The
            // subtitle repeats the video or audio title.
            StoragePermissionPrompt(
                onRequestPermission = onRequestPermission,
                onOpenSettings = onRequestPermission,
                onDismiss = onDismiss,
                permissionResult = permissionResult,
                title = "m4s.file_picker",
                subtitle = if (pickerState.isForVideo) M4sStrings.INSTANCE.getM4sSelectVideoFile(currentComposer, 0) else M4sStrings.INSTANCE.getM4sSelectAudioFile(currentComposer, 0),
                modifier = Modifier.fillMaxSize(),
            )
        } else if (pickerState.isLoading) {
            // A full-screen centred spinner replaces the body during a load, unlike the refresh
            // bar, which leaves the body in place.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(color = Color(MmColor.primary))
                    Spacer(modifier = Modifier.height(SpacingTheme.s))
                    MmText(
                        text = M4sStrings.INSTANCE.getM4sScanning(currentComposer, 0),
                        style = MmTextStyle.Caption,
                        color = MmColor.neutral40,
                    )
                }
            }
        } else if (pickerState.files.isEmpty()) {
            // This branch is reached only when permission is held, loading has finished and the
            // files list is empty.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = SpacingTheme.m),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MmText(
                        text = M4sStrings.INSTANCE.getM4sNoFilesFound(currentComposer, 0),
                        style = MmTextStyle.Body,
                        color = MmColor.neutral40,
                    )
                    // The explanation and button appear only when onOpenSettings is given. On
                    // Harmony the label reads as an import action, elsewhere as choosing a scan
                    // directory, and both labels call the same callback.
                    if (onOpenSettings != null) {
                        Spacer(modifier = Modifier.height(SpacingTheme.l))
                        MmText(
                            text = M4sStrings.INSTANCE.getM4sScanDirectoryDesc(currentComposer, 0),
                            style = MmTextStyle.Caption,
                            color = MmColor.neutral40,
                        )
                        Spacer(modifier = Modifier.height(SpacingTheme.s))
                        mmButton(
                            text = if (isHarmony) M4sStrings.INSTANCE.getM4sImportM4sFiles(currentComposer, 0) else M4sStrings.INSTANCE.getM4sSelectScanDir(currentComposer, 0),
                            onClick = onOpenSettings,
                        )
                    }
                }
            }
        } else {
            // The list branch runs only for a non-empty files list. Its rows come from
            // buildPickerList.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {
                buildPickerList(
                    isHarmony = isHarmony,
                    onOpenSettings = onOpenSettings,
                    pickerState = pickerState,
                    onSelect = onSelect,
                )
            }
        }
    }
}

/** Builds the file list, with an optional import entry header on Harmony. */
private fun LazyListScope.buildPickerList(
    isHarmony: Boolean,
    onOpenSettings: (() -> Unit)?,
    pickerState: FilePickerState,
    onSelect: (SelectedFile) -> Unit,
) {
    // The header item needs both Harmony and a non-null callback. Otherwise the list starts
    // directly with file rows.
    if (isHarmony && onOpenSettings != null) {
        item {
            // The import entry and its 1dp divider share one item, so they scroll as a unit above
            // the files.
            M4sContinueImportEntryKt.M4sContinueImportEntry(onOpenSettings, null, currentComposer, 0, 2)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(MmColor.neutral10)),
            )
        }
    }

    // filterIsInstance drops any element that is not a SelectedFile. Rows are keyed by path so
    // Compose keeps each row's state when the list changes. Two files with the same path would
    // give duplicate keys, which LazyColumn rejects.
    items(
        items = pickerState.files.filterIsInstance<SelectedFile>(),
        key = { file -> file.path },
    ) { file ->
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onSelect(file) }
                .background(Color(MmColor.surface))
                .padding(horizontal = SpacingTheme.m, vertical = SpacingTheme.s),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Videos show their own frame; audio files fall back to the cover image if present
            FileThumbnail(
                path = if (pickerState.isForVideo) file.path else file.coverVideoPath,
                isCover = !pickerState.isForVideo && file.coverVideoPath != null,
            )
            Spacer(modifier = Modifier.width(SpacingTheme.s))
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // The name is cut to one line. The path below may take two.
                MmText(
                    text = file.name,
                    style = MmTextStyle.Body,
                    maxLines = 1,
                    color = MmColor.neutral100,
                )
                Spacer(modifier = Modifier.height(SpacingTheme.xs))
                // The full path is shown so files with the same name in different folders can be
                // told apart.
                FilePathText(file.path)
                Spacer(modifier = Modifier.height(SpacingTheme.xs))
                // The size and the modified time share one caption row, split by a spaced middle
                // dot.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MmText(
                        text = formatFileSize(file.size),
                        style = MmTextStyle.Caption,
                        color = MmColor.neutral60,
                    )
                    MmText(
                        text = "  \u00b7  ",
                        style = MmTextStyle.Caption,
                        color = MmColor.neutral40,
                    )
                    // mtime is treated as epoch milliseconds by formatModifiedTime.
                    MmText(
                        text = formatModifiedTime(file.mtime),
                        style = MmTextStyle.Caption,
                        color = MmColor.neutral60,
                    )
                }
            }
        }
        // A divider follows every row, the last one included.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(MmColor.neutral10)),
        )
    }
}

/**
 * 存储权限请求提示
 */
@Composable
fun StoragePermissionPrompt(
    onRequestPermission: () -> Unit,
    onOpenSettings: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    permissionResult: PermissionResult? = null,
    title: String = "m4s.batch_convert",
    subtitle: String = M4sStrings.INSTANCE.getM4sStoragePermissionPurpose(currentComposer, 0),
    modifier: Modifier = Modifier,
) {
    // The LaunchedEffect below is keyed on this scene, so the rationale is shown to the manager
    // again whenever a different scene value comes back.
    val scene = M4sPermissionScenesKt.rememberM4sStoragePermissionScene(title, subtitle, currentComposer, 0)
    // The denial text is read here during composition because the toast is raised from a coroutine
    // effect, where composable string getters cannot be called.
    val permissionDenied = M4sStrings.INSTANCE.getM4sPermissionDenied(currentComposer, 0)
    // The manager is remembered, so its state lasts across recompositions but starts fresh each
    // time the prompt re-enters composition.
    val manager = remember { PermissionRequestManager() }
    LaunchedEffect(scene) {
        manager.showRationale(scene, null)
    }
    // This effect is keyed on the result, so it runs once per distinct value and ignores null. Any
    // value other than Granted, such as a denial, also shows a short toast after the manager is
    // updated.
    LaunchedEffect(permissionResult) {
        if (permissionResult != null) {
            manager.onPermissionResult(permissionResult, null)
            if (permissionResult != PermissionResult.Granted.INSTANCE) {
                FeedbackKt.showToast(permissionDenied, ToastDuration.Short)
            }
        }
    }
    // collectAsState turns the manager's flow into Compose state, so each new snapshot recomposes
    // the guide card.
    val snapshot by (manager.stateFlow as kotlinx.coroutines.flow.StateFlow<app.core.PermissionRequestSnapshot?>).collectAsState()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The snapshot is copied to a local so the null-safe reads below see one consistent value.
        val currentSnapshot = snapshot
        // Before any snapshot arrives, the card shows the NeedRationale stage with needsSettings
        // false.
        PermissionGuideCard(
            scene = scene,
            onAction = { action ->
                handleAction(manager, onRequestPermission, onOpenSettings, onDismiss, action)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTheme.m),
            result = currentSnapshot?.stage ?: PermissionStatus.NeedRationale,
            needsSettings = currentSnapshot?.needsAttention() ?: false,
        )
    }
}

/**
 * 处理权限操作
 */
private fun handleAction(
    manager: PermissionRequestManager,
    onRequestPermission: () -> Unit,
    onOpenSettings: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    action: PermissionRationaleAction,
) {
    // Each action first updates the manager's record, then calls the matching caller callback.
    when (action.type) {
        PermissionAction.RequestPermission -> {
            // Confirmation is recorded before the platform request starts, so the manager's stage
            // is already past the rationale when a result arrives.
            manager.markRationaleConfirmed()
            onRequestPermission()
        }
        PermissionAction.OpenSettings -> {
            manager.onOpenSettings(null)
            // invoke returns Unit, which is never null, so the fallback to onRequestPermission
            // runs only when onOpenSettings itself is null.
            onOpenSettings?.invoke() ?: onRequestPermission()
        }
        PermissionAction.Skip, PermissionAction.Back -> {
            // Skip and Back are both recorded as a dismissal, with the action type passed along.
            // onDismiss is optional, so a null callback leaves the prompt on screen.
            manager.markRationaleDismissed(action.type)
            onDismiss?.invoke()
        }
    }
}

// MmText with the text role passed as style, and the picker's row pieces.
@Composable
private fun MmText(text: String, modifier: Modifier = Modifier, style: MmTextStyle, maxLines: Int = Int.MAX_VALUE, color: Int) =
    app.ui.MmText(text, modifier, style, maxLines, color)

/** A video's frame or an audio file's cover. */
@Composable
private fun FileThumbnail(path: String?, isCover: Boolean) =
    MmImage(uri = if (isCover || path != null) path.orEmpty() else "", modifier = Modifier.width(48.dp).height(48.dp), cornerRadius = 6.dp)

/**
 * The path is shown as a two-line grey caption under the file name.
 */
@Composable
private fun FilePathText(path: String) = MmText(text = path, style = MmTextStyle.Caption, maxLines = 2, color = MmColor.neutral40)

/**
 * A new formatter is built on every call, using the default locale and the device time zone. For
 * example, 0 formats as "1970-01-01 00:00" when the zone is UTC.
 */
private fun formatModifiedTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

/**
 * This forwards to the shared guide card, passing the stage and the settings flag worked out by
 * StoragePermissionPrompt.
 */
@Composable
private fun PermissionGuideCard(
    scene: app.analytics.RationaleScene,
    onAction: (PermissionRationaleAction) -> Unit,
    modifier: Modifier,
    result: PermissionStatus,
    needsSettings: Boolean,
) = MmPermissionGuideKt.PermissionGuideCard(scene, onAction, modifier, result, needsSettings, currentComposer, 0, 0)
