/*
 * Lays out a video player inside a box whose size bounds are known, sizing it by the video's
 * aspect ratio, and overlays a preview image while the controller reports buffering. The
 * controller's reported dimensions take priority over the constructor's. The fit mode chosen from
 * the box bounds picks one modifier that the player and the preview share.
 */
package app.media

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.ResizeMode
import app.ui.VideoPlayerController
import app.ui.appendSourceVersion
import app.ui.imageComposable
import app.ui.videoPlayer

class BoxWithConstraintsContent(
    private val controller: VideoPlayerController,
    private val width: Int,
    private val height: Int,
    private val uri: String,
    private val resizeMode: ResizeMode,
    private val mimeType: String,
    private val previewUri: String,
    private val sourceVersion: String
) {
    @Composable
    fun renderContent(scope: BoxWithConstraintsScope) {
        // A positive intrinsic size from the controller is preferred, and zero or a negative value
        // falls back to the constructor value, so intrinsicWidth 0 with width 1920 gives 1920.
        val resolvedWidth = if (controller.intrinsicWidth > 0) controller.intrinsicWidth else width
        val resolvedHeight = if (controller.intrinsicHeight > 0) controller.intrinsicHeight else height
        val videoAspectRatio = aspectRatioOf(resolvedWidth, resolvedHeight)

        val fitMode = resolveFitMode(scope.maxWidth, scope.maxHeight, videoAspectRatio)
        val videoModifier = when (fitMode) {
            FitMode.Width -> Modifier
                .fillMaxWidth()
                .aspectRatio(videoAspectRatio!!, matchHeightConstraintsFirst = false)
            FitMode.Height -> Modifier
                .fillMaxHeight()
                .aspectRatio(videoAspectRatio!!, matchHeightConstraintsFirst = false)
            FitMode.Fill -> Modifier.fillMaxSize()
        }

        videoPlayer(
            videoUri = uri,
            controller = controller,
            modifier = videoModifier,
            resizeMode = resizeMode,
            mimeType = mimeType
        )

        // The preview reuses the video modifier so it covers the same area, and because it is
        // emitted after the player it draws above it; a blank previewUri never shows a preview.
        if (controller.isBuffering && previewUri.isNotBlank()) {
            imageComposable(
                imageUri = previewUri,
                modifier = videoModifier,
                cornerRadius = 0.dp,
                contentScale = ContentScale.Fit,
                previewImageUriOverride = appendSourceVersion(previewUri, sourceVersion)
            )
        }
    }
}
