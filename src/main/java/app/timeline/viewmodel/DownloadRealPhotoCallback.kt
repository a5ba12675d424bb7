/*
 * Bridges a plain boolean completion callback back into a coroutine on the view model's scope,
 * where DownloadResultToastLambda reports the outcome.
 */
package app.timeline.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DownloadRealPhotoCallback(
    private val viewModel: BasePhotoActionViewModel
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        viewModel.viewModelScope.launch { DownloadResultToastLambda(success, viewModel).invoke(this) }
    }
}
