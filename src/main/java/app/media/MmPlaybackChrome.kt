/*
 * Draws a playback overlay over media: a centered loading indicator or error message with optional
 * retry, a seek hint at the left or right edge, and a bottom control bar with speed, mute and
 * fullscreen actions that fades in and out. A PlaybackController drives the overlay's visibility:
 * its isActive flag sets the fade target, user actions call show(), and an auto-hide effect calls
 * reset() after a fixed delay while playback runs with nothing in progress. The speed picker is
 * drawn above the bar while controller.isPending is true and is dismissed after a choice. Callers
 * can pass extra bottom space and content padding through composition locals.
 */
package app.media

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.MmColor
import app.ui.MmIconButton
import app.ui.MmIcons
import app.ui.MmMotion
import app.ui.MmRadius
import app.ui.MmControlSize
import app.ui.MmSpacing
import app.ui.PlaybackStrings
import app.ui.TextRole
import app.ui.VectorIcon
import app.ui.mmIcon
import app.ui.mmLoading
import app.ui.mmText
import kotlinx.coroutines.delay

/**
 * Speeds offered by the picker, in ascending order; an option is highlighted only on exact float
 * equality with model.speed, so a speed outside this list highlights none.
 */
val PLAYBACK_SPEEDS = listOf(0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)

// Extra space kept free below the control bar.
val LocalPlaybackBottomInset = staticCompositionLocalOf { 0.dp }

/**
 * Applied around the whole overlay box before any alignment, so the centered content, the edge
 * hints and the bottom bar are all inset by it.
 */
val LocalPlaybackContentPadding = staticCompositionLocalOf { PaddingValues(0.dp) }

