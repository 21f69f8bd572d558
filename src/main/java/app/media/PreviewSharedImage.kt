package app.media

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.MmImage

/**
 * A thumbnail that is also a preview source: [uri] drawn in a [size] square under [itemId]'s anchor in
 * [session] (so the preview's hero animation starts from it), with [content] over it.
 */
@Composable
fun PreviewSharedImage(
    session: PreviewStateHolder,
    itemId: String,
    uri: String,
    modifier: Modifier = Modifier,
    size: Dp = 56.dp,
    contentScale: ContentScale = ContentScale.Crop,
    cornerRadius: Dp = 0.dp,
    content: @Composable BoxScope.() -> Unit = {},
) {
    MmMediaPreviewSource(session, itemId, false, modifier.size(size), contentScale, cornerRadius = cornerRadius) {
        MmImage(uri, modifier = Modifier.fillMaxSize(), cornerRadius = cornerRadius, contentScale = contentScale)
        content()
    }
}
