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

import app.ui.Button
import app.ui.MmColor
import app.ui.MmText
import app.ui.MmTextStyle
import app.ui.MmTitleBar
import app.ui.PermissionGuideCard
import app.ui.SpacingTheme
import app.ui.showToast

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
    val platform = defaultPlatform()
    val isHarmony = platform == Platform.Harmony

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(MmColor.neutral10)),
    ) {
        MmTitleBar(
            caption = if (pickerState.isForVideo) M4sStrings.m4sSelectVideoFile else M4sStrings.m4sSelectAudioFile,
            onLeadingAction = onDismiss,
        )

        // The bar is hidden while permission is needed because the prompt below fills the whole
        // area.
        if (pickerState.isRefreshing && !pickerState.needsPermission) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = Color(MmColor.primary),
            )
        }
        // The scan failure note is suppressed under the permission prompt for the same reason.
        if (pickerState.refreshFailed && !pickerState.needsPermission) {
            MmText(
                text = M4sStrings.m4sScanFailed,
                modifier = Modifier.padding(SpacingTheme.m),
                style = MmTextStyle.Caption,
                color = MmColor.neutral40,
            )
        }

        // Branch order sets priority: the permission prompt wins over loading, loading over the
        // empty state, and only a granted, loaded, non-empty state reaches the list.
        if (pickerState.needsPermission) {
            StoragePermissionPrompt(
                onRequestPermission = onRequestPermission,
                onOpenSettings = onRequestPermission,
                onDismiss = onDismiss,
                permissionResult = permissionResult,
                title = "m4s.file_picker",
                subtitle = if (pickerState.isForVideo) M4sStrings.m4sSelectVideoFile else M4sStrings.m4sSelectAudioFile,
                modifier = Modifier.fillMaxSize(),
            )
        } else if (pickerState.isLoading) {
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
                        text = M4sStrings.m4sScanning,
                        style = MmTextStyle.Caption,
                        color = MmColor.neutral40,
                    )
                }
            }
        } else if (pickerState.files.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = SpacingTheme.m),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    MmText(
                        text = M4sStrings.m4sNoFilesFound,
                        style = MmTextStyle.Body,
                        color = MmColor.neutral40,
                    )
                    // The scan-directory hint and button appear only when a settings callback is
                    // supplied; on Harmony the same button is labelled as an import action.
                    if (onOpenSettings != null) {
                        Spacer(modifier = Modifier.height(SpacingTheme.l))
                        MmText(
                            text = M4sStrings.m4sScanDirectoryDesc,
                            style = MmTextStyle.Caption,
                            color = MmColor.neutral40,
                        )
                        Spacer(modifier = Modifier.height(SpacingTheme.s))
                        Button(
                            text = if (isHarmony) M4sStrings.m4sImportM4sFiles else M4sStrings.m4sSelectScanDir,
                            onClick = onOpenSettings,
                        )
                    }
                }
            }
        } else {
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
    // The import header is a single extra item ahead of the files, added only on Harmony and only
    // when there is a callback for it to call.
    if (isHarmony && onOpenSettings != null) {
        item {
            M4sContinueImportEntry(onOpenSettings)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(Color(MmColor.neutral10)),
            )
        }
    }

    // The path is the item key, so paths must be unique within files; Compose rejects duplicate
    // keys in a lazy list.
    items(
        items = pickerState.files,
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
                MmText(
                    text = file.name,
                    style = MmTextStyle.Body,
                    maxLines = 1,
                    color = MmColor.neutral90,
                )
                Spacer(modifier = Modifier.height(SpacingTheme.xs))
                FilePathText(file.path)
                Spacer(modifier = Modifier.height(SpacingTheme.xs))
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
                    MmText(
                        text = formatModifiedTime(file.lastModified),
                        style = MmTextStyle.Caption,
                        color = MmColor.neutral60,
                    )
                }
            }
        }
        // The divider sits inside each item, so every file row, including the last, is followed by
        // one.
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
    subtitle: String = M4sStrings.m4sStoragePermissionPurpose,
    modifier: Modifier = Modifier,
) {
    val scene = rememberStoragePermissionScene(title = title, subtitle = subtitle)
    val permissionDenied = M4sStrings.m4sPermissionDenied
    // Remembered so the manager and its state persist across recompositions; a new one is created
    // only when the prompt re-enters composition.
    val manager = remember { PermissionRequestManager() }
    // The rationale is shown again only when the scene value changes, not on every recomposition.
    LaunchedEffect(scene) {
        manager.showRationale(scene)
    }
    // Keyed on the result, so repeating an identical result does not fire again, and null is
    // ignored. Any result other than Granted shows the denied toast.
    LaunchedEffect(permissionResult) {
        if (permissionResult != null) {
            manager.onPermissionResult(permissionResult)
            if (permissionResult != PermissionResult.Granted) {
                showToast(permissionDenied)
            }
        }
    }
    val snapshot by manager.stateFlow.collectAsState()
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The delegated snapshot is read once here so the result and needsSettings arguments both
        // come from the same value.
        val currentSnapshot = snapshot
        // Until the manager emits state, the card shows NeedRationale and does not ask for
        // settings.
        PermissionGuideCard(
            scene = scene,
            onAction = { action ->
                handleAction(manager, onRequestPermission, onOpenSettings, onDismiss, action)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingTheme.m),
            result = currentSnapshot?.result ?: PermissionStatus.NeedRationale,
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
    when (action.type) {
        PermissionAction.RequestPermission -> {
            // The rationale is marked confirmed before the system request starts, so the manager
            // records it before any result comes back.
            manager.markRationaleConfirmed()
            onRequestPermission()
        }
        PermissionAction.OpenSettings -> {
            manager.onOpenSettings()
            // invoke returns Unit, never null, so onRequestPermission runs only when no settings
            // callback was given.
            onOpenSettings?.invoke() ?: onRequestPermission()
        }
        PermissionAction.Skip, PermissionAction.Back -> {
            // Skip and Back are recorded separately by their type; dismissing is optional, and
            // with no callback the prompt stays on screen.
            manager.markRationaleDismissed(action.type)
            onDismiss?.invoke()
        }
    }
}
