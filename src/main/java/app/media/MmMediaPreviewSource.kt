package app.media

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** MediaPreviewSessionKt.rememberMediaPreviewSession, for Kotlin callers: one session per call site. */
@Composable
fun rememberPreviewStateHolder(): PreviewStateHolder = MediaPreviewSessionKt.rememberMediaPreviewSession(currentComposer, 0)

/**
 * MediaPreviewSessionKt.MediaPreviewSource, for Kotlin callers: a grid cell that reports its bounds to
 * session under itemId and hides while the preview shows the item; content gets the item's
 * playback state when hidden (a GIF cell), else null.
 */
@Composable
fun MmMediaPreviewSource(
    session: PreviewStateHolder,
    itemId: String,
    hidden: Boolean,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: HeroAlignment = HeroAlignment.Default,
    cornerRadius: Dp = 0.dp,
    contentAlignment: Alignment = Alignment.TopStart,
    clipToBounds: Boolean = false,
    content: @Composable BoxScope.(PlaybackHandoffState?) -> Unit,
) {
    // A composable lambda is a ComposableLambdaImpl, whose arity Kotlin's function-type cast reads as 2: a plain class cast.
    MediaPreviewSessionKt.MediaPreviewSource(
        session, itemId, hidden, modifier, contentScale, alignment, cornerRadius.value, contentAlignment, clipToBounds,
        Function4::class.java.cast(content), currentComposer, 0, 0,
    )
}
