/*
 * Builds the compact playback bar: a play/pause toggle, optional elapsed and total time labels
 * around a seek bar, and optional trailing content. Raw position, duration and range values are
 * first clamped by computeProgress into a PlaybackTimelineValues, whose fractions drive the seek
 * bar; while a seek is pending, its position replaces the one passed in. The toggle icon is
 * animated by MmMediaActionMotion, which combines a press scale with a brief shrink when the shown
 * action changes, and switches instantly under reduced motion. formatDuration turns millisecond
 * values into the clock-style labels.
 */
package app.media

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.currentComposer
import app.ui.IconRegistry
import app.ui.MmIcon
import app.ui.MmIconButton
import app.ui.MmIconSize
import app.ui.MmRadius
import app.ui.MmSpacing
import app.ui.MmStrings
import app.ui.MmText
import app.ui.MmVideoSeekBar
import app.ui.MotionAccessor
import app.ui.ReducedMotion
import app.ui.TextRole
import kotlin.math.min

/**
 * Stateless apart from the remembered SeekState: playback state comes in as parameters, and every
 * user action leaves through the callbacks.
 */
@Composable
internal fun PlaybackControlBar(
    isPlaying: Boolean,
    positionMs: Long, durationMs: Long,
    onTogglePlayPause: () -> Unit,
    onSeek: (Long) -> Unit,
    modifier: Modifier = Modifier,
    rangeStartMs: Long = 0L,
    rangeEndMs: Long = durationMs,
    seekEnabled: Boolean = durationMs > 0L,
    showTimeline: Boolean = true,
    contentDescription: String? = null,
    onSeekStart: () -> Unit = {},
    onSeekEnd: () -> Unit = {},
    trailingContent: (@Composable RowScope.() -> Unit)? = null
) {
    // Remembered so the pending position and seeking flag survive the recompositions that drag
    // callbacks cause.
    val seekState = remember { SeekState() }
    // First pass clamps the caller's raw values, so an out-of-range position or range cannot reach
    // the seek bar.
    val timeline = computeProgress(
        positionMs = positionMs,
        durationMs = durationMs,
        rangeStartMs = rangeStartMs,
        rangeEndMs = rangeEndMs,
        seekEnabled = seekEnabled
    )
    // A pending seek position wins over the position passed in, so the label and thumb follow the
    // user's drag.
    val displayPositionMs = seekState.pendingPosition ?: timeline.positionMs
    // The second pass reuses the already clamped duration and range, so only the displayed
    // position differs from the first pass.
    val pressDisplayTimeline = computeProgress(
        positionMs = displayPositionMs,
        durationMs = timeline.durationMs,
        rangeStartMs = timeline.rangeStartMs,
        rangeEndMs = timeline.rangeEndMs,
        seekEnabled = timeline.seekEnabled
    )
    val reduceMotion = ReducedMotion.INSTANCE.getEnabled(currentComposer, 0)
    // The bar grows to 1.025 only while seeking on an enabled timeline; reduced motion both pins
    // the target at 1 and snaps instead of tweening.
    val pressScale by animateFloatAsState(
        targetValue = if (reduceMotion || !seekState.isSeeking || !pressDisplayTimeline.seekEnabled) 1f else 1.025f,
        animationSpec = if (reduceMotion) snap() else tween(durationMillis = MotionAccessor.INSTANCE.getControl(currentComposer, 0))
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer {
                // Scaling in a layer placed before clip and background enlarges the rounded
                // background together with its contents, without changing the measured layout
                // size.
                scaleX = pressScale
                scaleY = pressScale
            }
            .clip(RoundedCornerShape(MmRadius.large))
            .background(Color(0xFF111111.toInt()).copy(alpha = 0.4f))
            .padding(horizontal = MmSpacing.medium, vertical = MmSpacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The time labels and seek bar are only shown while showTimeline is true.
        PlaybackToggleButton(
            isOn = isPlaying,
            onClick = onTogglePlayPause,
            enabled = true,
            contentDescription = contentDescription
        )
        if (showTimeline) {
        MmText(
            text = formatDuration(pressDisplayTimeline.positionMs),
            role = TextRole.Caption,
            color = -1
        )
        // Slider progress is turned back into milliseconds by the display timeline before reaching
        // seekState; drag start passes the enabled flag along with onSeekStart.
        MmVideoSeekBar(
            value = pressDisplayTimeline.progress,
            rangeStart = pressDisplayTimeline.rangeStartProgress,
            fillStart = pressDisplayTimeline.rangeStartProgress,
            rangeEnd = pressDisplayTimeline.rangeEndProgress,
            enabled = pressDisplayTimeline.seekEnabled,
            modifier = Modifier.weight(1f).padding(horizontal = MmSpacing.medium),
            onSeek = { seekState.seekTo(pressDisplayTimeline.positionForProgress(it), onSeek) },
            onDragStarted = { seekState.beginSeek(pressDisplayTimeline.seekEnabled, onSeekStart) },
            onDragFinished = { seekState.endSeek(onSeekEnd) }
        )
        MmText(
            text = formatDuration(pressDisplayTimeline.durationMs),
            role = TextRole.Caption,
            color = -1
        )
        }
        // The nested row keeps all trailing items together as one vertically centered group after
        // the timeline.
        if (trailingContent != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                trailingContent()
            }
        }
    }
}

