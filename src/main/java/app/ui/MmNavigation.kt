/*
 * Builds a screen's navigation chrome: a bottom tab bar, a swipeable pager for tab bodies, and a
 * top bar. The caller owns the selected index. It passes that index to each MmBottomTabItem as its
 * selected flag and to MmSwipeableTabContent, and gets swipes back through onSelectedIndexChange.
 * The pager syncs both ways: an index change scrolls the pager, and a swipe that has settled
 * reports its page back. Each page publishes LocalPageActive, combined with the enclosing value,
 * so nested content can tell whether it is near view.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.abs

/** Whether the page around the caller is the one shown (a tab pager's pages nearest the current one). */
val LocalPageActive = compositionLocalOf { true }

/** Bottom bar: divider, a row of tabs, then space for the navigation bar inset. */
@Composable
fun MmBottomBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // The background sits on the whole column, so the bar colour also fills the inset spacer under
    // the system navigation bar.
    Column(modifier.fillMaxWidth().background(Color(MmColor.surface))) {
        MmDivider()
        // Tab items each take weight(1f), so they split the width left after padding equally.
        // SpaceEvenly only spreads children that have no weight.
        Row(
            Modifier.fillMaxWidth()
                .height(MmSize.INSTANCE.getBottomBarHeight(currentComposer, 0).dp)
                .padding(horizontal = SpacingTheme.INSTANCE.getPageH(currentComposer, 0).dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
        // The height equals the navigation bar inset. It is zero when there is no inset, leaving
        // only the divider and the row.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/** Single tab: icon + label, selected=primary / unselected=neutral60 */
@Composable
fun RowScope.MmBottomTabItem(
    label: String,
    selected: Boolean,
    icon: VectorIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectedColor: Int = MmColor.primary,
    unselectedColor: Int = MmColor.neutral60,
    verticalPadding: Dp = 0.dp,
    badge: (@Composable () -> Unit)? = null,
) {
    // The icon becomes a lambda that takes a tint, so the content function picks the colour once
    // and uses it for both the icon and the label.
    MmBottomTabItemContent(
        label = label,
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        selectedColor = selectedColor,
        unselectedColor = unselectedColor,
        verticalPadding = verticalPadding,
        badge = badge,
        icon = { tint -> MmMyIcon(icon = icon, size = MmIconSize.function, tint = tint) },
    )
}

@Composable
private fun RowScope.MmBottomTabItemContent(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    selectedColor: Int = MmColor.primary,
    unselectedColor: Int = MmColor.neutral60,
    verticalPadding: Dp = 0.dp,
    badge: (@Composable () -> Unit)? = null,
    icon: @Composable (tint: Color) -> Unit,
) {
    // The same Int colour goes to the label as is and to the icon as a Color, so the two always
    // match.
    val color = if (selected) selectedColor else unselectedColor
    val tint = Color(color)
    // Modifier order matters. Weight comes before clickable, so the whole equal share is the touch
    // target. Padding comes after clickable, so the vertical padding is also tappable.
    Column(
        modifier = modifier
            .weight(1f)
            .clickable(onClick = onClick)
            .padding(vertical = verticalPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MmBadgeBox(badge = badge) {
            icon(tint)
        }
        MmText(text = label, role = TextRole.BodyLarge, color = color)
    }
}

/** Tab body: HorizontalPager with swipe support, works with MmBottomBar tab switching. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MmSwipeableTabContent(
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    tabCount: Int,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    beyondBoundsPageCount: Int = 1,
    pageContent: @Composable (page: Int) -> Unit,
) {
    // With no tabs, coerceIn(0, -1) below would throw, so this draws an empty Box that keeps the
    // modifier and returns before any pager state exists.
    if (tabCount <= 0) {
        Box(modifier)
        return
    }

    // Clamps a bad index. For example, 7 with three tabs gives page 2, and -1 gives 0. This is
    // only the initial page; later changes go through the effect below.
    val safePage = selectedIndex.coerceIn(0, tabCount - 1)
    val pagerState = rememberPagerState(
        initialPage = safePage,
        pageCount = { tabCount },
    )
    // Gives the long-running collector below the latest index and callback without restarting it
    // when they change.
    val currentSelectedIndex by rememberUpdatedState(selectedIndex)
    val currentOnSelectedIndexChange by rememberUpdatedState(onSelectedIndexChange)

    // Reruns on every index or count change. After a swipe has been reported and the caller echoes
    // the same index back, currentPage already equals the target, so nothing scrolls.
    LaunchedEffect(selectedIndex, tabCount) {
        val target = selectedIndex.coerceIn(0, tabCount - 1)
        if (pagerState.currentPage != target) {
            // Neighbours slide with animation; farther jumps snap. For example, going from 0 to 3
            // does not slide through pages 1 and 2.
            if (isAdjacentPage(pagerState.currentPage, target)) {
                pagerState.animateScrollToPage(target)
            } else {
                pagerState.scrollToPage(target)
            }
        }
    }

    // Report the settled page back once the user has finished swiping
    LaunchedEffect(pagerState, tabCount) {
        // Emits (page, scrolling) pairs with repeats dropped, and reports only once scrolling has
        // stopped on an in-range page that differs from the caller's index. Example: during a
        // swipe from 1 to 2, (2, true) is ignored and (2, false) reports 2. A settle after the
        // effect's own scroll matches currentSelectedIndex, so it is not reported.
        snapshotFlow { pagerState.currentPage to pagerState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { (page, scrolling) ->
                if (page in 0 until tabCount && page != currentSelectedIndex && !scrolling) {
                    currentOnSelectedIndexChange(page)
                }
            }
    }

    // beyondBoundsPageCount pages on each side of the visible one stay composed.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = beyondBoundsPageCount,
        userScrollEnabled = userScrollEnabled,
    ) { page ->
        val parentActive = LocalPageActive.current
        // A page counts as active while it is less than one page away from the current scroll position
        val isNearCurrent by remember(pagerState, page) {
            derivedStateOf {
                // Example: currentPage 2 with offset 0.3 gives page 2 a distance of 0.3 and page 3
                // a distance of 0.7, so both are active. Page 1 has 1.3 and is not. At rest the
                // offset is 0, so only the current page is active.
                abs(pagerState.currentPage - page + pagerState.currentPageOffsetFraction) < 1f
            }
        }
        // The AND means a page inside an inactive outer page is never active itself.
        CompositionLocalProvider(LocalPageActive provides (parentActive && isNearCurrent)) {
            pageContent(page)
        }
    }
}

/** Top bar */
@Composable
fun MmTopBar(
    title: String,
    modifier: Modifier = Modifier,
    centerTitle: Boolean = false,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null
) {
    Column(modifier.fillMaxWidth().background(Color(MmColor.white))) {
        val density = LocalDensity.current
        // Read on every composition. Before the inset is known this is 0, and the spacer stays
        // zero height.
        val statusBarTop = WindowInsets.statusBars.getTop(density)
        // The status bar height is kept from the first time it is known
        val statusBarCaptured = remember { mutableStateOf(false) }
        val statusBarHeightPx = remember { mutableStateOf(0) }
        // Latches the first positive value. Later inset changes are ignored until this composable
        // leaves composition and its remembered state resets.
        if (!statusBarCaptured.value && statusBarTop > 0) {
            statusBarHeightPx.value = statusBarTop
            statusBarCaptured.value = true
        }
        val statusBarHeight = with(density) { statusBarHeightPx.value.toDp() }
        Spacer(Modifier.height(statusBarHeight))
        // Overlays a leading/trailing row with a separately centred box, so the title is centred
        // on the full width whatever the widths of leading and trailing.
        if (centerTitle) {
            // Start padding uses the S spacing when there is a leading slot and pageH when there
            // is not. End padding is always pageH.
            Box(
                Modifier.fillMaxWidth()
                    .height(MmSize.INSTANCE.getTopBarHeight(currentComposer, 0).dp)
                    .padding(
                        start = (if (leading != null) SpacingTheme.INSTANCE.getS(currentComposer, 0) else SpacingTheme.INSTANCE.getPageH(currentComposer, 0)).dp,
                        end = SpacingTheme.INSTANCE.getPageH(currentComposer, 0).dp,
                    )
            ) {
                Row(
                    Modifier.fillMaxWidth().align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (leading != null) leading()
                    // The weighted spacer pushes trailing to the end edge.
                    Spacer(Modifier.weight(1f))
                    if (trailing != null) trailing()
                }
                Box(Modifier.align(Alignment.Center)) {
                    // When actions are given, they replace the title entirely.
                    if (actions != null) {
                        actions()
                    } else {
                        MmText(title, role = TextRole.Title, color = MmColor.neutral100)
                    }
                }
            }
        } else {
            // Lays out in order leading, then a weighted title or actions that take the remaining
            // width, then trailing.
            Row(
                Modifier.fillMaxWidth()
                    .height(MmSize.INSTANCE.getTopBarHeight(currentComposer, 0).dp)
                    .padding(
                        start = (if (leading != null) SpacingTheme.INSTANCE.getS(currentComposer, 0) else SpacingTheme.INSTANCE.getPageH(currentComposer, 0)).dp,
                        end = SpacingTheme.INSTANCE.getPageH(currentComposer, 0).dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (leading != null) leading()
                if (actions != null) {
                    Box(Modifier.weight(1f).padding(horizontal = SpacingTheme.INSTANCE.getS(currentComposer, 0).dp)) {
                        actions()
                    }
                } else {
                    MmText(
                        title,
                        modifier = Modifier.weight(1f).padding(horizontal = SpacingTheme.INSTANCE.getS(currentComposer, 0).dp),
                        role = TextRole.Title,
                        color = MmColor.neutral100,
                    )
                }
                if (trailing != null) trailing()
            }
        }
    }
}

/**
 * True only for a distance of exactly 1. A distance of 0 never gets here, because the caller first
 * checks that the pages differ.
 */
private fun isAdjacentPage(from: Int, to: Int): Boolean = abs(from - to) == 1
