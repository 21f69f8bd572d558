/*
 * Shared Compose building blocks: title bars, a popup layer with animated enter and exit and
 * swipe-to-dismiss, list items, groups and cells, an action sheet, two ready-made list entries and
 * a confirm dialog. For a popup, MmPopup works out the enter and exit durations and places
 * MmPopupContent inside MmOverlayPortal. MmPopupContent copies the portal's visibility
 * (enabledLocal) into a MutableTransitionState. That state drives the scrim fade and the content
 * animation. Once the exit has fully settled, it calls the portal's exit action
 * (defaultActionLocal) and onDismissed, once. During a drag, Modifier.swipeToDismiss reports
 * locked-axis deltas and the release velocity, and shouldSwipeToDismiss decides between dismissing
 * and springing back.
 */
@file:JvmName("MmComposite")

package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

// ================================
// Popup 动画 / 手势参数
// ================================
private val EmphasizedDecelerate = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)
/**
 * Easing for the bottom sheet's slide-out; the curve above drives its slide-in, and both go
 * through tween with the popup durations.
 */
private val EmphasizedAccelerate = CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)
/**
 * Lower bound of the swipe distance threshold: shouldSwipeToDismiss uses the larger of this (in
 * px) and 28% of the popup's size on the drag axis.
 */
private val DismissDistance = 64.dp
/**
 * A swipe shorter than this (in px) never dismisses by speed alone; only the plain distance
 * threshold can still apply.
 */
private val FlingDistance = 16.dp
/**
 * Converted with toPx and compared with VelocityTracker's velocity, which is in pixels per second;
 * at density 2 this becomes 1800 px/s.
 */
private val FlingVelocity = 900.dp
/**
 * Size of the drag handle drawn at the top of a swipeable bottom popup.
 */
private val HandleWidth = 36.dp
private val HandleHeight = 4.dp

// ===============================
// Popup（弹层系统）
// ===============================

/** Where a popup sits: a bottom sheet or a centred dialog. */
enum class PopupAlignment { Bottom, Center }

/**
 * Second name for PopupAlignment; values of either name are the same enum constants.
 */
typealias PopupPosition = PopupAlignment

/** The axis a swipe locks to once it passes the touch slop. */
private enum class SwipeAxis { Horizontal, Vertical }

/** The action a popup runs once its exit has finished (ActionSlot). */
typealias MmPopupExitCoordinator = ActionSlot

/** The theme's list tokens (MmListTokens, carried by MmTheme.LocalSizes) under the names this file reads. */
private object ListTokens {
    private val tokens: MmListTokens @Composable get() = MmTheme.getLocalSizes().current as MmListTokens
    val ItemMinHeight: Dp @Composable get() = tokens.itemMinHeight.dp
    val ItemHorizontalPadding: Dp @Composable get() = tokens.itemHorizontalPadding.dp
    /**
     * Taken from the subtitle padding token; MmListItem applies it only when a subtitle is
     * present, so one-line items rely on the min height alone.
     */
    val ItemVerticalPadding: Dp @Composable get() = tokens.itemSubtitleVerticalPadding.dp
    val LeadingWidth: Dp @Composable get() = tokens.leadingWidth.dp
    val LeadingEndSpacing: Dp @Composable get() = tokens.leadingEndSpacing.dp
    val GroupHorizontalPadding: Dp @Composable get() = tokens.groupHorizontalPadding.dp
    val GroupRadius: Dp @Composable get() = tokens.groupRadius.dp
    val DividerStartPadding: Dp @Composable get() = tokens.dividerStartInset.dp
    val DividerEndPadding: Dp @Composable get() = tokens.dividerEndInset.dp
}

/** DecorativeKt.RedDot with its defaults (any modifier, shown): the theme's red dot. */
@Composable
internal fun MmRedDot() = DecorativeKt.RedDot(null, true, currentComposer, 0, 3)

/** The confirm dialog's buttons: enabled, not loading, in the accent colour unless [tone] says otherwise. */
private fun MmActionButton(text: String, onAction: () -> Unit, tone: ButtonColor = ButtonColor.Accent) =
    MmActionButton(text, onAction, true, null, false, tone)

