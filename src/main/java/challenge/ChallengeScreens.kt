/*
 * Shows a challenge's photos as a grid under a title bar. ChallengeGridScreen and ChallengeScreen
 * each take a different view model from the shared store owner, collect its stateView and pass the
 * state, the challenge text and that view model's loadMore to ChallengeTimelineGridScreen. That
 * screen builds the grid and turns a photo tap into navigation to the photo comment route.
 */
package challenge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.titledSection
import app.navigation.LocalNavController
import app.drawingtools.LocalSharedViewModelStoreOwner
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.timeline.viewmodel.BaseTimelineViewModel
import app.timeline.viewmodel.ChallengeFollowingTimelineViewModel
import app.timeline.viewmodel.ChallengeViewModel
import app.util.taggedLog

@Composable
fun ChallengeGridScreen(onBack: () -> Unit, challengeMessage: String,
                        viewModel: ChallengeViewModel = hiltViewModel(LocalSharedViewModelStoreOwner.current)) {

    // collectAsState recomposes this screen each time the view model emits a new state.
    val uiState by viewModel.stateView.collectAsState()

    ChallengeTimelineGridScreen(uiState, challengeMessage, { viewModel.loadMore() }, onBack)
}

@Composable
fun ChallengeScreen(onBack: () -> Unit, challengeMessage: String,
                    viewModel: ChallengeFollowingTimelineViewModel = hiltViewModel(LocalSharedViewModelStoreOwner.current)) {

    val uiState by viewModel.stateView.collectAsState()

    // Same path as ChallengeGridScreen, but the state and paging come from the following-timeline
    // view model.
    ChallengeTimelineGridScreen(uiState, challengeMessage,
        { viewModel.loadMore() }, onBack)
}

@Composable
fun ChallengeTimelineGridScreen(uiState: BaseTimelineViewModel.BaseState, challengeMessage: String,
                                onLoadMore: () -> Unit,
                                onBack: () -> Unit) {
    val screenTag = "ChallengeTimelineGridViewScreen"

    taggedLog(screenTag)

    val navController = LocalNavController.current
    // The tapped photo's id fills the {photoId} placeholder of the route, so id abc gives that
    // route with abc in its place.
    val onItemClick: (String) -> Unit = { id ->
        navController.navigate(NavRoute.PhotoCommentScreen.instance.route.replace("{photoId}", id))
    }

    BaseLayout(topBar = {
        titledSection(title = challengeMessage, navigationIcon = {
            ChallengeHeaderContent(onBack = onBack)
        })
    }) {

        // The grid is rebuilt only when photoList or isLoadingItems changes; otherwise the
        // remembered grid is reused, along with the callbacks it captured.
        val grid = remember(uiState.photoList, uiState.isLoadingItems) {
            TimelineGridContent(uiState.photoList, onItemClick = onItemClick,
                onLoadMore = onLoadMore, isLoadingItems = uiState.isLoadingItems)
        }

        showTimelineGrid(grid)

    }
}
