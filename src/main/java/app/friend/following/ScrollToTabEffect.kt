package app.friend.following

import o0.I_2

/**
 * Suspends until I_2.u finishes scrolling pagerState to tabIndex, so callers must run it in a
 * coroutine.
 */
suspend fun ScrollToTabEffect(pagerState: I_2, tabIndex: Int) {
    I_2.u(pagerState, tabIndex)
}