/**
 * Remembered so the same ActionSlot is kept across recompositions; a new one is made only when
 * this call leaves and re-enters composition.
 */
@Composable
fun rememberMmPopupExitCoordinator(): MmPopupExitCoordinator = remember { MmPopupExitCoordinator() }

/**
 * Builds a back button only when onBack is given, and stacks the optional bottom slot directly
 * under the top bar in one Column.
 */
@Composable
fun MmTitleBar(
    title: String,
    onBack: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    centerTitle: Boolean = false,
    actions: (@Composable () -> Unit)? = null,
    bottom: (@Composable () -> Unit)? = null,
) {
    // A null icon leaves MmTopBar's leading slot empty rather than showing a disabled button.
    val navigationIcon: (@Composable () -> Unit)? =
        if (onBack != null) {
            {
                MmIconButton(onBack, MmStrings.back) { MmIcon(MmIcons.ArrowBack) }
            }
        } else {
            null
        }
    Column(modifier) {
        MmTopBar(title, centerTitle = centerTitle, leading = navigationIcon, trailing = actions)
        bottom?.invoke()
    }
}

/** [MmTitleBar] with [titleContent] drawn in the title's place (the album picker's album switch). */
@Composable
fun MmTitleBar(title: String, onBack: (() -> Unit)?, actions: (@Composable () -> Unit)?, titleContent: @Composable () -> Unit) {
    // Same back-button rule as the overload above, but without the wrapping Column or bottom slot;
    // centerTitle is left to MmTopBar's default.
    val navigationIcon: (@Composable () -> Unit)? = onBack?.let { back -> { MmIconButton(back, MmStrings.back) { MmIcon(MmIcons.ArrowBack) } } }
    // The custom title composable goes in as MmTopBar's actions argument, while this call's
    // actions go to trailing.
    MmTopBar(title, leading = navigationIcon, trailing = actions, actions = titleContent)
}

/**
 * Derives the exit duration as 80% of the enter duration, e.g. popupDuration 300 gives enter 300
 * ms and exit 240 ms. A value of 0 or less gives 1 ms for both. swipeToDismiss defaults to true
 * only for bottom popups.
 */
@Composable
fun MmPopup(
    onDismiss: () -> Unit,
    alignment: PopupAlignment = PopupAlignment.Center,
    dimAmount: Float = 0.4f,
    portal: LazyLayer = LazyLayer.PageModal,
    swipeToDismiss: Boolean = alignment == PopupAlignment.Bottom,
    onDismissed: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Tweens need a positive duration, so a zero or negative theme value is lifted to 1 ms before
    // the exit is derived from it.
    val enterDuration = MmMotion.popupDuration.coerceAtLeast(1)
    val exitDuration = (enterDuration * 0.8f).toInt().coerceAtLeast(1)

    // The portal receives the exit duration; MmPopupContent then reads the portal's visibility and
    // exit action through enabledLocal and defaultActionLocal.
    MmOverlayPortal(portal, exitDuration, true) {
        MmPopupContent(
            onDismiss = onDismiss,
            alignment = alignment,
            dimAmount = dimAmount,
            enterDuration = enterDuration,
            exitDuration = exitDuration,
            swipeToDismiss = swipeToDismiss,
            onDismissed = onDismissed,
            content = content
        )
    }
}

/**
 * Maps value's share of base onto fraction, clamped to [0, fraction]. For example value 150, base
 * 300 and fraction 600 give 0.5 × 600 = 300. It returns 0 when base or fraction is not positive,
 * so an unmeasured popup never divides by zero.
 */
private fun scaledFraction(value: Float, base: Float, fraction: Float): Float {
    if (base <= 0f || fraction <= 0f) return 0f
    return fraction * (value / base).coerceIn(0f, 1f)
}

// 退出动画结束：已不可见、过渡静止且遮罩完全透明
private fun isExitFinished(
    visible: Boolean,
    currentlyVisible: Boolean,
    idle: Boolean,
    scrimAlpha: Float
): Boolean = !visible && idle && !currentlyVisible && scrimAlpha <= 0f

