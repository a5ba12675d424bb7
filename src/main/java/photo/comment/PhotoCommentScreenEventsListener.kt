/*
 * Turns the photo comment screen's one-off UI events into navigation, view model calls, background
 * jobs, analytics and keyboard focus. A single effect collects the event stream supplied by
 * `uiEffect` and dispatches each event by type. Some handlers share the view model's
 * `subscribeJob`, `loadJob` and `replyText` to avoid duplicate work. Background work is launched
 * on `Dispatchers.IO` in `viewModelScope` rather than in the effect's own scope.
 */
package photo.comment

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tracking.AnalyticsEventFactory
import app.tracking.AnalyticsTracker
import app.navigation.LocalNavController
import app.helpers.popToStartDestination
import app.navigation.NavRoute
import app.timeline.viewmodel.AddCommentCoroutine
import app.timeline.viewmodel.ClearCommentCoroutine
import app.timeline.viewmodel.PhotoCommentViewModel
import app.timeline.viewmodel.SubscribePhotoInfoLambda
import app.util.logD
import sheet.ActionSheetViewModel
import app.ui.ScreenState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun PhotoCommentScreenEventsListener(
    photoId: String,
    commentId: String,
    uiEffect: () -> PhotoCommentViewModel.UiEffectChannel,
    focusRequester: FocusRequester,
    viewModel: PhotoCommentViewModel = hiltViewModel(),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
) {
    val navcontroller = LocalNavController.current
    // `state` is a delegated property, so each read inside the collector fetches the current value
    // rather than the one from when the effect started.
    val state by viewModel.state.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on viewModel so collection restarts only when a different view model is supplied. With
    // no network at launch, events are still collected; handlers that need it check it themselves.
    LaunchedEffect(viewModel) {
        uiEffect().events.collect { action ->
            logD("PhotoCommentScreenEventListener", action.toString())
            when (action) {
                is PhotoCommentViewModel.UiEvent.OnBack -> {
                    // Both jobs are stopped before leaving so that no subscription or page load
                    // keeps writing into the view model after the screen is popped.
                    viewModel.subscribeJob?.cancel()
                    viewModel.loadJob?.cancel()
                    viewModel.loadJob = null
                    // This runs in `viewModelScope`, not the effect's scope, so it is not
                    // cancelled when leaving composition cancels the collector.
                    viewModel.viewModelScope.launch(context = Dispatchers.IO) { ClearCommentCoroutine(viewModel = viewModel).run() }
                    navcontroller.popToStartDestination()
                }
                is PhotoCommentViewModel.UiEvent.SubscribePhotoInfo -> {
                    if (!viewModel.hasNetworkConnection())
                        return@collect

                    // The photo id stored in `replyText` acts as a de-duplication key: a repeat
                    // request for the same photo is ignored while its subscription is still
                    // active. If that subscription has finished, the request subscribes again.
                    if (photoId == viewModel.replyText && viewModel.subscribeJob?.isActive == true)
                        return@collect

                    viewModel.replyText = photoId

                    // Any earlier subscription is cancelled before the new one is stored, so at
                    // most one subscription job is tracked at a time.
                    viewModel.subscribeJob?.cancel()

                    viewModel.subscribeJob = viewModel.viewModelScope.launch(context = Dispatchers.IO) {
                        SubscribePhotoInfoLambda(viewModel = viewModel, photoId = photoId)(this)
                    }
                }
                is PhotoCommentViewModel.UiEvent.LoadCommentPaginationFirstPage -> {
                    // The first page is requested only once the photo is known and `canRetryLoad`
                    // is false.
                    if (state.currentPhoto != null) {
                        if (!viewModel.canRetryLoad) {
                            viewModel.loadItemsWithPagination(isFromFirstPage = true)
                        }
                    }
                }
                is PhotoCommentViewModel.UiEvent.LoadCommentPaginationLoadMore -> {
                    // Further pages are requested only while `canRetryLoad` is true.
                    if (viewModel.canRetryLoad) {
                        viewModel.loadItemsWithPagination(isFromFirstPage = false)
                    }
                }
                is PhotoCommentViewModel.UiEvent.FirstCommentPaginationLoaded -> {
                    // Analytics and scrolling wait until the photo has loaded; otherwise the event
                    // is dropped.
                    val currentPhoto = state.currentPhoto ?: return@collect

                    val event = AnalyticsEventFactory.createPhotoEvent(currentPhoto)
                    event.put("Entry point", AnalyticsTracker.getEntryPointValue())
                    AnalyticsTracker.track("View content detail", event, null)

                    // Scrolls to the comment this screen was opened with, if one was given.
                    if (commentId != "")
                        viewModel.scrollToComment(commentId, false)

                }
                is PhotoCommentViewModel.UiEvent.GoToTargetProfile -> {
                    logD("PhotoCommentScreenEventListener", "onGotoTargetProfile userId=${action.getUserId()}")
                    // For example, userId "42" fills `{userId}` with 42 and `{entryPoint}` with
                    // "other" in the route template.
                    val route = NavRoute.TargetUserScreen.route.replace("{userId}", action.getUserId()).replace("{entryPoint}", "other")
                    navcontroller.navigate(route)
                }
                is PhotoCommentViewModel.UiEvent.OnCommentMoreClick -> {
                    // Opens the action sheet in its info state for the tapped comment.
                    actionSheetViewModel.setScreenState(ScreenState.InfoState(comment = action.getComment()))
                }
                is PhotoCommentViewModel.UiEvent.OnClickReplyComment -> {
                    viewModel.setReplyingComment(action.getComment())
                    // `requestFocus` needs `focusRequester` to be attached to a focusable element
                    // in the composition. The keyboard controller can be null, so showing the
                    // keyboard is skipped when none is available.
                    focusRequester.requestFocus()
                    keyboardController?.show()
                }
                is PhotoCommentViewModel.UiEvent.OnCancelReplyingTo -> {
                    viewModel.setReplyingComment(null)
                }
                is PhotoCommentViewModel.UiEvent.OnClickSendComment -> {
                    // The photo, text and reply target are captured before the background launch,
                    // so later state changes do not alter what is sent.
                    val currentPhoto = state.currentPhoto ?: return@collect

                    val prompt = action.getCommentValue()
                    val replyingComment = action.getReplyingComment()

                    if (!viewModel.hasNetworkConnection())
                        return@collect

                    viewModel.viewModelScope.launch(context = Dispatchers.IO) {
                        AddCommentCoroutine(
                            viewModel = viewModel,
                            currentPhoto = currentPhoto,
                            prompt = prompt,
                            replyingComment = replyingComment
                        )
                    }

                }
                else -> {}
            }
        }
    }
}
