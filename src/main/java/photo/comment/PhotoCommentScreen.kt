/*
 * Builds the photo comment screen. It collects the comment view model's state, shares one focus
 * requester between the events listener and the layout, and passes photo actions to a remembered
 * handler. While there is no network connection the handler ignores every action. The
 * comment-sheet action focuses the input, the action-sheet action goes to the action sheet view
 * model, the map action opens the map with the nav controller, and any other action goes to
 * handleEvent. The content layout runs keyed effects for profile taps, comment events, scrolling,
 * first-page results and photo-not-found, then fills the main body and bottom bar.
 */
package photo.comment

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalvivio.belrara.constants.PhotoTimelineOf
import com.jalvivio.belrara.data.model.canDisplay
import app.drawingtools.NavigationLocals
import app.navigation.LocalNavController
import app.drawingtools.PhotoUILocals
import app.drawingtools.LocalPhotoDownloadActionProps
import app.timeline.viewmodel.PhotoCommentViewModel
import sheet.ActionSheetViewModel
import photo.action.PhotoAction
import photo.action.PhotoAction.OpenCommentSheet
import photo.action.PhotoAction.OpenMapScreenFromPhoto
import photo.action.PhotoAction.OpenPhotoActionSheet
import app.layout.BaseLayout
import app.timeline2.PhotoTimelineContent
import app.timeline2.PhotoTimelineProvider
import app.util.taggedLog
import java.util.concurrent.ConcurrentHashMap
import app.ui.ScreenState
import kotlinx.coroutines.flow.update

@Composable
fun PhotoCommentScreen(
    photoId: String,
    text: String = "",
    onBack: () -> Unit,
    uiEffect: () -> PhotoCommentViewModel.UiEffectChannel,
    commentViewModel: PhotoCommentViewModel = hiltViewModel(),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
) {

    // Collected as State so each new state value recomposes the screen and rebuilds the layout
    // props passed below.
    val statePhotoComment by commentViewModel.state.collectAsState()

    val navController = LocalNavController.current

    PhotoCommentScreenBlockedUserListener()

    // Remembered so the same requester survives recomposition; the events listener, the
    // OpenCommentSheet branch and the layout props all hold this one instance.
    val focusRequester = remember { FocusRequester() }

    // The screen's text argument is passed on as commentId.
    PhotoCommentScreenEventsListener(
        photoId = photoId,
        commentId = text,
        uiEffect = uiEffect,
        focusRequester = focusRequester
    )

    // remember has no keys, so the lambda is built once and keeps the view models, navController
    // and focusRequester from the first composition.
    val onEvent = remember {
        { action: PhotoAction ->
            if (commentViewModel.hasNetworkConnection()) {
                when (action) {
                    is OpenCommentSheet -> focusRequester.requestFocus()

                    is OpenPhotoActionSheet -> actionSheetViewModel.showActionSheet(
                        ScreenState.ContentState(
                            photo = action.photo,
                            canHidePhoto = action.canHidePhoto,
                            onClickDownloadPhoto = action.onClickDownloadPhoto,
                            onClickHidePhoto = action.onCLickHidePhoto
                        )
                    )

                    is OpenMapScreenFromPhoto -> commentViewModel.openPhotoMap(
                        photo = action.photo,
                        navProvider = navController
                    )

                    else -> commentViewModel.handleEvent(
                        event = action
                    )
                }
            }
        }
    }

    // Makes onEvent available to the timeline content, tagged with the COMMENT timeline kind.
    PhotoTimelineProvider(onEvent, PhotoTimelineOf.COMMENT) {
        PhotoTimelineContent {
            PhotoCommentScreenContentLayout(
                PhotoCommentLayoutProps(
                    photoId = photoId,
                    statePhotoComment = statePhotoComment,
                    uiEffect = uiEffect,
                    onBack = onBack,
                    focusRequester = focusRequester
                )
            )
        }
    }
}

// Re-filters the loaded comments whenever the blocked-user state changes.
@Composable
fun PhotoCommentScreenBlockedUserListener(
    commentViewModel: PhotoCommentViewModel = hiltViewModel()
) {
    // The hash is the effect key, so a change in it restarts the effect below.
    val blockUserHash = commentViewModel.userBlockedObserver.hashKey()
    LaunchedEffect(blockUserHash) {
        // Nothing is filtered when no photo is loaded, no user is signed in, uid is null or the
        // comment dict is empty.
        commentViewModel.state.value.currentPhoto?.let { photo ->
            commentViewModel.authUseCases.auth.currentUser?.let { user ->
                val uid = user.uid
                if (uid != null && commentViewModel.state.value.photoCommentDict.isNotEmpty()) {
                    commentViewModel.state.update { state ->
                        state.copy(
                            photoCommentDict = commentViewModel.state.value.photoCommentDict
                                .filter {
                                    // Entries for which canDisplay returns false are dropped, and
                                    // the rest are copied into a new ConcurrentHashMap.
                                    canDisplay(
                                        comment = it.value,
                                        userId = uid,
                                        photo = photo,
                                        blockedUsers = commentViewModel.userBlockedObserver.userIds(),
                                        blockedByUsers = commentViewModel.userBlockedObserver.userIds()
                                    )
                                }.let { ConcurrentHashMap(it) }
                        )
                    }
                    // Rebuilds the displayed list from the filtered dict, with false marking this
                    // as not the first page load.
                    commentViewModel.makeCommentsForDisplay(isFromFirstPage = false)
                }
            }
        }
    }
}

@Composable
fun PhotoCommentScreenContentLayout(
    props: PhotoCommentLayoutProps
) {

    taggedLog("PhotoCommentScreenContentLayout")
    val coroutineScope = rememberCoroutineScope()
    // The local must hold a LocalPhotoDownloadActionProps; any other value makes this cast throw.
    val downloadActionProps =
        PhotoUILocals.photoUIEventAlt.current as LocalPhotoDownloadActionProps

    val lazyListState = rememberLazyListState()

    val statePhotoComment = props.statePhotoComment

    // Each LaunchedEffect here cancels and restarts its block when its key changes; this one runs
    // once per photoId.
    LaunchedEffect(key1 = props.photoId) {
        ProfileTapEffect(props = props)
    }

    LaunchedEffect(key1 = statePhotoComment.currentPhoto) {
        CommentEventEffect(props = props)
    }

    // With two keys, a new forceScrollKey repeats the scroll even when the target index is
    // unchanged.
    LaunchedEffect(
        key1 = statePhotoComment.targetCommentIndex,
        key2 = statePhotoComment.forceScrollKey
    ) {
        ScrollToLatestComment(
            props = props,
            lazyListState = lazyListState
        )
    }

    LaunchedEffect(statePhotoComment.isFirstPageLoaded) {
        ShowResultEffect(props = props)
    }

    // Runs on first composition and again each time isPhotoNotFound changes.
    LaunchedEffect(statePhotoComment.isPhotoNotFound) {
        ConditionalLaunchEffect(
            props = props,
            coroutineScope = coroutineScope
        )
    }

    val gotoTarget = GotoTargetProfileLambda(
        props,
        coroutineScope
    )

    // The comment list sits in the bottom bar slot while the photo content fills the main body.
    BaseLayout(
        mainBody = {
            PhotoCommentContentLambda(
                props = props,
                gotoTarget = gotoTarget,
                downloadActionProps = downloadActionProps
            )
        },
        bottomBar = {
            CommentListLambda(
                props = props,
                lazyListState = lazyListState
            )
        }
    )

}