/**
 * Decides whether a released drag dismisses, in three ways. The drag can pass the distance
 * threshold. It can go past the fling minimum and reach that threshold once 0.12 × velocity is
 * added. It can go past the fling minimum at or above the fling speed. Example at density 2: axis
 * 1000 px gives threshold max(280, 128) = 280. A drag of 200 px released at 800 px/s gives 96 +
 * 200 = 296 ≥ 280, so it dismisses.
 */
private fun shouldSwipeToDismiss(
    distance: Float,
    axisSize: Float,
    velocity: Float,
    minDistance: Float,
    minFlingDistance: Float,
    flingVelocity: Float
): Boolean {
    // No forward drag, or a size not yet measured, never dismisses.
    if (distance <= 0f || axisSize <= 0f) return false

    val distanceThreshold = maxOf(axisSize * 0.28f, minDistance)
    // Velocity back toward the start counts as zero, so flicking back can't cancel a distance that
    // already passed the threshold.
    val positiveVelocity = velocity.coerceAtLeast(0f)

    return distance >= distanceThreshold ||
        (distance >= minFlingDistance && 0.12f * positiveVelocity + distance >= distanceThreshold) ||
        (distance >= minFlingDistance && positiveVelocity >= flingVelocity)
}

/**
 * Holds the popup's animation and drag state. transitionState follows the portal's visibility.
 * dragX and offsetY record the drag; only offsetY moves the content. exitHandled makes the exit
 * callbacks run once.
 */
