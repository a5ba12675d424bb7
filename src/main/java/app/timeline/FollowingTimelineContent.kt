/*
 * Shows the following timeline as a photo list and lays a welcome block over it when there is
 * nothing to show. The view model belongs to the hosting activity, so its state lasts across
 * destinations, and this content collects two of its flows. Events go through one remembered
 * handler to the view model, together with the action-sheet view model and the navigator. The
 * first page is requested by a one-time effect.
 */
package app.timeline

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.constants.PhotoTimelineOf
import app.util.LogCompositions
import app.drawingtools.LocalNavigationProvider
import app.photo.detail.ListPhotoLayout
import app.photo.detail.ListPhotoLayoutUIProps
import photo.action.PhotoAction
import app.timeline.viewmodel.FollowingTimelineViewModel
import app.timeline2.PhotoTimelineProvider
import effects.oneTimeLaunchedEffect
import sheet.ActionSheetViewModel

@Composable
fun FollowingTimelineContent(
    // Scoped to the hosting context (activity) rather than the current destination
    viewModel: FollowingTimelineViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current as? ViewModelStoreOwner
            ?: error("Current context is not a viewModelStoreOwner.")
    ),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
) {

    LogCompositions("FollowingTimelineContent")
    val navController = LocalNavigationProvider.current
    val state by viewModel.stateFlowAlias.collectAsState()
    val followingState by viewModel.uiStateShared.collectAsState()

    // The value is always state.photoList, recomputed whenever the list or either loading flag
    // changes.
    val photosList = remember(state.photoList, state.isLoadingItems, state.isRefreshing) {
        state.photoList
    }

    // Example: loading is false and the list is empty, so the flag is true; once loading starts it
    // is false, even if the list is still empty.
    val isShowHideButton = remember(state.photoList, state.isLoadingItems) {
        !state.isLoadingItems && state.photoList.isEmpty()
    }

    // Remembered with no keys, so later changes to the view model or navigator do not reach this
    // handler.
    val onEvent = remember {
        { event: PhotoAction ->
            viewModel.onTimelineEvent(event, actionSheetViewModel, navController)
        }
    }

    oneTimeLaunchedEffect {
        viewModel.loadItemsWithPaginationFirstPage()
    }

    // Logged once per view-model instance while this content stays in the composition.
    LaunchedEffect(viewModel) {
        AnalyticsTracker.track("Open following timeline")
    }

    // The handler and the FOLLOWING_TL kind are passed to the provider that wraps the list.
    PhotoTimelineProvider(
        onEvent,
        PhotoTimelineOf.FOLLOWING_TL
    ) {
        // The Box stacks its children, so the welcome block comes after the list and is drawn on
        // top of it.
        Box {
            ListPhotoLayout(
                uiProps = ListPhotoLayoutUIProps(
                    photosList = photosList,
                    scrollIndex = followingState.scrollIndex,
                    isShowHideButton = state.isLoadingItems,
                    hasPaddingTop = true,
                    isRefreshing = state.isRefreshing,
                    isLoadingItem = state.isLoadingItems,
                    canPullToRefresh = false
                ),
            )

            // Visibility comes from the remembered empty-and-not-loading flag.
            FollowingTimelineWelcomeBlock(
                isVisible = isShowHideButton
            )
        }
    }
}
