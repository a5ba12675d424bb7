/*
 * Builds a bottom action sheet for one photo or video and sends each tapped action to a handler.
 * ActionSheetPhoto works out once whether the current user owns the photo, wraps PhotoActions in
 * an ActionRow, and supplies its onEvent callback. PhotoActions only chooses which buttons to show
 * and emits PhotoAction events. ActionSheetPhoto handles an event only when
 * timelineViewModel.hasNetworkConnection2() is true: report and shared events open another sheet,
 * BackPressed and Retry call the download and hide callbacks, and every other event goes to
 * followingViewModel.
 */
package app.comment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.drawingtools.CurrentFirebaseUserLocals
import app.drawingtools.LocalCurrentFirebaseUserProps
import app.timeline.viewmodel.FollowingTimelineViewModel
import app.timeline.viewmodel.TimelineListLayoutViewModel
import app.ui.ActionButtons.ActionButton
import app.ui.ActionRow
import app.ui.ButtonStyle
import app.ui.ActionButtons.Divider
import app.util.taggedLog
import sheet.BottomSheetViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.isOwner
import com.jalvivio.belrara.data.model.isSendTOSpecific
import com.jalvivio.belrara.data.model.isVideo
import kotlinx.coroutines.launch
import permissions.viewmodel.PermissionsViewModel
import photo.action.PhotoAction
import sheet.SheetDestination

@Composable
fun ActionSheetPhoto(
    photo: Photo,
    canHide: Boolean,
    onClickDownloadPhoto: () -> Unit,
    onCLickHidePhoto: () -> Unit,
    onDismiss: () -> Unit,
    // Resolved with the activity (LocalContext) as ViewModelStoreOwner
    timelineViewModel: TimelineListLayoutViewModel = run {
        // Composition fails here if LocalContext is not itself a ViewModelStoreOwner, for example
        // when it is a ContextWrapper around the activity.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<TimelineListLayoutViewModel>? = null
        // CompositionLocalProvider runs its content inline, so viewModel() sees the activity as
        // owner. The instance leaves the lambda through the captured var, and runCatching holds
        // any failure until getOrThrow rethrows it outside the provider.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<TimelineListLayoutViewModel>() }
        }
        // The provider body has already run, so result is set; the !! only satisfies the nullable
        // declaration.
        result!!.getOrThrow()
    },
    // Resolved with the activity (LocalContext) as ViewModelStoreOwner
    followingViewModel: FollowingTimelineViewModel = run {
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<FollowingTimelineViewModel>? = null
        // Same activity-scoped lookup as above, for the view model that takes every event not
        // handled in the when below.
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<FollowingTimelineViewModel>() }
        }
        result!!.getOrThrow()
    },
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel()
) {

    taggedLog("ActionSheetPhoto")
    val user = CurrentFirebaseUserLocals.currentFirebaseUser.current
    // The cast assumes the provided user is a LocalCurrentFirebaseUserProps and throws
    // ClassCastException otherwise. remember has no keys, so ownership is computed once and is not
    // recomputed if a different photo or user reaches this call site.
    val isOwnerPhoto = remember { photo.isOwner((user as LocalCurrentFirebaseUserProps).userId) }

    ActionRow(
        headerText = stringResource(R.string.add_comment),
        headerSubtext = stringResource(R.string.hide_what_they_see),
        content = {
            PhotoActions(
                photo = photo,
                canHide = canHide,
                isOwner = isOwnerPhoto,
                onEvent = { event: PhotoAction ->
                    if (timelineViewModel.hasNetworkConnection2()) {
                        // PhotoActions emits BackPressed for download and Retry for hide, so those
                        // two map to the caller's callbacks. Both sheets opened here pass refresh
                        // = true.
                        when (event) {
                            is PhotoAction.OpenReportSheet -> {
                                bottomSheetViewModel.show(
                                    SheetDestination.PhotoSheet(photo),
                                    refresh = true
                                )
                            }

                            is PhotoAction.OpenSharedSheet -> {
                                bottomSheetViewModel.show(
                                    SheetDestination.PhotoDetailSheet(photo),
                                    refresh = true
                                )
                            }

                            is PhotoAction.BackPressed -> {
                                onClickDownloadPhoto()
                            }

                            is PhotoAction.Retry -> {
                                onCLickHidePhoto()
                            }

                            else -> {
                                // Delete, emitted only for owned photos, lands here along with any
                                // other PhotoAction subtype.
                                followingViewModel.handleEvent(event)
                            }
                        }
                    }
                }
            )
        },
        onDismiss = onDismiss
    )
}