@Composable
private fun MmPopupContent(
    onDismiss: () -> Unit,
    alignment: PopupAlignment,
    dimAmount: Float,
    enterDuration: Int,
    exitDuration: Int,
    swipeToDismiss: Boolean,
    onDismissed: () -> Unit,
    content: @Composable () -> Unit
) {
    val density = LocalDensity.current
    val viewConfiguration = LocalViewConfiguration.current
    val scope = rememberCoroutineScope()
    // Pointer handling inside swipeToDismiss restarts only when size or touch slop change, so the
    // drag-end lambda reaches the current callback through this state rather than a stale capture.
    val latestOnDismiss by rememberUpdatedState(onDismiss)
    val latestOnDismissed by rememberUpdatedState(onDismissed)
    val portalVisible = enabledLocal.current
    val onPortalExited = defaultActionLocal.current
    // Starts hidden, so the first time the effect below sets the target to true,
    // AnimatedVisibility plays the enter animation.
    val transitionState = remember { MutableTransitionState(false) }
    // Set once the exit has run its callbacks; nothing in this function clears it again.
    var exitHandled by remember { mutableStateOf(false) }
    var popupSize by remember { mutableStateOf(IntSize.Zero) }
    // Horizontal drag distance, clamped to [0, width]. It is never drawn directly; it only feeds
    // offsetY and dragProgress.
    var dragX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    // The running spring-back, kept so a new drag or a second settle can cancel it first.
    var settleJob by remember { mutableStateOf<Job?>(null) }

    val dismissDistancePx = with(density) { DismissDistance.toPx() }
    val flingDistancePx = with(density) { FlingDistance.toPx() }
    val flingVelocityPx = with(density) { FlingVelocity.toPx() }
    val touchSlop = viewConfiguration.touchSlop
    // The handle and the swipe gesture both need this: swipe enabled and a bottom sheet, so
    // centred popups never react to drags.
    val showHandle = swipeToDismiss && alignment == PopupAlignment.Bottom

    // ===== 对齐逻辑 =====
    val popupShape = when (alignment) {
        PopupAlignment.Bottom -> RoundedCornerShape(topStart = MmRadius.popup, topEnd = MmRadius.popup)
        PopupAlignment.Center -> RoundedCornerShape(MmRadius.popup)
    }

    // The larger of the two drag fractions, clamped to [0, 1]. For example offsetY 200 on an 800
    // px sheet gives 0.25, and the scrim alpha is then scaled by 1 − 0.25 × 0.7 = 0.825.
    val dragProgress = maxOf(
        if (popupSize.width > 0) dragX / popupSize.width else 0f,
        if (popupSize.height > 0) offsetY / popupSize.height else 0f
    ).coerceIn(0f, 1f)

    // Copies the portal's visibility into the transition target, which starts the enter or exit
    // animation and the scrim tween below.
    LaunchedEffect(portalVisible) { transitionState.targetState = portalVisible }

    // Fades toward dimAmount while shown and toward 0 while hiding. Hiding uses the shorter exit
    // duration and an accelerating curve.
    val scrimAlpha by animateFloatAsState(
        targetValue = if (transitionState.targetState) dimAmount else 0f,
        animationSpec = tween(
            durationMillis = if (transitionState.targetState) enterDuration else exitDuration,
            easing = if (transitionState.targetState) LinearOutSlowInEasing else FastOutLinearInEasing
        )
    )

    // Keyed on all four inputs so it re-checks each time one changes, including every scrim alpha
    // frame. The callbacks run only once: after the content is hidden, the transition is idle and
    // the scrim is fully clear.
    LaunchedEffect(portalVisible, transitionState.currentState, transitionState.isIdle, scrimAlpha) {
        if (!exitHandled &&
            isExitFinished(portalVisible, transitionState.currentState, transitionState.isIdle, scrimAlpha)
        ) {
            // Set before the callbacks so a relaunch caused by the same state change can't run
            // them twice.
            exitHandled = true
            onPortalExited()
            latestOnDismissed()
        }
    }

    // 松手未达阈值时，弹回原位
    fun settleBack() {
        // Captures the release position and animates one factor from 1 to 0, so dragX and offsetY
        // shrink in proportion. The damping ratio of 1 means the spring returns without bouncing
        // past zero.
        val startX = dragX
        val startY = offsetY
        // A settle still running from an earlier release is stopped so two animations never write
        // the offsets at once.
        settleJob?.cancel()
        settleJob = scope.launch {
            Animatable(1f).animateTo(0f, spring(dampingRatio = 1f, stiffness = 400f)) {
                dragX = startX * value
                offsetY = startY * value
            }
        }
    }

    // Back presses dismiss only while the portal is visible, so pressing back during the exit
    // animation does nothing.
    MmBackHandler {
        if (portalVisible) onDismiss()
    }

    // ================================
    // Overlay 自己铺满屏幕
    // ================================
    Box(
        modifier =
            Modifier.fillMaxSize()
                .background(Color.Black.copy(alpha = scrimAlpha * (1f - dragProgress * 0.7f)))
                .clickable {
                    // Tapping the scrim dismisses only while visible, so taps during the exit are
                    // ignored.
                    if (portalVisible) onDismiss()
                }
    )

    // Drawn after the scrim and so above it; it aligns the popup to the bottom edge or the centre.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = when (alignment) {
            PopupAlignment.Bottom -> Alignment.BottomCenter
            PopupAlignment.Center -> Alignment.Center
        },
    ) {
        // The bottom sheet slides in from a full sheet height below its place, while the centred
        // dialog fades in and grows from 96% scale.
        val enter = when (alignment) {
            PopupAlignment.Bottom ->
                slideInVertically(tween(enterDuration, easing = EmphasizedDecelerate)) { it }

            PopupAlignment.Center ->
                fadeIn(tween(enterDuration, easing = LinearOutSlowInEasing)) +
                    scaleIn(tween(enterDuration, easing = LinearOutSlowInEasing), initialScale = 0.96f)
        }
        // Mirror of the enter animation with the exit duration. The centred dialog shrinks only to
        // 97%, so it ends at a slightly different scale than it starts.
        val exit = when (alignment) {
            PopupAlignment.Bottom ->
                slideOutVertically(tween(exitDuration, easing = EmphasizedAccelerate)) { it }

            PopupAlignment.Center ->
                fadeOut(tween(exitDuration, easing = FastOutLinearInEasing)) +
                    scaleOut(tween(exitDuration, easing = FastOutLinearInEasing), targetScale = 0.97f)
        }

        // Driven by transitionState, so its currentState and isIdle feed the exit check above.
        AnimatedVisibility(visibleState = transitionState, enter = enter, exit = exit) {
            val baseModifier = when (alignment) {
                PopupAlignment.Bottom -> Modifier.fillMaxWidth()
                // A bottom sheet spans the width; a centred dialog wraps its content inside the
                // horizontal popup padding.
                PopupAlignment.Center -> Modifier.padding(horizontal = MmSpacing.popupHorizontal)
            }
            // onSizeChanged comes before graphicsLayer, and a layer translation only affects
            // drawing. The measured popupSize therefore stays the same while offsetY moves the
            // sheet.
            Box(
                modifier =
                    Modifier.then(baseModifier)
                        .onSizeChanged { popupSize = it }
                        .graphicsLayer {
                            translationY = offsetY
                            shape = popupShape
                            clip = true
                        }
                        .background(Color(MmColor.surface))
                        // 吞掉点击，避免穿透到遮罩
                        .clickable {}
                        .swipeToDismiss(
                            enabled = showHandle && portalVisible,
                            size = popupSize,
                            touchSlop = touchSlop,
                            onDragStart = {
                                settleJob?.cancel()
                                settleJob = null
                            },
                            onDrag = { axis, delta ->
                                when (axis) {
                                    SwipeAxis.Horizontal -> {
                                        // Only rightward drags register, because the clamp keeps
                                        // dragX at 0 or above. The sheet also sinks by the same
                                        // share of its height: on a 400 × 600 sheet, dragX 100
                                        // gives offsetY 150.
                                        dragX = (dragX + delta).coerceIn(0f, popupSize.width.toFloat())
                                        offsetY = scaledFraction(
                                            dragX,
                                            popupSize.width.toFloat(),
                                            popupSize.height.toFloat()
                                        )
                                    }

                                    SwipeAxis.Vertical -> {
                                        // A vertical lock clears any horizontal part and lets the
                                        // sheet move only downward, up to its full height.
                                        dragX = 0f
                                        offsetY = (offsetY + delta).coerceIn(0f, popupSize.height.toFloat())
                                    }
                                }
                            },
                            onDragCancel = { settleBack() },
                            onDragEnd = { axis, velocity ->
                                val distance = when (axis) {
                                    // Distance and size are read on the locked axis only, so a
                                    // horizontal swipe is judged against the width even though it
                                    // also moved the sheet down.
                                    SwipeAxis.Horizontal -> dragX
                                    SwipeAxis.Vertical -> offsetY
                                }
                                val axisSize = when (axis) {
                                    SwipeAxis.Horizontal -> popupSize.width
                                    SwipeAxis.Vertical -> popupSize.height
                                }
                                if (shouldSwipeToDismiss(
                                        distance,
                                        axisSize.toFloat(),
                                        velocity,
                                        dismissDistancePx,
                                        flingDistancePx,
                                        flingVelocityPx
                                    )
                                ) {
                                    // The offsets are left as they are, so the exit slide starts
                                    // from where the finger let go.
                                    latestOnDismiss()
                                } else {
                                    // A release below every threshold springs the sheet back to
                                    // rest.
                                    settleBack()
                                }
                            },
                        )
            ) {
                // The handle comes after content in this Box, so it is drawn on top of the
                // content's top edge.
                content()
                if (showHandle) {
                    Box(
                        modifier =
                            Modifier.align(Alignment.TopCenter)
                                .padding(top = MmSpacing.small)
                                .width(HandleWidth)
                                .height(HandleHeight)
                                .clip(RoundedCornerShape(MmRadius.popup))
                                .background(Color(MmColor.handle).copy(alpha = 0.78f))
                    )
                }
            }
        }
    }
}

