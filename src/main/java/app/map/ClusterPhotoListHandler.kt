/*
 * Turns a list of photos picked from a map cluster into a navigation request to the cluster photo
 * screen. When clusterEnabledState is true, the title comes from the list's own badge helper, with
 * fallbackTitle passed in; otherwise it comes from the current view state's title. The handler
 * then launches a coroutine in the effect holder's scope that emits an OpenPhotoClusterScreen
 * destination carrying that title and the same list.
 */
package app.map

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.location.emitEffect
import app.location.MapViewScreenViewModel
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.getClusterBadgeCountAndTitle
import kotlinx.coroutines.launch

class ClusterPhotoListHandler(
    private val clusterEnabledState: MutableState<Boolean>,
    private val context: Context,
    private val fallbackTitle: String,
    private val mapPhotoState: State<MapViewScreenViewModel.ViewState>,
    private val viewModelProvider: () -> MapViewScreenViewModel.UIEffect
) : Function1<List<Photo>, Unit> {

    override fun invoke(photoList: List<Photo>) {

        // Determine the title depending on the cluster mode
        val title = if (clusterEnabledState.value) {

            // The helper returns a pair; only its second element, the title, is used here, and the
            // badge count is dropped.
            photoList.getClusterBadgeCountAndTitle(
                context,
                fallbackTitle
            ).second

        } else {
            mapPhotoState.value.title
        }

        val effect = viewModelProvider()

        // Emit navigation event for opening cluster photo screen
        effect.scope.launch {
            emitEffect(
                effect,
                MapViewScreenViewModel.ScreenDestination.OpenPhotoClusterScreen(
                    title = title,
                    photoList = photoList
                )
            )
        }
    }
}
