package app.timeline.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine launched from canComment that shows the default error state.
 */
class CanCommentCoroutine(private val viewModel: PhotoCommentViewModel) {
    /**
     * Always shows the default error state, whatever the caller expected; it never checks comment
     * permission.
     */
    suspend fun run() {
        viewModel.showError()
    }

    suspend operator fun invoke(scope: CoroutineScope) = run()
}
