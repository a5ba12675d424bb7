/*
 * Collects a flow of photo results into PhotoCommentViewModel's state. Each result updates the
 * state and ends the loading indicator. A success stores the photo, an error shows a not-found
 * message and sets the not-found flag, and any other Resource kind leaves the state unchanged.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.R
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.flow.FlowCollector

internal class PhotoInfoCollector(private val viewModel: PhotoCommentViewModel) : FlowCollector<Resource<Photo>> {

    override suspend fun emit(pRes: Resource<Photo>) {
        if (pRes is Resource.Success) {
            // A success with null data keeps the current photo but still clears loading.
            if (pRes.data != null)
                viewModel.setState { copy(photo = pRes.data) }
            viewModel.emitLoadingState(false)
            return
        }
        if (pRes is Resource.Error) {
            // The error's own details are not shown; the user always sees the fixed not-found
            // string.
            viewModel.showError(viewModel.getAppContext().getString(R.string.photo_notfound))
            viewModel.setState { copy(isPhotoNotExisted = true) }
            viewModel.emitLoadingState(false)
        }
    }
}

/** The state's copy under the names this collector gives the photo fields. */
private fun PhotoCommentViewModel.State.copy(
    photo: Photo? = currentPhoto,
    isPhotoNotExisted: Boolean = isPhotoNotFound
) = copy(currentPhoto = photo, isPhotoNotFound = isPhotoNotExisted)
