/*
 * Marks the user action as saved, then shows a fixed success message confirming the photo is
 * hidden.
 */
package app.timeline.viewmodel

import kotlinx.coroutines.CoroutineScope

class HidePhotoToastLambda(
    private val viewModel: BasePhotoActionViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.onUserActionSaved()
        viewModel.emitSuccessState("Photo is hidden!")
    }
}
