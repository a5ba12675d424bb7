/*
 * Deletes a photo by id. It turns on the loading state, awaits the use case's delete response,
 * then passes that response to processResponseWithDefaults with DeletePhotoOnSuccess and
 * DeletePhotoOnError as the callbacks.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.CoroutineScope

class DeletePhotoCoroutine(private val viewModel: BasePhotoActionViewModel, private val photoId: String, private val challengeId: String?) : CoroutineLogic<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        emitLoadingState(true)
        val response: Response<Boolean> = getPhotoUseCase().delete(photoId)
        processResponseWithDefaults(
            response, DeletePhotoOnSuccess(this@with, photoId, challengeId),
            DeletePhotoOnError(scope, this@with))
    }
}
