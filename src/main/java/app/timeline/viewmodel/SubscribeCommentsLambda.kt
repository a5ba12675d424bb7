/*
 * Wraps subscribeCommentsSuspend as a suspend lambda taking a scope, which goes unused.
 */
package app.timeline.viewmodel

import kotlinx.coroutines.CoroutineScope

class SubscribeCommentsLambda(
    private val viewModel: PhotoCommentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.subscribeCommentsSuspend()
    }
}
