package profile

import androidx.compose.runtime.Composable
import app.ui.MmRedDot

/** The profile page's shared slot content: the feedback entry's unread badge (a red dot). */
object ProfileComposableSingletons {
    val feedbackBadge: @Composable () -> Unit = { MmRedDot() }
}
