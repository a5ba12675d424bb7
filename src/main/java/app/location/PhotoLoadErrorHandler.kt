/*
 * Error callback for photo responses. It launches the error message in the view model's scope and
 * turns loading off at once, without waiting for the message.
 */
package app.location

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PhotoLoadErrorHandler(
    private val viewModel: MapViewScreenViewModel
) : (String) -> Unit {

    override fun invoke(error: String) {
        viewModel.apply {
            viewModelScope.launch {
                logPhotoLoadError(this@apply, error)
            }
            setLoading(false)
        }
    }
}
