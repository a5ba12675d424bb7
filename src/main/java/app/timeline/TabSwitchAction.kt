/*
 * Selects a tab, then tells the timeline which content to show: indices 0, 1 and 2 map to
 * following, public and challenge content.
 */
package app.timeline

import app.timeline.viewmodel.TimelineListLayoutViewModel

class TabSwitchAction(
    private val onTabSelected: (Int) -> Unit,
    private val tabIndex: Int,
    private val onTabReselect: () -> TimelineListLayoutViewModel.EventChannel
) {
    suspend fun run() {
        onTabSelected(tabIndex)

        // Any other index sends no event and never calls onTabReselect.
        when (tabIndex) {
            0 -> onTabReselect().send(TimelineListLayoutViewModel.TimelineEvent.ShowFollowingContent)
            1 -> onTabReselect().send(TimelineListLayoutViewModel.TimelineEvent.ShowPublicContent)
            2 -> onTabReselect().send(TimelineListLayoutViewModel.TimelineEvent.ShowChallengeContent)
        }
    }
}
