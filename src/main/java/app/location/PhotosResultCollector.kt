/*
 * Receives each repository response for the photo search and passes it to processResponse. A new
 * PhotoListHandler handles success and a new PhotoLoadErrorHandler handles errors, both created
 * per response.
 */
package app.location

import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.flow.FlowCollector

class PhotosResultCollector(
    private val viewModel: MapViewScreenViewModel
) : FlowCollector<Response<List<Photo>>> {

    override suspend fun emit(value: Response<List<Photo>>) {
        viewModel.apply {
            processResponse(
                response = value,
                onSuccess = PhotoListHandler(this),
                onError = PhotoLoadErrorHandler(this)
            )
        }
    }
}