/**
 * Per-gesture flow: wait for a press, collect movement until it passes touchSlop, then lock to the
 * dominant axis. After that it reports each delta on that axis. On release it reports the
 * velocity; if the pointer disappears from the events instead, it reports a cancel.
 */
private fun Modifier.swipeToDismiss(
    enabled: Boolean,
    size: IntSize,
    touchSlop: Float,
    onDragStart: () -> Unit,
    onDrag: (SwipeAxis, Float) -> Unit,
    onDragCancel: () -> Unit,
    onDragEnd: (SwipeAxis, Float) -> Unit,
): Modifier {
    // Returns the modifier unchanged when disabled or not yet measured, so in those cases no
    // pointer input is attached at all.
    if (!(enabled && size.width > 0 && size.height > 0)) return this
    // Keyed on size and touch slop, so the detector restarts with fresh captured lambdas whenever
    // the sheet is resized.
    return pointerInput(size, touchSlop) {
        awaitEachGesture {
            // 超过 touchSlop 后锁定拖动方向；拖动中回调位移，松手时回调速度
            val down = awaitFirstDown(requireUnconsumed = false)
            val tracker = VelocityTracker()
            tracker.addPosition(down.uptimeMillis, down.position)
            var axis: SwipeAxis? = null
            var slop = Offset.Zero
            var released = false
            while (true) {
                // Only the first pointer is followed. If that pointer is missing from an event,
                // the loop ends without a release, and a locked drag then gets a cancel.
                val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                // The pointer lifting is the only path that counts as a release and leads to
                // onDragEnd.
                if (!change.pressed) {
                    released = true
                    break
                }
                tracker.addPosition(change.uptimeMillis, change.position)
                val delta = change.positionChange()
                // Until the axis is known, movement is only summed. Once the total length reaches
                // touchSlop, the larger component picks the axis and a tie goes vertical; e.g. a
                // summed (6, −9) locks vertical.
                if (axis == null) {
                    slop += delta
                    if (slop.getDistance() < touchSlop) continue
                    axis = if (abs(slop.x) > abs(slop.y)) SwipeAxis.Horizontal else SwipeAxis.Vertical
                    // Called once per gesture, at the moment of locking, which stops any
                    // spring-back still running.
                    onDragStart()
                }
                // Every move after the lock is consumed. Moves within the slop are left unconsumed
                // for other handlers.
                change.consume()
                // Only this event's movement is passed on, so the distance covered inside the slop
                // never moves the sheet.
                onDrag(axis, if (axis == SwipeAxis.Horizontal) delta.x else delta.y)
            }
            // A press that never passed the slop, such as a tap, ends here without any callback.
            val dragAxis = axis ?: return@awaitEachGesture
            if (!released) {
                onDragCancel()
                return@awaitEachGesture
            }
            // Velocity in pixels per second along the locked axis; leftward or upward values are
            // negative and count as zero in shouldSwipeToDismiss.
            val velocity = tracker.calculateVelocity()
            onDragEnd(dragAxis, if (dragAxis == SwipeAxis.Horizontal) velocity.x else velocity.y)
        }
    }
}

