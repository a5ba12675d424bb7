/*
 * Shows the public timeline as a photo grid under a titled top bar with a back button. The view
 * model is resolved from the hosting context's store, and its collected state is turned into grid
 * state. Photo taps navigate to that photo's comment screen, and the grid's refresh callback calls
 * loadMore.
 */
package challenge

import com.jalvivio.belrara.R

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.util.TrackScreen
import app.components.titledSection
import app.drawingtools.NavigationLocals
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.timeline2.TimelineGridContent
import app.timeline2.TimelineGridState
import app.timeline.viewmodel.PublicTimelineViewModel
import app.util.taggedLog

@Composable
fun PublicTimelineGridViewScreen(
    onBack: () -> Unit,
    viewModel: PublicTimelineViewModel = run {
        // Resolve the view model from the context's ViewModelStoreOwner instead of the local one
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        // The provider invokes its content immediately, so this variable is assigned before the
        // non-null assertion reads it.
        var contextViewModel: PublicTimelineViewModel? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            // viewModel() here uses the context's store, not the nearest local owner, so the
            // instance outlives this composable.
            contextViewModel = viewModel<PublicTimelineViewModel>()
        }
        contextViewModel!!
    }
) {
    TrackScreen("TimelineGridViewScreen")
    // The logged hash code tells apart view model instances across visits to this screen.
    taggedLog("TimelineGridViewScreen", "With TimelineViewModel-${viewModel.hashCode()}")
    val navController = NavigationLocals.navigationProvider.current
    val state by viewModel.stateFlowAlias.collectAsState()
    // Example: the tapped id replaces each {photoId} in the route template before navigating.
    val onPhotoClick = { photoId: String ->
        val route = NavRoute.PhotoCommentScreen.instance.route.replace("{photoId}", photoId)
        navController.navigate(route)
    }
    val onRefresh = { viewModel.loadMore() }
    BaseLayout(
        topBar = {
            titledSection(
                title = stringResource(R.string.public_timeline),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = {
            LaunchedEffect(viewModel.user == null) {
                // Restarts only when the user-is-null result differs from the previous
                // composition's value, cancelling the running effect.
                PublicTimelineRefreshEffect(viewModel)
            }

            val gridState = remember(state.photoList, state.isLoadingItems) {
                // Recreated only when the photo list or loading flag changes; the click and
                // refresh lambdas stay as they were when built.
                TimelineGridState(state.photoList, onPhotoClick, onRefresh, state.isLoadingItems)
            }
            TimelineGridContent(gridState)
        }
    )
}
