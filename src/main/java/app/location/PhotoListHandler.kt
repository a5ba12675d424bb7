/*
 * Success callback for photo responses. It stores the list as photoListInRadius, turning null into
 * an empty list, and then turns loading off.
 */
package app.location

import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.flow.update

class PhotoListHandler(
    private val viewModel: MapViewScreenViewModel
) : (List<Photo>?) -> Unit {

    override fun invoke(photoList: List<Photo>?) {
        viewModel.state.update { it.copy(photoListInRadius = photoList.orEmpty()) }
        viewModel.setLoading(false)
    }
}
