/*
 * Holds the photo list for a cluster screen. removeTargetPhotos drops every photo whose id is in
 * the shared map data's just-deleted collection, leaving the rest in their original order. The
 * state is then replaced with a fresh PhotoClusterState holding only the remaining photos.
 */
package app.location

import app.map2.MapViewScreenDataShared
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import permissions.viewmodel.BaseViewModel
import unnamed.ExecutorProvider

class PhotoClusterViewModel(
    val mapViewScreenDataShared: MapViewScreenDataShared
) : BaseViewModel() {

    val state = MutableStateFlow(PhotoClusterState())
    val stateFlow = state

    init {
        ExecutorProvider.checkArguments("PhotoClusterViewModel", "Initialize: PhotoClusterViewModel-${hashCode()}")
    }

    override fun onCleared() {
        ExecutorProvider.checkArguments("PhotoClusterViewModel", "De-initialization: PhotoClusterViewModel-${hashCode()}")
    }


    fun removeTargetPhotos() {
        // Assumes the shared state is a MapDataSharedState; another subtype throws
        // ClassCastException.
        val photoInSelected = (mapViewScreenDataShared.state.value as MapViewScreenDataShared.MapDataSharedState).justDeletedPhotoIds
        state.update {
            val newPhotoList = state.value.photoList.filter { photoInSelected.contains(it.id) == false }
            PhotoClusterState(photoList = newPhotoList)
        }
    }

    data class PhotoClusterState(
        val photoList: List<Photo> = emptyList()
    )
}
