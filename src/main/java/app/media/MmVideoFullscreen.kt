/*
 * Drives the fullscreen video transition from one 280 ms progress value that follows the state's
 * visibility. The value is pushed back into the state as alpha, turns and resizes the content box
 * when the layout is rotated, and scales the controls' padding. createVideoLayoutState decides
 * from the active flag, the dragging flag and the box size whether rotation applies. The progress
 * and the status and navigation bar heights feed fullscreenControlsPadding, whose result reaches
 * content through LocalFullscreenControlsPadding.
 */
package app.media

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.BarColor as BarStyle
import app.ui.Dimens
import app.ui.SystemBarsStyle as SystemBarsAppearance
import app.ui.SystemBarsEffect
import app.ui.SystemBarsMode
import app.ui.GalleryResizeMode as VideoScaleMode

/**
 * Hosts the fullscreen video content and rotates it by 90 degrees while the
 * fullscreen animation runs, when the video has to be shown sideways.
 */
@Composable
internal fun MmSmartVideoFullscreenHost(
    fullscreenState: FullscreenVisibilityState,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.(MmVideoFullscreenLayout) -> Unit,
) {
    // The target flips between 0 and 1 as visibility changes, and the tween restarts from the
    // current value, so a reversal part-way continues smoothly.
    val animatableFadeInState = animateFloatAsState(
        targetValue = if (fullscreenState.getVisible()) 1f else 0f,
        animationSpec = tween(280, easing = LinearOutSlowInEasing),
    )
    // Reading the value here recomposes this host on every frame, and the value keys the effect
    // below.
    val animatedVideoFullscreenProgress = readAnimatedFloat(animatableFadeInState)

    // Push each animation frame back into the fullscreen state.
    LaunchedEffect(animatedVideoFullscreenProgress) {
        fullscreenState.setAlpha(readAnimatedFloat(animatableFadeInState))
    }

    // Fullscreen system bars are requested only while isActive holds, whatever the animation's
    // progress.
    if (fullscreenState.isActive) {
        SystemBarsEffect(
            SystemBarsAppearance(false, BarStyle.Light, false, BarStyle.Light),
            SystemBarsMode.Fullscreen,
        )
    }

    val density = LocalDensity.current
    // The bar insets are turned into dp so they can be added to the Dimens paddings.
    val controlsTopDp = with(density) { WindowInsets.statusBars.getTop(this).toDp() }
    val controlsBottomDp = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }

    BoxWithConstraints(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // It is built from raw pixel constraints, so only the ratio of width to height matters for
        // rotation.
        val geometry = createVideoLayoutState(
            fullscreenState.isActive,
            fullscreenState.getDragging(),
            constraints.maxWidth.toFloat(),
            constraints.maxHeight.toFloat(),
        )

        // Example: a 400x800 dp box at progress 0.5 becomes 600x600 dp, turned 45 degrees. At 1 it
        // is 800x400 dp, turned 90 degrees.
        val boxModifier =
            if (geometry.rotated) {
                // Width and height swap as the content turns sideways.
                Modifier
                    .requiredWidth(lerpDp(maxWidth.value, maxHeight.value, readAnimatedFloat(animatableFadeInState)))
                    .requiredHeight(lerpDp(maxHeight.value, maxWidth.value, readAnimatedFloat(animatableFadeInState)))
                    .graphicsLayer { rotationZ = readAnimatedFloat(animatableFadeInState) * 90f }
            } else {
                Modifier.fillMaxSize()
            }

        // geometry.rotated is passed as the dragging flag, so rotated content gets the bar-height
        // padding on its start and end sides.
        val controlsPadding = fullscreenControlsPadding(
            geometry.visualActive,
            geometry.rotated,
            readAnimatedFloat(animatableFadeInState),
            controlsTopDp,
            controlsBottomDp,
        )
        val layout = MmVideoFullscreenLayout(geometry.visualActive, geometry.rotated, geometry.contentScale)

        Box(
            modifier = boxModifier,
            contentAlignment = Alignment.Center,
        ) {
            // The padding is provided as a composition local, so nested controls read it without
            // extra parameters.
            CompositionLocalProvider(LocalFullscreenControlsPadding provides controlsPadding) {
                content(layout)
            }
        }
    }
}

private fun readAnimatedFloat(state: State<Float>): Float = state.value

@Composable
private fun fullscreenControlsPadding(
    visible: Boolean,
    dragging: Boolean,
    fullscreenFadeInProgress: Float,
    startDp: Dp,
    endDp: Dp,
): PaddingValues {
    // There is no padding at all when not visible, whatever the progress.
    if (!visible) return PaddingValues(0.dp)

    // Clamping keeps every padding between zero and its full size.
    val clamped = fullscreenFadeInProgress.coerceIn(0f, 1f)
    // Example: with a 24 dp status bar, an edgePadding of 16 dp and progress 0.5, start is (24 +
    // 16) * 0.5 = 20 dp. In the other branch the navigation bar height moves to the bottom.
    return if (dragging) {
        PaddingValues(
            start = (startDp + Dimens.edgePadding) * clamped,
            end = (endDp + Dimens.edgePadding) * clamped,
            bottom = Dimens.bottomPadding * clamped,
        )
    } else {
        PaddingValues(
            start = Dimens.edgePadding * clamped,
            end = Dimens.edgePadding * clamped,
            bottom = (endDp + Dimens.edgePadding) * clamped,
        )
    }
}

/**
 * Interpolates raw dp values with the fraction clamped. Example: 400 to 800 at fraction 1.3 gives
 * 800.
 */
private fun lerpDp(start: Float, stop: Float, fraction: Float): Dp = (start + (stop - start) * fraction.coerceIn(0f, 1f)).dp

/**
 * A new state object is created whenever key changes, and the previous one is dropped.
 */
@Composable
internal fun rememberMmVideoFullscreenState(key: Any? = Unit): FullscreenVisibilityState =
    remember(key) { FullscreenVisibilityState() }

/**
 * The scale mode is fixed to Fit. Rotation needs visible, dragging and a taller-than-wide size:
 * 1080x2340 rotates, while 2340x1080 and equal sides do not.
 */
internal fun createVideoLayoutState(
    visible: Boolean,
    dragging: Boolean,
    width: Float,
    height: Float,
): VideoFullscreenGeometry = VideoFullscreenGeometry(
    visible,
    visible && dragging && height > width,
    VideoScaleMode.Fit,
)
