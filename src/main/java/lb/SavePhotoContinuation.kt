/*
 * Saves a photo as one flow step and emits Loading, then either Success or Error, to the
 * collector. A null save result emits Error. After a non-null save, sharing is tracked, Success is
 * emitted and the replied status is updated with the tags. Any exception emits Error, so a failure
 * in the final update can follow an emitted Success.
 */
package lb

import android.content.Context
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.FlowCollector

class SavePhotoContinuation(
    private val collector: FlowCollector<Response<*>>,
    private val useCase: PhotoUseCase,
    private val context: Context,
    private val photo: Photo,
    private val user: User,
    private val tags: List<String>
) {
    suspend operator fun invoke() {
        try {
            collector.emit(Response.Loading)
            val savedPhoto = useCase.photoRepository.savePhotoToDB(photo)
            savedPhoto?.let {
                useCase.trackSharedPhoto(context, savedPhoto, user)
                collector.emit(Response.Success(true))
                useCase.whatsUpToMeRepository.updateStatusRepliedToWhatsUp(photo, tags)
            } ?: collector.emit(Response.Error("savePhotoToDB returns null"))

        } catch (ex: Exception) {
            collector.emit(Response.Error(ex.stackTraceToString()))
        }
    }
}
