package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * MediaBadges.MediaTypeIconBadge in the form Kotlin callers write it: named arguments and a Dp
 * size, the rest at MediaBadges' defaults (no label, not filled, on its background).
 */
@Composable
fun MediaTypeIconBadge(type: MediaKind, modifier: Modifier = Modifier, iconSize: Dp = 18.dp) =
    MediaBadges.MediaTypeIconBadge(type, modifier, iconSize.value, null, false, true, currentComposer, 0, 0)