/**
 * A row with optional leading, title and subtitle column, trailing, badge and arrow, placed in
 * that order. The title is one line, the subtitle at most two, and the whole row is clickable only
 * when onClick is given.
 */
@Composable
fun MmListItem(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    showArrow: Boolean = false,
    badge: (@Composable () -> Unit)? = null,
    subtitleLeading: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // clickable comes before padding in the chain, so the click and ripple cover the padded area
    // too.
    val clickableModifier =
        if (onClick != null) {
            Modifier.clickable { onClick() }
        } else {
            Modifier
        }
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = ListTokens.ItemMinHeight)
                .then(clickableModifier)
                .padding(
                    horizontal = ListTokens.ItemHorizontalPadding,
                    vertical = if (subtitle != null) ListTokens.ItemVerticalPadding else 0.dp,
                ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leading != null) {
            Box(
                modifier =
                    Modifier.width(ListTokens.LeadingWidth)
                        .padding(end = ListTokens.LeadingEndSpacing),
                contentAlignment = Alignment.CenterStart,
            ) { leading() }
        }

        // Weighted so the text takes the space left over and ellipsizes, keeping the trailing
        // parts visible.
        Column(modifier = Modifier.weight(1f)) {
            MmText(
                title,
                role = TextRole.BodyLarge,
                maxLines = 1,
                color = MmColor.neutral100,
                overflow = TextOverflow.Ellipsis,
            )
            if (subtitle != null) {
                // subtitleLeading is shown only together with a subtitle; without a subtitle it is
                // ignored.
                if (subtitleLeading == null) {
                    MmText(
                        subtitle,
                        role = TextRole.Caption,
                        maxLines = 2,
                        color = MmColor.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                    )
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MmSpacing.small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        subtitleLeading()
                        MmText(
                            subtitle,
                            modifier = Modifier.weight(1f),
                            role = TextRole.Caption,
                            maxLines = 2,
                            color = MmColor.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }

        if (trailing != null) {
            // Trailing content is capped at 184 dp wide so it can't squeeze the title out.
            Box(modifier = Modifier.padding(start = MmSpacing.small).widthIn(max = 184.dp)) { trailing() }
        }
        if (badge != null) {
            Box(
                modifier = Modifier.padding(start = MmSpacing.medium),
                contentAlignment = Alignment.Center,
            ) { badge() }
        }
        if (showArrow) {
            DisclosureComponents.DisclosureIndicator(Modifier.padding(start = MmSpacing.small), currentComposer, 0, 0)
        }
    }
}

/**
 * The header sits outside the rounded, clipped surface and above it; content rows get the surface
 * colour and clipped corners.
 */
@Composable
fun MmListGroup(
    modifier: Modifier = Modifier,
    header: String? = null,
    content: @Composable () -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = ListTokens.GroupHorizontalPadding),
    ) {
        if (header != null) {
            MmText(
                header,
                modifier =
                    Modifier.padding(
                        start = MmSpacing.large,
                        bottom = MmSpacing.medium,
                    ),
                role = TextRole.BodyLarge,
                color = MmColor.textSecondary,
            )
        }

        Column(
            modifier =
                Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(ListTokens.GroupRadius))
                    .background(Color(MmColor.surface))
        ) { content() }
    }
}

