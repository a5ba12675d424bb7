/*
 * Forwards to emitLoadingState whether the view model currently has no user.
 */
package challenge

import app.timeline.viewmodel.PublicTimelineViewModel

suspend fun PublicTimelineRefreshEffect(viewModel: PublicTimelineViewModel) {
    viewModel.emitLoadingState(viewModel.user == null)
}
