/*
 * Shows a full-screen blocking overlay while an M4S file is processed. A dimmed backdrop absorbs
 * touches, and a white card holds a loading indicator, a message, an estimated-remaining line and
 * a cancel button. The remaining seconds come from countdownEstimatedSeconds, which takes the
 * smaller of a once-a-second countdown from the estimate and a figure scaled by fractional
 * progress. Nothing is composed while the state is not visible, and cancelling is left to the
 * caller's onCancel.
 */
package app.m4s

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.AppDimens
import app.ui.ButtonVariant
import app.ui.MmButton2
import app.ui.MmColor
import app.ui.MmLoading
import app.ui.SpacingTheme
import app.ui.TextRole
import app.ui.TextStyles
import app.ui.mmBackHandler
import kotlinx.coroutines.delay

@Composable
internal fun M4sFileProcessingProgressOverlay(
    progress: M4sFileProcessingProgressState,
    onCancel: () -> Unit,
) {
    // This returns before any effect or back handler is set up, so a hidden overlay runs no
    // countdown and does not intercept back presses.
    if (!progress.isVisible) return

    val remainingSeconds = countdownEstimatedSeconds(progress)
    val message = M4sStrings.current.m4sConversionBlockingMessage
    val remainingText = progress.formatRemaining(remainingSeconds)

    // Swallow back presses while processing is running
    mmBackHandler {}

    // The empty clickable consumes taps on the dimmed backdrop, so the screen underneath cannot be
    // reached while the overlay is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.44f))
            .clickable {},
        contentAlignment = Alignment.Center,
    ) {
        // Padding before the clip leaves a margin outside the rounded card, and the second padding
        // insets the content inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = SpacingTheme.xL)
                .clip(RoundedCornerShape(AppDimens.cornerRadius))
                .background(Color(MmColor.white))
                .clickable {}
                .fillMaxWidth()
                .padding(horizontal = SpacingTheme.l, vertical = SpacingTheme.xL),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The fractional progress is passed through unchanged, including null when none is
            // reported.
            MmLoading(
                modifier = Modifier.size(36.dp),
                progress = progress.progress,
            )
            BasicText(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTheme.m),
                style = TextStyles.textStyle(
                    role = TextRole.Body,
                    color = MmColor.neutral80,
                    text = message,
                ).copy(textAlign = TextAlign.Center),
                maxLines = 2,
            )
            BasicText(
                text = remainingText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = SpacingTheme.xs),
                style = TextStyles.textStyle(
                    role = TextRole.Caption,
                    color = MmColor.neutral60,
                    text = remainingText,
                ).copy(textAlign = TextAlign.Center),
                maxLines = 2,
            )
            // The button is a ColumnScope extension, so it can only be placed inside a Column such
            // as this card.
            M4sFileProcessingCancelButton(onCancel = onCancel)
        }
    }
}

@Composable
internal fun ColumnScope.M4sFileProcessingCancelButton(onCancel: () -> Unit) {
    MmButton2(
        text = M4sStrings.current.m4sCancelAndDoLater,
        onClick = onCancel,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = SpacingTheme.m),
        variant = ButtonVariant.Secondary,
    )
}

/**
 * The estimate is raised to at least 1 second. Progress is clamped to 0..0.99 and the estimate is
 * scaled by what remains, with a floor of 1. For example, a 60 s estimate at progress 0.5 gives 30
 * s.
 */
@Composable
fun countdownEstimatedSeconds(progress: M4sFileProcessingProgressState): Int {
    val estimateSeconds = progress.estimatedSeconds.coerceAtLeast(1)
    val progressBasedSeconds = progress.progress?.let { value ->
        (estimateSeconds * (1f - value.coerceIn(0f, 0.99f))).toInt().coerceAtLeast(1)
    }
    // The countdown restarts from the estimate whenever countdownKey or the estimate changes.
    val countdownState = remember(progress.countdownKey, estimateSeconds) {
        mutableIntStateOf(estimateSeconds)
    }
    LaunchedEffect(progress.countdownKey, estimateSeconds) {
        countdownState.intValue = estimateSeconds
        // The loop stops at 1, so the countdown never shows zero while work continues.
        while (countdownState.intValue > 1) {
            delay(1000)
            countdownState.intValue -= 1
        }
    }
    val timeBasedSeconds = countdownState.intValue
    // With null progress only the countdown counts. Otherwise the smaller value wins: 20 s into a
    // 60 s estimate the countdown reads 40, and at progress 0.5 the result is 30.
    return minOf(timeBasedSeconds, progressBasedSeconds ?: timeBasedSeconds)
}