/**
 * Inset divider for use between rows of an MmListGroup, with start and end insets from the list
 * tokens.
 */
@Composable
fun MmListGroupDivider(modifier: Modifier = Modifier) {
    MmDivider(
        modifier.padding(
            start = ListTokens.DividerStartPadding,
            end = ListTokens.DividerEndPadding,
        )
    )
}

/**
 * Unlike MmListItem, the height is fixed at the min-height token, and no text has a line limit. A
 * subtitle must fit in that height. Each cell draws its own divider underneath unless showDivider
 * is false.
 */
@Composable
fun MmCell(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    value: String? = null,
    leading: (@Composable () -> Unit)? = null,
    showArrow: Boolean = true,
    showDivider: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val clickableModifier =
            if (onClick != null) {
                Modifier.clickable { onClick() }
            } else {
                Modifier
            }
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .height(ListTokens.ItemMinHeight)
                    .then(clickableModifier)
                    .padding(horizontal = ListTokens.ItemHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leading != null) {
                Box(
                    modifier =
                        Modifier.width(ListTokens.LeadingWidth)
                            .padding(end = ListTokens.LeadingEndSpacing),
                    contentAlignment = Alignment.CenterStart,
                ) { leading() }
            }

            Column(modifier = Modifier.weight(1f)) {
                MmText(title, role = TextRole.BodyLarge, color = MmColor.neutral100)
                if (subtitle != null) {
                    MmText(subtitle, role = TextRole.Caption, color = MmColor.textSecondary)
                }
            }

            if (value != null) {
                MmText(
                    value,
                    modifier = Modifier.padding(start = MmSpacing.small),
                    role = TextRole.Caption,
                    maxLines = 1,
                    color = MmColor.textSecondary,
                )
            }
            if (showArrow) {
                DisclosureComponents.DisclosureIndicator(Modifier.padding(start = MmSpacing.small), currentComposer, 0, 0)
            }
        }
        if (showDivider) {
            MmListGroupDivider()
        }
    }
}

/**
 * Bottom sheet list with a cancel row. Tapping an option only calls onSelect with its index and
 * does not dismiss. A selectedIndex of −1, or any index out of range, marks no row.
 */
