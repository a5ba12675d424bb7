/*
 * Error callback for photo deletion. It ignores the message and launches
 * DeletePhotoFailedCoroutine in the scope it was built with.
 */
package app.timeline.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeletePhotoOnError(private val scope: CoroutineScope, private val viewModel: BasePhotoActionViewModel) : (String) -> Unit {
    override operator fun invoke(message: String) {
        scope.launch { DeletePhotoFailedCoroutine(viewModel).invoke(this) }
    }
}
