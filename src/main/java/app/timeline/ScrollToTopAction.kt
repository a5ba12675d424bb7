package app.timeline

import androidx.compose.foundation.pager.PagerState

import app.timeline.viewmodel.TimelineListLayoutViewModel

class ScrollToTopAction(
    private val listState: PagerState,
    private val targetIndex: Int,
    private val onScrolled: () -> TimelineListLayoutViewModel.EventChannel
) {
    suspend fun run() {
        // Sends the event only when currentPage already equals targetIndex; otherwise nothing happens.
        if (listState.currentPage == targetIndex) onScrolled().send(TimelineListLayoutViewModel.TimelineEvent.ScrollToTop)
    }
}
