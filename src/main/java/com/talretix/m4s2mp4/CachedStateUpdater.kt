/*
 * Applies a loaded file picker state only when its token still equals viewModel.filePickerToken,
 * so a newer load wins. Without storage permission, the loaded files are replaced by an empty
 * state that keeps isForVideo and sets its last flag.
 */
package com.talretix.m4s2mp4

import kotlinx.coroutines.CoroutineScope
import app.m4s.FilePickerState

class CachedStateUpdater(
    private val token: Long,
    private val viewModel: M4sToMp4ViewModel,
    private val state: FilePickerState,
    private val isForVideo: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Results of a superseded picker load are dropped.
        if (token == viewModel.filePickerToken) {
            if (viewModel.hasStoragePermission) {
                viewModel.filePickerState.value = state
            } else {
                viewModel.filePickerState.value = FilePickerState(
                    emptyList<Any>(),
                    isForVideo, false, false, false,
                    true,
                )
            }
        }
    }
}
