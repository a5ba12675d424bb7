package app.timeline.viewmodel

import kotlinx.coroutines.delay

/**
 * Coroutine that waits briefly and then resets the comment input field and state.
 */
class ClearCommentCoroutine(private val viewModel: PhotoCommentViewModel) {
    suspend fun run() {
        // Waits half a second before clearing, so the reset lands after whatever was shown last.
        delay(500)
        viewModel.replyText = ""
        // State(0) replaces the whole state object rather than editing fields.
        viewModel.state.value = PhotoCommentViewModel.State()
    }
}
