/*
 * Navigation destination body for the photo gallery of one map cluster, reading the screen id and
 * title from the back stack arguments. On first composition, it loads the cluster's photos from
 * shared screen data into the view model, unless the view model already holds photos. It then
 * calls removeTargetPhotos whenever photos were already present or have just been loaded. One
 * close action serves both the video route and the gallery, and a missing title falls back to the
 * localized photos string.
 */
package app.compose.navgraph

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import app.components.VideoRoute
import app.navigation.LocalNavController
import app.location.PhotoClusterViewModel
import app.map.PhotoGalleryScreen
import com.jalvivio.belrara.R
import kotlinx.coroutines.flow.update

object PhotoClusterComposables {
    val photoClusterContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = { backStackEntry ->
        val navController = LocalNavController.current
        val photoClusterViewModel: PhotoClusterViewModel = hiltViewModel()
        val closeAction = CloseNavigatorAction(navController)
        VideoRoute(closeAction)
        val screenId = backStackEntry.arguments?.getString("screenId") ?: ""
        val galleryTitle = backStackEntry.arguments?.getString("title") ?: stringResource(R.string.photos)
        LaunchedEffect(key1 = Unit) {
            // This runs once when the destination enters composition, because the effect is keyed
            // on Unit rather than on any argument.
            val clusterData =
                photoClusterViewModel.mapViewScreenDataShared.getScreenData(screenId = screenId)
            val currentClusterState = photoClusterViewModel.stateFlow.value
            if (currentClusterState.photoList.isNotEmpty()) {
                // Cluster data was already set, so the previous screen's data is skipped
                photoClusterViewModel.removeTargetPhotos()
            } else if (clusterData != null) {
                // This is reached only when the view model has no photos yet. If getScreenData
                // also returns null, the state is left unchanged.
                photoClusterViewModel.state.update { it.copy(photoList = clusterData.photosList) }
                photoClusterViewModel.removeTargetPhotos()
            }
        }
        PhotoGalleryScreen(
            title = galleryTitle,
            closeAction
        )
    }
}
