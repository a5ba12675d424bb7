/*
 * Renders the public photo timeline and wires it to PublicTimelineViewModel. Analytics fire once
 * per view model, and the first page loads once a user is available. Changes to blocked users or
 * hidden photos are passed to the view model after loading settles. Photo actions from the list go
 * through PhotoTimelineProvider to viewModel.onTimelineEvent, together with the action-sheet view
 * model and navigation.
 */
package app.timeline

import sheet.ActionSheetViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking.AnalyticsTracker
import app.drawingtools.LocalNavigationProvider
import app.util.activityViewModel
import app.photo.detail.ListPhotoLayout
import app.photo.detail.ListPhotoLayoutUIProps
import app.timeline.viewmodel.PublicTimelineViewModel
import app.util.taggedLog
import com.jalvivio.belrara.constants.PhotoTimelineOf
import kotlinx.coroutines.launch
import photo.action.PhotoAction
import app.timeline2.PhotoTimelineProvider

@Composable
fun PublicTimelineContent(
    // Scoped to the hosting activity's ViewModelStoreOwner
    viewModel: PublicTimelineViewModel = activityViewModel(),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
) {
    taggedLog("PublicTimelineContent")
    val navigation = LocalNavigationProvider.current
    // The base state supplies the photo list and the loading and refresh flags, while uiState
    // supplies only the scroll index.
    val baseViewModelState by viewModel.stateFlowAlias.collectAsState()
    val viewModelState by viewModel.uiState.collectAsState()

    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(viewModel) {
        AnalyticsTracker.trackEvent("Open public timeline")
    }

    // Keyed on the boolean, so this reruns only when it flips. While it is true, loading is
    // emitted and nothing loads. On the flip to false, false is emitted and the first page is
    // requested. Launching in the composition scope means a started load is not cancelled when the
    // key changes.
    LaunchedEffect(viewModel.isUserMissingOrLoading()) {
        coroutineScope.launch {
            viewModel.emitLoadingState(viewModel.isUserMissingOrLoading())
            if (!viewModel.isUserMissingOrLoading()) {
                viewModel.loadItemsWithPaginationFirstPage()
            }
        }
    }

    // Observe User Action
    LaunchedEffect(
        viewModel.userBlockedObserver.listItemState.value.itemsDict,
        viewModel.userActionsDataHolder.currentState.value.hidePhotoIdsDict,
        baseViewModelState.isLoadingItems
    ) {
        // Skipped while loading. Because isLoadingItems is a key, the effect reruns once loading
        // ends and applies any change made in the meantime.
        if (!baseViewModelState.isLoadingItems) {
            viewModel.onUserActionSaved()
        }
    }

    // Remembered without keys, so the lambda keeps the view models and navigation from the first
    // composition.
    val onAction = remember {
        { action: PhotoAction ->
            viewModel.onTimelineEvent(action, actionSheetViewModel, navigation)
        }
    }

    PhotoTimelineProvider(
        onAction,
        PhotoTimelineOf.PUBLIC_TL
    ) {
        ListPhotoLayout(
            ListPhotoLayoutUIProps(
                photosList = baseViewModelState.photoList,
                scrollIndex = viewModelState.scrollIndex,
                isLoadingItem = baseViewModelState.isLoadingItems,
                isShowHideButton = true,
                hasPaddingTop = true,
                isRefreshing = baseViewModelState.isRefreshing,
                hasPaddingBottom = true
            )
        )
    }
}