@Composable
internal fun PlaybackToggleButton(
    isOn: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null
) {
    // A private interaction source lets this button observe its own press state and feed it into
    // the motion wrapper.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val buttonModifier = modifier.size(MmIconSize.playback)
    // isOn means playing, so the fallback label names the action a tap performs; it is used only
    // when no contentDescription is given.
    val label = if (isOn) MmStrings.pauseLabel else MmStrings.playLabel
    MmIconButton(onClick, contentDescription ?: label, buttonModifier, enabled) {
        // The press state is passed as the second argument, named isPlaying there, while the play
        // state is the crossfaded action key.
        MmMediaActionMotion(isOn, isPressed) { playing ->
            MmIcon(if (playing) IconRegistry.instance.pause else IconRegistry.instance.play)
        }
    }

}

/**
 * Wraps content in two independent scale animations plus a crossfade keyed on actionKey.
 */
@Composable
internal fun <T> MmMediaActionMotion(
    actionKey: T,
    isPlaying: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable (T) -> Unit
) {
    val reduceMotion = ReducedMotion.INSTANCE.getEnabled(currentComposer, 0)
    val pressMillis = MotionAccessor.INSTANCE.getClick(currentComposer, 0)
    val crossfadeMillis = MotionAccessor.INSTANCE.getControl(currentComposer, 0)
    val releaseMillis = MotionAccessor.INSTANCE.getControlSettle(currentComposer, 0)
    // While the second argument is true the scale falls to 0.96 over pressMillis; when it turns
    // false it returns to 1 over releaseMillis.
    val pressScale by animateFloatAsState(
        targetValue = pressedScale(reduceMotion, isPlaying),
        animationSpec = if (reduceMotion) snap() else tween(durationMillis = if (!isPlaying) releaseMillis else pressMillis)
    )
    val actionScale = remember { Animatable(1f) }
    // Held in state so the effect can tell a real change from its first launch; on first
    // composition the keys match and the scale simply snaps to 1.
    var previousActionKey by remember { mutableStateOf(actionKey) }
    // Shrinks briefly and springs back whenever the action key actually changes.
    LaunchedEffect(actionKey, reduceMotion) {
        val actionChanged = previousActionKey != actionKey
        previousActionKey = actionKey
        if (reduceMotion || !actionChanged) {
            actionScale.snapTo(1f)
        } else {
            actionScale.snapTo(0.94f)
            actionScale.animateTo(1f, animationSpec = tween(durationMillis = releaseMillis))
        }
    }

    Box(
        modifier = modifier.graphicsLayer {
            // The smaller scale wins: pressed at 0.96 while an action change sits at 0.94 shows
            // 0.94, so neither animation overrides the other.
            val combinedScale = min(pressScale, actionScale.value)
            scaleX = combinedScale
            scaleY = combinedScale
        },
        contentAlignment = Alignment.Center
    ) {
        // Under reduced motion the content is called directly with the current key, skipping the
        // crossfade.
        if (reduceMotion) {
            content(actionKey)
        } else {
            Crossfade(
                targetState = actionKey,
                animationSpec = tween(durationMillis = crossfadeMillis),
                content = content
            )
        }
    }
}

/**
 * Returns 0.96 only when pressed and motion is not reduced; otherwise 1.
 */
internal fun pressedScale(reduceMotion: Boolean, pressed: Boolean): Float =
    if (!reduceMotion && pressed) 0.96f else 1f

/**
 * Clamps all inputs into the duration and derives 0..1 fractions; e.g. duration 10000, range
 * -500..12000 and position 2500 give range 0..10000 and progress 0.25.
 */
internal fun computeProgress(
    positionMs: Long,
    durationMs: Long,
    rangeStartMs: Long,
    rangeEndMs: Long,
    seekEnabled: Boolean
): PlaybackTimelineValues {
    val safeDuration = durationMs.coerceAtLeast(0L)
    // Zero or negative duration yields an all-zero timeline with seeking disabled, whatever the
    // other inputs are.
    if (safeDuration == 0L) {
        return PlaybackTimelineValues(
            0L,
            0L,
            0L,
            0L,
            0f,
            0f,
            0f,
            false
        )
    }
    val safeRangeStart = rangeStartMs.coerceIn(0L, safeDuration)
    // The end is clamped to at least the start, so an inverted range collapses to empty, and
    // seeking is then disabled below.
    val safeRangeEnd = rangeEndMs.coerceIn(safeRangeStart, safeDuration)
    val safePosition = positionMs.coerceIn(0L, safeDuration)
    return PlaybackTimelineValues(
        safePosition,
        safeDuration,
        safeRangeStart,
        safeRangeEnd,
        posOfConst(safePosition, safeDuration),
        posOfConst(safeRangeStart, safeDuration),
        posOfConst(safeRangeEnd, safeDuration),
        seekEnabled && safeRangeEnd > safeRangeStart
    )
}

/**
 * Ratio of position to duration, clamped to 0..1; a non-positive duration gives 0 instead of
 * dividing by zero.
 */
internal fun posOfConst(position: Long, duration: Long): Float =
    if (duration > 0L) (position.toFloat() / duration).coerceIn(0f, 1f) else 0f

/**
 * Truncates to whole seconds and shows hours only when non-zero: 3725000 gives 1:02:05, 65000
 * gives 1:05, and negative input gives 0:00.
 */
internal fun formatDuration(ms: Long): String {
    val totalSeconds = ms.coerceAtLeast(0) / 1000
    val h = totalSeconds / 3600
    val m = (totalSeconds % 3600) / 60
    val s = totalSeconds % 60

    return if (h > 0) "$h:${m.pad2()}:${s.pad2()}" else "$m:${s.pad2()}"
}

/**
 * Left-pads with zeros to at least two characters; longer values are returned unchanged.
 */
internal fun Long.pad2() = toString().padStart(2, '0')