/**
 * Lays out the buttons by ownership: download always comes first. Owners then get an optional
 * who-sees button and Delete, and everyone else gets an optional hide button and Report. Buttons
 * only emit events; with the default onEvent nothing happens.
 */
@Composable
fun PhotoActions(
    photo: Photo,
    canHide:Boolean,
    isOwner:Boolean,
    onEvent: (PhotoAction) -> Unit = {},
    permissionsViewModel: PermissionsViewModel = hiltViewModel(),
    // Resolved with the activity (LocalContext) as ViewModelStoreOwner
    timelineViewModel: TimelineListLayoutViewModel = run {
        // Must resolve to the same activity-scoped instance as in ActionSheetPhoto, since
        // the download goes through that screen's onEvent handler.
        val owner = LocalContext.current as? ViewModelStoreOwner
            ?: throw IllegalStateException("Current context is not a viewModelStoreOwner.")
        var result: Result<TimelineListLayoutViewModel>? = null
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            result = runCatching { viewModel<TimelineListLayoutViewModel>() }
        }
        result!!.getOrThrow()
    }
) {

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Runs only after storage permission is granted. The download event is launched in this
    // composable's coroutine scope, which is cancelled if PhotoActions leaves the composition.
    val downloadMedia: () -> Unit = {
        scope.launch {
            onEvent(PhotoAction.BackPressed)
        }
    }

    Divider()
    // Always show download option
    ActionButton(
        text = if (photo.isVideo()) {
            stringResource(R.string.download_video)
        } else {
            stringResource(R.string.download_photo)
        },
        onClick = {
            permissionsViewModel.requestStoragePermission(onGranted = downloadMedia)
        }
    )
    Divider()

    // isOwner comes from the caller, so owners never see hide or report, and non-owners never see
    // delete.
    if (isOwner) {
        // Show "Send To Specific Users" option if it's their photo&if it's sent to specific users
        if (photo.isSendTOSpecific()) {
            // Shown only when the user owns the photo and isSendTOSpecific() is true.
            ActionButton(
                text = stringResource(R.string.who_sees_photo),
                onClick = {
                    onEvent(PhotoAction.OpenSharedSheet(photo))
                }
            )
            // This divider is drawn only with the conditional button, so Delete never gets a
            // doubled divider above it.
            Divider()
        }
        // Show "Delete" for owned photos
        ActionButton(
            text = stringResource(R.string.delete),
            style = ButtonStyle.DESTRUCTIVE,
            onClick = {
                onEvent(PhotoAction.Delete(photo.id, photo.challengeId))
            }
        )
    } else {
        // Show "Hide" option for photos/videos created by other people, if canHide is true
        if (canHide) {
            // Hide is sent as PhotoAction.Retry, which ActionSheetPhoto maps to onCLickHidePhoto.
            ActionButton(
                text = stringResource(R.string.stop_seeing_this),
                style = ButtonStyle.DESTRUCTIVE,
                onClick = {
                    onEvent(PhotoAction.Retry)
                }
            )
            // This divider goes with the hide button, so when canHide is false Report follows the
            // download divider directly.
            Divider()
        }
        // Show "Report as Inappropriate" option
        ActionButton(
            text = stringResource(R.string.report_as_inappropriate),
            style = ButtonStyle.DESTRUCTIVE,
            onClick = {
                onEvent(PhotoAction.OpenReportSheet(photo))
            }
        )
    }
}
