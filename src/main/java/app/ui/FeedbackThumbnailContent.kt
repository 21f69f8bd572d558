/*
 * Draws one feedback attachment thumbnail: a cropped preview when the item is ready, otherwise a
 * small column with a status icon and caption. The caller-owned submitting state links the two
 * paths. Either preview's onEnd sets it, and because invoke reads it, the next recomposition
 * switches this thumbnail to the fallback column.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.media.FramePlayerUtils
import app.media.PlaybackHandoffState

class FeedbackThumbnailContent(
    private val item: FeedbackAttachmentUiItem,
    private val previewUrl: String,
    private val playback: PlaybackHandoffState?,
    private val submitting: MutableState<Boolean>,
    private val isVideo: Boolean,
    private val thumbnailUrl: String,
) {
    @Composable
    operator fun invoke(thumbScope: BoxScope) {
        // All four conditions must hold for a preview; an upload in progress, any errorText, a
        // blank previewUrl or submitting set to true each fall back to the column.
        if (!item.isUploading && item.errorText == null && previewUrl.isNotBlank() && !submitting.value) {
            // A non-null playback sends the preview through the frame player with the item's media
            // kind; otherwise a static image with small rounded corners is used.
            if (playback != null) {
                FramePlayerUtils.renderSeamlessGif(
                    safeUrl = previewUrl,
                    contentDescription = item.name,
                    playback = playback,
                    mediaKind = item.mediaKind(),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop,
                    onEnd = { submitting.value = true },
                )
            } else {
                imageComposable(
                    safeUrl = previewUrl,
                    contentDescription = item.name,
                    modifier = Modifier.fillMaxWidth(),
                    cornerRadius = RadiusTheme.small,
                    contentScale = ContentScale.Crop,
                    onEnd = { submitting.value = true },
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(SpacingTheme.xs),
                verticalArrangement = Arrangement.spacedBy(SpacingTheme.xs),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Uploading takes priority over the media type, so an uploading video shows the
                // progress indicator, not the video icon.
                if (item.isUploading) {
                    MmProgressIndicator(modifier = Modifier.size(24.dp))
                } else if (isVideo) {
                    MmIcon(
                        imageVector = MmIcons.VideoOutlined,
                        size = MmIconSize.small,
                        tint = Color(MmColor.neutral60),
                    )
                } else {
                    MmIcon(
                        imageVector = MmIcons.PhotoOutlined,
                        size = MmIconSize.small,
                        tint = Color(MmColor.neutral60),
                    )
                }
                // errorText wins even while uploading and alone switches the color to error;
                // without it, uploads show thumbnailUrl and finished items show their name, so an
                // uploading item with an error shows the spinner over red text.
                MmText(
                    text = item.errorText ?: if (item.isUploading) thumbnailUrl else item.name,
                    role = TextRole.Caption,
                    maxLines = 1,
                    color = if (item.errorText == null) MmColor.textSecondary else MmColor.error,
                )
            }
        }
    }
}
