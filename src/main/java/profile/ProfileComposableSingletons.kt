package profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.DecorativeKt

/** The profile page's shared slot content: the feedback entry's unread badge (a red dot). */
object ProfileComposableSingletons {
    val feedbackBadge: @Composable () -> Unit = { DecorativeKt.RedDot(Modifier, true, currentComposer, 0, 0) }
}
