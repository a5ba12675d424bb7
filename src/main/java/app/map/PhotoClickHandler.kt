package app.map

import androidx.compose.runtime.State
import app.location.emitEffect
import app.location.MapViewScreenViewModel
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.launch

/**
 * Opens the comment screen for a tapped photo.
 */
class PhotoClickHandler(
    private val mapPhotoState: State<MapViewScreenViewModel.ViewState>,
    private val viewModelProvider: () -> MapViewScreenViewModel.UIEffect
) : Function1<Photo, Unit> {

    override fun invoke(photo: Photo) {

        // Avoid navigating to the same photo that is already targeted
        if (photo.id != mapPhotoState.value.targetPhoto?.id) {

            val effect = viewModelProvider()

            // Emit navigation event to open the comment screen for the selected photo
            effect.scope.launch {
                emitEffect(
                    effect,
                    MapViewScreenViewModel.ScreenDestination.OpenPhotoCommentScreen(photo.id)
                )
            }
        }
    }
}
