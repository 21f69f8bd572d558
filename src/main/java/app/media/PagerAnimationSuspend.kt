/*
 * Suspends the caller while the pager animates its scroll to pageIndex.
 */
package app.media

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.PagerAnimationSuspend(
    pagerState: PagerState,
    pageIndex: Int,
) {
    pagerState.animateScrollToPage(pageIndex)
}