@Composable
fun MmActionSheet(
    title: String? = null,
    options: List<String>,
    selectedIndex: Int = -1,
    onSelect: (Int) -> Unit,
    onDismiss: () -> Unit,
) {
    MmPopup(onDismiss = onDismiss, alignment = PopupAlignment.Bottom) {
        Column(modifier = Modifier.fillMaxWidth()) {
            if (title != null) {
                Box(
                    modifier =
                        Modifier.fillMaxWidth()
                            .padding(
                                horizontal = MmSpacing.sheetHorizontal,
                                vertical = MmSpacing.sheetTitleVertical,
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    MmText(title, role = TextRole.Body, color = MmColor.textSecondary)
                }
                MmDivider()
            }
            options.forEachIndexed { index, item ->
                val selected = index == selectedIndex
                Row(
                    modifier =
                        Modifier.fillMaxWidth()
                            .height(56.dp)
                            .clickable { onSelect(index) }
                            .padding(horizontal = MmSpacing.sheetHorizontal),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MmText(
                        item,
                        modifier = Modifier.weight(1f),
                        role = TextRole.BodyLarge,
                        color = if (selected) MmColor.primary else MmColor.neutral100,
                    )
                    if (selected) {
                        MmIcon(
                            MmIcons.Check,
                            tint = Color(MmColor.accent)
                        )
                    }
                }
                // Dividers go only between options, not after the last one.
                if (index < options.lastIndex) {
                    MmDivider(Modifier.padding(horizontal = MmSpacing.sheetHorizontal))
                }
            }
            // A thin band in the background colour separates the options from the cancel row.
            Spacer(
                Modifier.height(MmSpacing.small)
                    .fillMaxWidth()
                    .background(Color(MmColor.background))
            )
            // The cancel row calls onDismiss directly, the same callback as the scrim, back press
            // and swipe.
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(56.dp)
                        .clickable { onDismiss() },
                contentAlignment = Alignment.Center,
            ) {
                MmText(MmStrings.cancel, role = TextRole.BodyLarge, color = MmColor.neutral100)
            }
            Spacer(Modifier.height(MmSpacing.large))
        }
    }
}

/**
 * The default tint is read from the icon colour theme at composition time, so it follows theme
 * changes on recomposition.
 */
@Composable
fun MmAppRatingListItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color(IconColorTheme.INSTANCE.getAction(currentComposer, 0))
) {
    MmListItem(
        title = MmStrings.appRatingEntryTitle,
        modifier = modifier,
        leading = {
            MmIcon(
                MmIcons.Star,
                tint = tint
            )
        },
        showArrow = true,
        onClick = onClick,
    )
}

/**
 * Same row as the rating entry with an update icon; the red dot badge appears only while showBadge
 * is true.
 */
@Composable
fun MmAppUpdateListItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showBadge: Boolean = true,
    tint: Color = Color(IconColorTheme.INSTANCE.getAction(currentComposer, 0))
) {
    MmListItem(
        title = MmStrings.appUpdateAvailable,
        modifier = modifier,
        leading = {
            MmIcon(
                MmIcons.Update,
                tint = tint
            )
        },
        showArrow = true,
        badge = if (showBadge) {
            { MmRedDot() }
        } else {
            null
        },
        onClick = onClick,
    )
}

// ================================
//  Confirm Dialog
// ================================
@Composable
fun MmConfirmDialog(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    confirmText: String = MmStrings.confirm,
    cancelText: String = MmStrings.cancel,
    style: ButtonColor = ButtonColor.Accent,
    onCancel: () -> Unit = onDismiss,
    content: (@Composable () -> Unit)? = null,
) {
    // MmDialog is given onCancel, while the cancel button below calls onDismiss. The two paths
    // differ only when the caller passes a separate onCancel.
    MmDialog(onCancel) {
        Column(modifier = Modifier.padding(MmSpacing.large)) {
            MmText(title, role = TextRole.Title, color = MmColor.neutral100)

            // An empty message is skipped entirely, with no gap left for it.
            if (message.isNotEmpty()) {
                MmText(
                    message,
                    modifier = Modifier.padding(top = MmSpacing.medium),
                    role = TextRole.Body,
                    color = MmColor.textSecondary,
                )
            }

            if (content != null) {
                Box(modifier = Modifier.padding(top = MmSpacing.medium)) {
                    content()
                }
            }

            // The confirm button is passed first and the cancel button third, with the modifier
            // between them; only the confirm button takes the style tone.
            MmActionButtonGroupKt.MmActionButtonGroup(
                MmActionButton(
                    text = confirmText,
                    onAction = onConfirm,
                    tone = style,
                ),
                Modifier.fillMaxWidth().padding(top = MmSpacing.large),
                MmActionButton(
                    text = cancelText,
                    onAction = onDismiss,
                ),
                currentComposer, 0, 0,
            )
        }
    }
}
