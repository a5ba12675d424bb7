/*
 * Holds the entry composables for a target user's timeline, reached through either the photo-video
 * or the real view model. Both feed one shared profile screen. That screen collects the timeline
 * and user state flows and builds the props once a user is loaded. It then wraps the content in a
 * timeline provider that sends each photo action back to the timeline view model.
 */
@file:JvmName("TargetUserTimelineScreens")

package targetuser

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import sheet.ActionSheetViewModel
import app.drawingtools.LocalAppViewModelStoreOwner
import app.drawingtools.LocalNavigationProvider
import app.targetuser.TargetUserPhotoVideoViewModel
import app.targetuser.TargetUserRealViewModel
import app.targetuser.TargetUserTimeLineBaseViewModel
import app.targetuser.TargetUserViewModel
import com.jalvivio.belrara.constants.PhotoTimelineOf
import app.util.LogComposition
import photo.action.PhotoAction
import app.timeline2.PhotoTimelineProvider

/**
 * The two entry points differ only in which TargetUserTimeLineBaseViewModel subtype hiltViewModel
 * resolves, scoped to the store owner from LocalAppViewModelStoreOwner.
 */
@Composable
fun showPhotoDetail(
    onBackChild: () -> Unit,
    viewModel: TargetUserPhotoVideoViewModel = hiltViewModel(viewModelStoreOwner = LocalAppViewModelStoreOwner.current),
    photoId: String,
) {
    showTargetUserProfile(onBackChild, targetUserProfileTimeLineVM = viewModel, photoId = photoId)
}

@Composable
fun showPhotoDetailFeed(
    onBackChild: () -> Unit,
    viewModel: TargetUserRealViewModel = hiltViewModel(viewModelStoreOwner = LocalAppViewModelStoreOwner.current),
    photoId: String,
) {
    showTargetUserProfile(onBackChild, targetUserProfileTimeLineVM = viewModel, photoId = photoId)
}

/**
 * Unlike the two view models above, actionSheetViewModel is resolved from the default owner, not
 * from LocalAppViewModelStoreOwner.
 */
@Composable
fun showTargetUserProfile(
    onBackChild: () -> Unit,
    targetUserViewModel: TargetUserViewModel = hiltViewModel(viewModelStoreOwner = LocalAppViewModelStoreOwner.current),
    targetUserProfileTimeLineVM: TargetUserTimeLineBaseViewModel,
    photoId: String,
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
) {
    LogComposition("TargetUserTimelineScreen")
    val navController = LocalNavigationProvider.current
    val timelineState by targetUserProfileTimeLineVM.stateFlowAlias.collectAsState()
    val userState by targetUserViewModel.uiState.collectAsState()

    // Remembered with no keys, so the provider gets one stable lambda. That lambda forwards each
    // PhotoAction together with the action sheet view model and nav controller.
    val dispatchTL = remember {
        { event: PhotoAction ->
            targetUserProfileTimeLineVM.onTimelineEvent(
                event,
                actionSheetViewModel,
                navController
            )
        }
    }
    // Nothing is composed until the user state holds a user.
    userState.user?.let { user ->
        val showWrapperUIProps = remember(timelineState.photoList, timelineState.isLoadingItems) {
            TimelineScreenProps(
                photoId = photoId,
                user = user,
                customTitle = "",
                filteredPhotos = timelineState.photoList,
                onBack = onBackChild,
                isLoadingItems = timelineState.isLoadingItems
            )
        }

        PhotoTimelineProvider(
            dispatchTL,
            PhotoTimelineOf.PROFILE_TL
        ) {
            showWrapper(uiProps = showWrapperUIProps)
        }
    }
}