@Composable
fun MmPlaybackChrome(
    model: PlaybackModel,
    controller: PlaybackController,
    onTogglePlayPause: () -> Unit,
    onSeek: (Long) -> Unit,
    onSpeedSelected: (Float) -> Unit,
    modifier: Modifier = Modifier,
    onToggleMute: (() -> Unit)? = null,
    onToggleFullscreen: (() -> Unit)? = null,
    onRetry: (() -> Unit)? = null,
    seekDirection: SeekDirection? = null,
) {
    // Added on top of MmSpacing.regular as the control column's bottom padding.
    val bottomInset = LocalPlaybackBottomInset.current
    val contentPadding = LocalPlaybackContentPadding.current
    val hasError = model.errorMessage != null
    // The target is 1 while the controller is active, loading or in error, otherwise 0, animated
    // over MmMotion.durationMedium; in practice it only shows in the control bar, which is never
    // drawn during loading or error.
    val alpha by animateFloatAsState(
        targetValue = if (controller.isActive || model.isLoading || hasError) {
            1f
        } else {
            0f
        },
        animationSpec = tween(durationMillis = MmMotion.durationMedium),
    )

    // Runs on every composition of the overlay, whether or not the bar is currently drawn.
    MmPlaybackChromeAutoHideEffect(
        controller = controller,
        isPlaying = model.isPlaying,
        isLoading = model.isLoading,
        hasError = hasError,
    )

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(contentPadding),
    ) {
        // Loading shows the indicator only when there is no error; an error shows the error view
        // even while loading.
        when {
            model.isLoading && !hasError -> mmLoading(
                modifier = Modifier.align(Alignment.Center),
                color = MmColor.neutral100,
            )
            hasError -> PlaybackError(
                onRetry = onRetry,
                modifier = Modifier.align(Alignment.Center),
            )
        }

        // The seek hint depends only on seekDirection, not on alpha, loading or error; Backward
        // sits at the start edge and any other direction at the end edge.
        seekDirection?.let { direction ->
            val label = if (direction == SeekDirection.Backward) {
                PlaybackStrings.seekBackwardTenSeconds
            } else {
                PlaybackStrings.seekForwardTenSeconds
            }
            mmText(
                text = label,
                modifier = Modifier
                    .align(if (direction == SeekDirection.Backward) Alignment.CenterStart else Alignment.CenterEnd)
                    .padding(MmSpacing.regular)
                    .clip(RoundedCornerShape(MmRadius.small))
                    .background(Color.Black.copy(alpha = 0.55f))
                    .padding(horizontal = MmSpacing.medium, vertical = MmSpacing.small),
                role = TextRole.Body,
                color = MmColor.neutral100,
            )
        }

        // Once the fade drops alpha to 0.01 or below the bar leaves composition, so the hidden bar
        // no longer takes clicks; graphicsLayer alpha alone would not stop them.
        if (alpha > 0.01f && !model.isLoading && !hasError) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(
                        start = MmSpacing.medium,
                        end = MmSpacing.medium,
                        bottom = MmSpacing.regular + bottomInset,
                    )
                    .graphicsLayer { this.alpha = alpha },
                horizontalAlignment = Alignment.End,
            ) {
                // Being first in the column, the picker stacks above the bar, aligned to the end
                // edge.
                if (controller.isPending) {
                    // After reporting the choice the picker is dismissed and show() is called, in
                    // that order.
                    PlaybackSpeedPicker(
                        speed = model.speed,
                        onSpeedSelected = { speed ->
                            onSpeedSelected(speed)
                            controller.dismissSpeedPicker()
                            controller.show()
                        },
                        modifier = Modifier.padding(bottom = MmSpacing.compact),
                    )
                }
                // Positional arguments are isPlaying, positionMs, durationMs, the play/pause
                // handler and the seek handler; the trailing lambda holds the extra action
                // buttons.
                PlaybackControlBar(
                    model.isPlaying,
                    model.positionMs,
                    model.durationMs,
                    {
                        // show() runs before the toggle here, but after onSeek in the seek handler
                        // below.
                        controller.show()
                        onTogglePlayPause()
                    },
                    { positionMs ->
                        onSeek(positionMs)
                        controller.show()
                    },
                    onSeekStart = controller::beginSeeking,
                    onSeekEnd = controller::endSeeking,
                ) {
                    PlaybackSpeedButton(
                        speed = model.speed,
                        onClick = controller::toggleSpeedPicker,
                    )
                    // The mute button appears only when the model reports a mute state and a
                    // handler is supplied; the icon and label show the action a tap performs.
                    if (model.isMuted != null && onToggleMute != null) {
                        PlaybackIconButton(
                            onClick = {
                                controller.show()
                                onToggleMute()
                            },
                            contentDescription = if (model.isMuted) PlaybackStrings.unmute else PlaybackStrings.mute,
                            icon = if (model.isMuted) MmIcons.unmute else MmIcons.mute,
                        )
                    }
                    // Like the speed choice, the fullscreen toggle closes the picker before
                    // showing the controls and calling the handler.
                    if (model.isFullscreen != null && onToggleFullscreen != null) {
                        PlaybackIconButton(
                            onClick = {
                                controller.dismissSpeedPicker()
                                controller.show()
                                onToggleFullscreen()
                            },
                            contentDescription = if (model.isFullscreen) {
                                PlaybackStrings.exitFullscreen
                            } else {
                                PlaybackStrings.enterFullscreen
                            },
                            icon = if (model.isFullscreen) MmIcons.exitFullscreen else MmIcons.enterFullscreen,
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun MmPlaybackChromeAutoHideEffect(
    controller: PlaybackController,
    isPlaying: Boolean,
    isLoading: Boolean = false,
    hasError: Boolean = false,
) {
    // Any key change cancels the running block and starts a new one, so a change in revision
    // restarts the full hide countdown.
    LaunchedEffect(
        controller.isActive,
        controller.revision,
        controller.isSeeking,
        controller.isPending,
        isPlaying,
        isLoading,
        hasError,
    ) {
        // Nothing is scheduled when the controls are already hidden or when playback is paused,
        // seeking, pending, loading or in error.
        if (!controller.isActive ||
            !shouldAutoHide(isPlaying, controller.isSeeking, controller.isPending, isLoading, hasError)
        ) {
            return@LaunchedEffect
        }

        // Waits ControlsHideDelayMs (3000 ms); cancellation by a key change ends the block here.
        delay(ControlsHideDelayMs)

        // The condition is evaluated again after the wait, reading controller.isSeeking and
        // isPending at that moment, before reset() is called.
        if (shouldAutoHide(isPlaying, controller.isSeeking, controller.isPending, isLoading, hasError)) {
            controller.reset()
        }
    }
}

@Composable
private fun PlaybackError(
    onRetry: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // A retry button is added under the message only when onRetry is non-null.
    Column(
        modifier = modifier.padding(MmSpacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        mmText(
            text = PlaybackStrings.playerNotAvailable,
            role = TextRole.Body,
            color = MmColor.neutral100,
        )
        if (onRetry != null) {
            Spacer(Modifier.height(MmSpacing.medium))
            Box(
                modifier = Modifier
                    .heightIn(min = MmControlSize.controlM)
                    .clip(RoundedCornerShape(MmRadius.large))
                    .background(Color.White.copy(alpha = 0.16f))
                    .clickable(onClick = onRetry)
                    .padding(horizontal = MmSpacing.large),
                contentAlignment = Alignment.Center,
            ) {
                mmText(
                    text = PlaybackStrings.retry,
                    role = TextRole.Body,
                    color = MmColor.neutral100,
                )
            }
        }
    }
}

@Composable
private fun RowScope.PlaybackSpeedButton(
    speed: Float,
    onClick: () -> Unit,
) {
    val contentDescription = PlaybackStrings.playbackSpeed
    // The same interaction source feeds the click handling and the pressed state, while indication
    // = null turns off the default press visual.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    Box(
        modifier = Modifier
            .size(MmControlSize.controlM)
            .semantics {
                // Reads the label followed by the formatted speed, for example the label then
                // "1.5x".
                this.contentDescription = "$contentDescription ${formatSpeed(speed)}"
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Receives the current speed and the pressed flag and renders the caption from the value
        // it passes back.
        MmMediaActionMotion(speed, isPressed) { value ->
            mmText(
                text = formatSpeed(value),
                role = TextRole.Caption,
                color = MmColor.neutral100,
            )
        }
    }
}

@Composable
private fun PlaybackIconButton(
    onClick: () -> Unit,
    contentDescription: String,
    icon: VectorIcon,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    MmIconButton(
        onClick = onClick,
        contentDescription = contentDescription,
        modifier = Modifier.size(MmControlSize.controlM),
        interactionSource = interactionSource,
    ) {
        Box(
            modifier = Modifier.size(MmControlSize.controlS),
            contentAlignment = Alignment.Center,
        ) {
            MmMediaActionMotion(icon, isPressed) { value ->
                mmIcon(value, tint = MmColor.neutral100)
            }
        }
    }
}

@Composable
private fun PlaybackSpeedPicker(
    speed: Float,
    onSpeedSelected: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .clip(RoundedCornerShape(MmRadius.large))
            .background(Color.Black.copy(alpha = 0.72f))
            .padding(horizontal = MmSpacing.compact),
        horizontalArrangement = Arrangement.spacedBy(MmSpacing.compact),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each option compares exactly with the current speed to decide its background and text
        // color.
        PLAYBACK_SPEEDS.forEach { option ->
            val isSelected = option == speed
            // Keyed by the option value, so each speed keeps its own interaction source across
            // recompositions.
            val interactionSource = remember(option) { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()

            Box(
                modifier = Modifier
                    .heightIn(min = MmControlSize.controlM)
                    .clip(RoundedCornerShape(MmRadius.medium))
                    .background(if (isSelected) Color.White.copy(alpha = 0.18f) else Color.Transparent)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { onSpeedSelected(option) }
                    .padding(horizontal = MmSpacing.small),
                contentAlignment = Alignment.Center,
            ) {
                MmMediaActionMotion(isSelected, isPressed) { selected ->
                    mmText(
                        text = formatSpeed(option),
                        role = TextRole.Caption,
                        color = if (selected) MmColor.neutral100 else MmColor.neutral60,
                    )
                }
            }
        }
    }
}

/**
 * Whole speeds drop the fraction, decimals keep Float's text form: 2f gives "2x", 1.25f gives
 * "1.25x", 0.5f gives "0.5x".
 */
fun formatSpeed(speed: Float): String =
    if (speed % 1f == 0f) "${speed.toInt()}x" else "${speed}x"

@Composable
fun rememberMmPlaybackChromeController(
    key: Any? = Unit,
    initiallyVisible: Boolean = true,
): PlaybackController = remember(key) { PlaybackController(initiallyVisible) }

@Composable
fun rememberMmPlaybackSessionPreferences(
    key: Any? = Unit,
): PlaybackSessionPreferences = remember(key) { PlaybackSessionPreferences() }

/**
 * The picker takes precedence over fullscreen: with both flags true the result is SpeedPicker,
 * with only isFullscreen it is Fullscreen, otherwise Surface.
 */
fun resolvePlaybackChromeLayer(
    isSpeedPickerVisible: Boolean,
    isFullscreen: Boolean,
): PlaybackChromeLayer = if (isSpeedPickerVisible) {
    PlaybackChromeLayer.SpeedPicker
} else if (isFullscreen) {
    PlaybackChromeLayer.Fullscreen
} else {
    PlaybackChromeLayer.Surface
}

// Target position after a relative seek, kept within the known duration.
fun clampedSeekPosition(positionMs: Long, durationMs: Long, deltaMs: Long): Long {
    // A negative duration is treated as zero.
    val duration = durationMs.coerceAtLeast(0L)
    // With no known duration every seek resolves to 0, whatever the position or delta.
    if (duration == 0L) {
        return 0L
    }
    // For example, 5000 with delta -10000 and duration 60000 gives 0, and 55000 with delta +10000
    // gives 60000.
    return (positionMs + deltaMs).coerceIn(0L, duration)
}

/**
 * True only while playing with no seek, pending picker, loading or error; any one of those, or a
 * pause, keeps the controls up.
 */
fun shouldAutoHide(
    isPlaying: Boolean,
    isSeeking: Boolean,
    isPending: Boolean,
    isLoading: Boolean,
    hasError: Boolean,
): Boolean = isPlaying && !isSeeking && !isPending && !isLoading && !hasError

/**
 * Measured from the latest restart of the auto-hide effect, not from when the controls first
 * appeared.
 */
private const val ControlsHideDelayMs = 3_000L
