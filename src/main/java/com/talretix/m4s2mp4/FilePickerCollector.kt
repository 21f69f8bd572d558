/*
 * Collects each emitted picker state, applies it on the view model's main dispatcher through
 * CachedStateUpdater, then logs isRefreshing, file count and time since startedAt. The log line is
 * written even when the token check drops the state.
 */
package com.talretix.m4s2mp4

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.m4s.FilePickerState
import app.core.FileLogger
import app.core.FileUtils

class FilePickerCollector(
    private val viewModel: M4sToMp4ViewModel,
    private val startedAt: Long,
    private val token: Long,
    private val isForVideo: Boolean,
) : FlowCollector<FilePickerState> {

    override suspend fun emit(value: FilePickerState) {
        withContext(viewModel.mainDispatcher, CachedStateUpdater(token, viewModel, value, isForVideo))
        FileLogger.info(
            "M4s2Mp4",
            "file picker: cached=${value.isRefreshing}, count=${value.files.size}, elapsedMs=${FileUtils.now() - startedAt}",
        )
    }
}
