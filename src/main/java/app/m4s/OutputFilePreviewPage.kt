package app.m4s

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.media.MediaPreviewInfoConfig
import app.media.MediaPreviewItem
import app.media.MediaPreviewOverlay
import app.media.MediaPreviewOverlayState
import app.media.PreviewStateHolder
import com.talretix.m4s2mp4.M4sToMp4ViewModel
import com.talretix.m4s2mp4.OutputFile
import share.ShareGateway
import share.ShareItem
import share.ShareRequest
import share.rememberSharePanel

/**
 * The preview page of Destination.PreviewDestination: the view model's output files, opened at [fileId].
 * The info sheet's Share opens the share panel for the output shown (WeChat through [shareGateway]).
 */
@Composable
fun OutputFilePreviewPage(viewModel: M4sToMp4ViewModel, fileId: String, shareGateway: ShareGateway? = null, onClose: () -> Unit) {
    val files by viewModel.files.collectAsState()
    val request = remember(files, fileId) { OutputFilePreviewsKt.buildPreviewState(files, fileId, DefaultPlatformKt.getDefaultPlatform()) }
    val session = remember { PreviewStateHolder() }
    val share = rememberSharePanel(shareGateway)
    val info = remember(files, share) {
        MediaPreviewInfoConfig(true, true, false, { item: Any? ->
            files.firstOrNull { it.id == (item as MediaPreviewItem).id }?.let { share(outputShareRequest(it)) }
        })
    }
    // Mask 68: the default layout spec and playback settings.
    if (request != null) MediaPreviewOverlay(MediaPreviewOverlayState(request, session, null, null, null, info, null, 68, null), onClose)
}

/** One output file as a share request: the file itself, named and typed by its extension. */
private fun outputShareRequest(file: OutputFile): ShareRequest =
    ShareRequest(
        "output-${file.id}-${System.currentTimeMillis()}", "m4s.output_preview", file.fullName, "",
        listOf(ShareItem(file.path, file.fullName, AudioFormatKt.mimeTypeFor(file.extension), file.size, null, file.systemMediaUri)),
    )
