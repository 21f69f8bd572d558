package app.m4s

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.media.MediaPreviewOverlay
import app.media.MediaPreviewOverlayState
import app.media.PreviewStateHolder
import com.talretix.m4s2mp4.M4sToMp4ViewModel

/** The preview page of Destination.PreviewDestination: the view model's output files, opened at [fileId]. */
@Composable
fun OutputFilePreviewPage(viewModel: M4sToMp4ViewModel, fileId: String, onClose: () -> Unit) {
    val files by viewModel.files.collectAsState()
    val request = remember(files, fileId) { OutputFilePreviewsKt.buildPreviewState(files, fileId, DefaultPlatformKt.getDefaultPlatform()) }
    val session = remember { PreviewStateHolder() }
    if (request != null) MediaPreviewOverlay(MediaPreviewOverlayState(request, session), onClose)
}
