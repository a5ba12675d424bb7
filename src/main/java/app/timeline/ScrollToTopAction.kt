package app.timeline

import app.timeline.viewmodel.TimelineListLayoutViewModel
import o0.I_2

class ScrollToTopAction(
    private val listState: I_2,
    private val targetIndex: Int,
    private val onScrolled: () -> TimelineListLayoutViewModel.EventChannel
) {
    suspend fun run() {
        // Sends the event only when j() already equals targetIndex; otherwise nothing happens.
        if (listState.j() == targetIndex) onScrolled().send(TimelineListLayoutViewModel.Event.ScrollToTopEvent)
    }
}
