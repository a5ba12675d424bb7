/*
 * Bridges a save result back to the view model by launching DownloadStateCoroutine in
 * viewModelScope.
 */
package app.timeline.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DownloadItemCallback(private val viewModel: BasePhotoActionViewModel) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        viewModel.viewModelScope.launch {
            // That coroutine shows success or error, then clears loading.
            DownloadStateCoroutine(success, viewModel).run()
        }
    }
}
