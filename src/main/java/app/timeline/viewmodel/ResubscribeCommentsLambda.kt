/*
 * Restarts the comment subscription after a debounce delay. Any running load job is replaced with
 * a new one on the IO dispatcher.
 */
package app.timeline.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ResubscribeCommentsLambda(
    private val viewModel: PhotoCommentViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Debounce, then restart the comment subscription from scratch
        delay(viewModel.debounceMillis)
        // Cancelling the previous job first stops the old subscription before the new one starts.
        viewModel.loadJob?.cancel()
        viewModel.loadJob = null
        viewModel.loadJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.subscribeCommentsSuspend()
        }
    }
}
