/*
 * Forwards to emitLoadingState whether the view model has no user.
 */
package challenge

import app.timeline.viewmodel.FollowingTimelineViewModel

suspend fun FollowingTimelineRefreshEffect(viewModel: FollowingTimelineViewModel) {
    viewModel.emitLoadingState(viewModel.user == null)
}
