/*
 * Reaction failure callback that only acts on false.
 */
package app.timeline.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DoReactionCallback(private val viewModel: BasePhotoActionViewModel) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success)
            // On false, SyncPhotoCoroutine runs, which shows the default error state.
            viewModel.viewModelScope.launch { SyncPhotoCoroutine(viewModel).run() }
    }
}
