package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analytics.PermissionState as ReviewRequest
import app.analytics.ServiceRegistry
import app.core.AppRatingGuide
import app.core.FileUtils
import app.core.RatingPrompt
import app.ui.MmSpacing as SpacingTheme

/**
 * Dialog asking the user to rate the app: a title, a message and two
 * actions ("later" and "rate").
 */
@Composable
fun ratingPrompt(
    onRateRequested: () -> Unit,
    onDismissRequest: () -> Unit,
    onRemindLater: () -> Unit = onDismissRequest,
    modifier: Modifier = Modifier,
    title: String = MmStrings.appRatingPromptTitle,
    message: String = MmStrings.appRatingPromptMessage,
    rateText: String = MmStrings.appRatingPromptRate,
    laterText: String = MmStrings.appRatingPromptLater,
) {
    MmDialog(onDismissRequest, modifier = modifier.size(280.dp, 360.dp)) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(SpacingTheme.l),
        ) {
            // The title is capped at two lines, but the message has no line limit.
            mmText(
                title,
                role = TextRole.Title,
                maxLines = 2,
                color = MmColor.neutral100,
                overflow = TextOverflow.Ellipsis,
            )
            mmText(
                message,
                modifier = Modifier.padding(top = SpacingTheme.s),
                role = TextRole.Body,
                color = MmColor.neutral80,
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTheme.l),
                horizontalArrangement = Arrangement.spacedBy(SpacingTheme.s),
            ) {
                // Equal weights give each button half of the row width left after the spacing.
                mmButton(laterText, onClick = onRemindLater, modifier = Modifier.weight(1f), variant = ButtonVariant.Secondary)
                mmButton(rateText, onClick = onRateRequested, modifier = Modifier.weight(1f), variant = ButtonVariant.Primary)
            }
        }
    }
}

/**
 * Observes [AppRatingGuide.promptState] and the review consent of
 * [ServiceRegistry], and renders [ratingPromptHost] with them.
 */
@Composable
fun ratingPromptEntry(
    modifier: Modifier = Modifier,
    onRateRequested: (ReviewRequest) -> Unit = {},
) {
    val prompt by AppRatingGuide.promptState.collectAsState()
    // Seeded with the current consent so the first frame is correct before the observer delivers a
    // value; remember keeps it across recompositions.
    var reviewConsentGranted by remember { mutableStateOf(ServiceRegistry.getStorage().isInReview()) }
    // Keyed on Unit, so the subscription is made once per entry into the composition, not on each
    // recomposition.
    DisposableEffect(Unit) {
        // Keep the local consent flag in sync until the effect leaves the composition.
        val subscription = ServiceRegistry.getStorage().requestReview { granted -> reviewConsentGranted = granted }
        JobCanceller(subscription)
    }
    ratingPromptHost(prompt, reviewConsentGranted, modifier, onRateRequested)
}

/**
 * Renders [ratingPrompt] for [prompt].
 *
 * - Nothing is shown while [prompt] is null.
 * - If review consent is already granted, the rating guide's pending
 *   state is cleared and no dialog is shown.
 * - Otherwise the prompt is marked as shown, "rate" forwards the guide's
 *   pending review request to [onRateRequested], dismissing and "later"
 *   notify the rating guide.
 */
@Composable
fun ratingPromptHost(
    prompt: RatingPrompt?,
    reviewConsentGranted: Boolean = ServiceRegistry.getStorage().isInReview(),
    modifier: Modifier = Modifier,
    onRateRequested: (ReviewRequest) -> Unit = {},
) {
    // Returning before any effect means nothing is marked shown or cleared while no prompt is
    // pending.
    if (prompt == null) return
    if (reviewConsentGranted) {
        // Consent already granted: only clear the pending state.
        LaunchedEffect(prompt.promptId) { AppRatingGuide.instance.clearPendingInReview(FileUtils.now()) }
        return
    }
    // Keyed on the id so recomposition does not mark the same prompt shown twice.
    LaunchedEffect(prompt.promptId) {
        AppRatingGuide.instance.markPromptShown(prompt, FileUtils.now())
    }
    // The review request is fetched when "rate" is clicked, not when the dialog is composed.
    ratingPrompt(
        onRateRequested = {
            onRateRequested(AppRatingGuide.instance.onPrimaryClicked(FileUtils.now()))
        },
        onDismissRequest = { AppRatingGuide.instance.dismiss(prompt, FileUtils.now()) },
        onRemindLater = { AppRatingGuide.instance.askLater(prompt, FileUtils.now()) },
        modifier = modifier,
    )
}
