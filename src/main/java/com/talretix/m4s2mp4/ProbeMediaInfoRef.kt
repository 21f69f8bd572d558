/*
 * Exposes viewModel.probeMediaInfo as a suspend function value taking the selected file.
 */
package com.talretix.m4s2mp4

import app.m4s.SelectedFile

class ProbeMediaInfoRef(
    private val viewModel: M4sToMp4ViewModel,
) : suspend (SelectedFile) -> Any? {

    override suspend fun invoke(file: SelectedFile): Any? = viewModel.probeMediaInfo(file)
}
