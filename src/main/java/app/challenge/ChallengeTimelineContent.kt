/*
 * Shows a challenge photo timeline in Compose for two screens, each passing its own view model as
 * a ChallengeTimelineViewModel. The content collects two state flows, requests the tag once per
 * view model, and sends photo actions back to the view model along with the action sheet view
 * model and nav controller.
 */
package app.challenge

import sheet.ActionSheetViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.LocalNavController
import app.drawingtools.LocalSharedViewModelStoreOwner
import app.photo.detail.ListPhotoLayout
import app.photo.detail.ListPhotoLayoutUIProps
import app.timeline.viewmodel.ChallengeFollowingTimelineViewModel
import app.timeline.viewmodel.ChallengeTimelineViewModel
import app.timeline.viewmodel.ChallengeViewModel
import app.timeline2.PhotoTimelineProvider
import app.util.taggedLog
import photo.action.PhotoAction
import com.jalvivio.belrara.constants.PhotoTimelineOf

@Composable
fun ChallengeTimelineContent(
    viewModel: ChallengeTimelineViewModel,
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
){
    taggedLog("ChallengeTimelineContent")
    val navController =  LocalNavController.current
    val state = viewModel.state.collectAsState();
    val screenState = viewModel.stateFlow.collectAsState()

    // Remembered without keys, so the lambda keeps the view model, action sheet and nav controller
    // from the first composition.
    val onEvent = remember { { action : PhotoAction ->  viewModel.onPhotoAction(action, actionSheetViewModel, navController) } }

    // Keyed on the view model, getTag runs on entry and again only when a different instance
    // arrives, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.getTag()
    }
    PhotoTimelineProvider(onEvent, PhotoTimelineOf.CHALLENGE_TL) {

        ListPhotoLayout(
            ListPhotoLayoutUIProps(
                photosList = screenState.value.photoList,
                scrollIndex = state.value.photoIdSeen,
                isLoadingItem =screenState.value.isLoadingItems,
                hasPaddingTop = true,
                hasPaddingBottom = true,
                isRefreshing = screenState.value.isRefreshing,
                canPullToRefresh = true
            )
        )
    }
}

@Composable
fun ChallengeTimelineScreen(vm: ChallengeFollowingTimelineViewModel = hiltViewModel(LocalSharedViewModelStoreOwner.current)){
    ChallengeTimelineContent(viewModel = vm)
}

@Composable
fun ChallengeDetailScreen(vm: ChallengeViewModel = hiltViewModel(LocalSharedViewModelStoreOwner.current)){
    ChallengeTimelineContent(viewModel = vm)
}
