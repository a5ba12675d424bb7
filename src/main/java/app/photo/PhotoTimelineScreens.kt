/*
 * Two public screens pass different timeline view models into one private composable. That
 * composable collects the view model's state and builds TimelineScreenProps from the photo list,
 * loading flag, profile user and a localized filter title. It renders them through showWrapper
 * inside a PhotoTimelineProvider tagged PROFILE_TL. Timeline actions travel back through onEvent
 * to the view model's onTimelineEvent, together with the action sheet view model and nav
 * controller.
 */
package app.photo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import sheet.ActionSheetViewModel
import app.navigation.LocalNavController
import app.timeline2.PhotoTimelineProvider
import app.profile.viewmodel.MyProfileTimeLineBaseViewModel
import app.profile.viewmodel.MyProfileViewModel
import app.profile.viewmodel.ProfilePhotoVideoViewModel
import app.profile.viewmodel.ProfileRealViewModel
import app.util.activityViewModel
import app.util.taggedLog
import photo.action.PhotoAction
import com.jalvivio.belrara.constants.PhotoTimelineOf
import targetuser.showWrapper
import targetuser.TimelineScreenProps

@Composable
fun PhotoTimelineScreen(
    photoId: String,
    onBack: () -> Unit,
    viewModel: ProfilePhotoVideoViewModel = activityViewModel()
) {
    MyProfileTimeline(
        photoId = photoId,
        onBack = onBack,
        viewModel = viewModel
    )
}

/**
 * Same as PhotoTimelineScreen except for the default view model type, ProfileRealViewModel.
 */
@Composable
fun PhotoTimelineSecondaryScreen(
    photoId: String,
    onBack: () -> Unit,
    viewModel: ProfileRealViewModel = activityViewModel()
) {
    MyProfileTimeline(
        photoId = photoId,
        onBack = onBack,
        viewModel = viewModel
    )
}

@Composable
private fun MyProfileTimeline(
    photoId: String,
    onBack: () -> Unit,
    viewModel: MyProfileTimeLineBaseViewModel,
    profileViewModel: MyProfileViewModel = activityViewModel(),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
) {
    taggedLog("MyProfilePhotoVideoTimelineScreen")

    val context = LocalContext.current
    val navController = LocalNavController.current

    // Stable event handler
    val onEvent = remember {
        { event: PhotoAction ->
            viewModel.onTimelineEvent(event, actionSheetViewModel, navController)
        }
    }

    // Single state collection
    val state by viewModel.stateFlowAlias.collectAsState()

    // These two values are pulled out so they can serve as the remember keys below.
    val photoList = state.photoList
    val isLoadingItems = state.isLoadingItems

    // Prepare screen props - recalculated when data or loading state changes
    val screenProps = remember(photoList, isLoadingItems) {
        val user = profileViewModel.getUser()
        // Reads the flow's current value directly rather than the collected state.
        val title = (viewModel.uiState.value as MyProfileTimeLineBaseViewModel.State)
            .imageFilterSendToType
            .getText(context)

        TimelineScreenProps(
            photoId = photoId,
            user = user,
            customTitle = title,
            filteredPhotos = photoList,
            onBack = onBack,
            isLoadingItems = isLoadingItems
        )
    }

    // The provider receives onEvent, so events raised inside showWrapper reach the view model.
    PhotoTimelineProvider(
        onEvent,
        PhotoTimelineOf.PROFILE_TL
    ) {
        showWrapper(screenProps)
    }
}
