/*
 * Turns destination events from the map view model into navigation by filling in route templates.
 * The cluster branch stores its photo list in shared data under a fresh screen id, then navigates
 * to a route that carries that id. Other destinations are ignored.
 */
package app.map

import android.net.Uri
import androidx.navigation.NavController
import app.tracking.AnalyticsTracker
import app.location.MapViewScreenViewModel
import app.navigation.NavRoute
import kotlinx.coroutines.flow.FlowCollector
import java.util.UUID

internal class MapEventCollector(
    private val navProvider: NavController,
    val mapViewScreenVM: MapViewScreenViewModel,
) : FlowCollector<MapViewScreenViewModel.ScreenDestination> {
    override suspend fun emit(state: MapViewScreenViewModel.ScreenDestination) {
        when (state) {
            is MapViewScreenViewModel.ScreenDestination.OpenPhotoCommentScreen -> {
                AnalyticsTracker.source = "map"
                navProvider.navigate(
                    NavRoute.PhotoCommentScreen.instance.route
                        .replace("{photoId}", state.photoId))
            }

            is MapViewScreenViewModel.ScreenDestination.OpenPhotoClusterScreen -> {
                val title = state.title
                val list = state.photoList
                // A new random id is made for each event, so each cluster screen that is opened
                // gets its own key into the shared data.
                val screenId = UUID.randomUUID().toString()
                val route = NavRoute.PhotoClusterScreen.instance.route
                    .replace("{screenId}", screenId)
                    .replace("{title}", Uri.encode(title))
                mapViewScreenVM.mapViewScreenDataShared.setClusterScreenData(screenId, list)
                navProvider.navigate(route)
            }

            else -> Unit
        }
    }
}
