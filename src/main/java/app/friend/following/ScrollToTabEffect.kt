package app.friend.following

import androidx.compose.foundation.pager.PagerState


/**
 * Suspends until animateScrollToPage finishes scrolling pagerState to tabIndex, so callers must run it in a
 * coroutine.
 */
suspend fun ScrollToTabEffect(pagerState: PagerState, tabIndex: Int) {
    pagerState.animateScrollToPage(tabIndex)
}
