/*
 * Draws one clickable 48 dp thumbnail for the item at a lazy-list index and adds a behind-draw
 * effect to the current item. Audio items show artwork from their preview or thumbnail URI. Other
 * items show their display URI cropped with 4 dp corners, passed with the item's source version.
 */
package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.appendSourceVersion
import app.ui.imageComposable

class ThumbnailItemContent(
    private val items: List<MediaPreviewItem>,
    private val current: MediaPreviewItem?,
    private val onItemClick: (MediaPreviewItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie within items, or the list lookup throws.
        val item = items[index]
        // Items match by id, not by identity, and a null current leaves every thumbnail inactive.
        val isActive = current?.id == item.id
        val baseModifier = Modifier
            .size(48.dp)
        var itemModifier = baseModifier
        if (isActive) {
            itemModifier = itemModifier.drawBehind(ShadowDrawScope())
        }
        // clickable is added after the optional drawBehind, so every thumbnail responds to clicks
        // whether it is active or not.
        itemModifier = itemModifier.clickable { onItemClick(item) }
        Box(modifier = itemModifier) {
            if (MediaItemMappers.isAudio(item)) {
                audioArtwork(
                    audioUriString = item.uri,
                    artworkUri = MediaItemMappers.getPreviewOrThumbnailUri(item),
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    style = ThumbnailStyle.Thumbnail
                )
            } else {
                imageComposable(
                    imageUri = MediaItemMappers.getDisplayUri(item),
                    modifier = Modifier.fillMaxSize(),
                    cornerRadius = 4.dp,
                    contentScale = ContentScale.Crop,
                    previewImageUriOverride = appendSourceVersion(
                        MediaItemMappers.getDisplayUri(item),
                        item.sourceVersion
                    )
                )
            }
        }
    }
}
