/*
 * Shows an alert dialog of comment actions for the signed-in user and routes each button tap to
 * the view model that handles it. ShowCommentActionSheet renders nothing when getUser2 returns
 * null. Otherwise CommentActionButtons chooses which buttons to show by comparing the user's id
 * with the comment's senderId, and reports every tap through one callback. That callback returns
 * early when hasNetworkConnection2 is false. Delete launches DeleteCommentCoroutine in the view
 * model's scope, report opens a CommentActionsSheet through BottomSheetViewModel, and block emits
 * ShowUserOptionsEvent through FriendItemViewModel.
 */
package app.comment.ui

import app.util.logD
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.friend.viewmodel.FriendItemViewModel
import app.friend.viewmodel.FriendItemViewModel.ViewEvent.ShowUserOptionsEvent
import sheet.ActionSheetViewModel
import sheet.BottomSheetViewModel
import app.timeline.viewmodel.DeleteCommentCoroutine
import app.timeline.viewmodel.PhotoCommentViewModel
import app.timeline.viewmodel.PhotoCommentViewModel.UiEvent
import app.ui.ActionButtons
import app.ui.ButtonStyle
import app.ui.DialogComponents
import app.util.taggedLog
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.canDelete
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photo.action.PhotoAction
import photo.action.PhotoActionMarker
import sheet.SheetDestination

/**
 * Each view model defaults to a Hilt instance, but callers may pass their own; onDismiss is wired
 * only to the dialog's cancel, not to any action button.
 */
@Composable
fun ShowCommentActionSheet(
    comment: Comment,
    onDismiss: () -> Unit,
    viewModel: PhotoCommentViewModel = hiltViewModel(),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel(),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
    friendItemViewModel: FriendItemViewModel = hiltViewModel()
) {
    val DEFAULT_TAG = "ActionSheetComment"
    val LOG_SOURCE = "With PhotoCommentViewModel-"
    taggedLog("ActionSheetComment")
    // Logging the hash codes shows which view model instances this sheet received.
    logD(DEFAULT_TAG, LOG_SOURCE + viewModel.hashCode())
    logD(DEFAULT_TAG, "With ActionSheetViewModel-" + actionSheetViewModel.hashCode())
    // When no user is returned, the whole dialog is skipped and nothing is drawn.
    val currentUser = viewModel.getUser2()
    currentUser?.let { user ->
        val title = stringResource(id = 2131886115)
        val message = stringResource(id = 2131886243)
        DialogComponents.AlertDialog(
            title = title,
            message = message,
            actionButtons = {
                CommentActionButtons(
                    comment = comment,
                    user = user,
                    onRemoveComment = { event ->
                        if (!viewModel.hasNetworkConnection2()) return@CommentActionButtons
                        when (event) {
                            is UiEvent.DeleteComment -> {
                                val targetComment = event.comment
                                if (viewModel.hasNetworkConnection2()) {
                                    val user2 = viewModel.getUser2()
                                    // The user is read again here, and deletion goes ahead only
                                    // when canDelete allows it for that user.
                                    if (user2 != null && targetComment.canDelete(user2)) {
                                        // The coroutine runs on Dispatchers.IO in viewModelScope,
                                        // so it is tied to the view model rather than to this
                                        // composable.
                                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                                            DeleteCommentCoroutine(viewModel, targetComment).run()
                                        }
                                    }
                                }
                            }
                            is UiEvent.OpenReportCommentSheet -> {
                                // The sheet's callback updates the parent comment's time, removes
                                // the comment from the view model's dictionary, and then rebuilds
                                // the displayed list, in that order.
                                val actionSheet = SheetDestination.CommentActionsSheet(
                                    comment = event.comment,
                                    onFastLocalRemoveCommentFromList = {
                                        viewModel.updateParentCommentTime(comment)
                                        viewModel.removeFromCommentDict(comment)
                                        viewModel.makeCommentsForDisplay(false)
                                    }
                                )
                                bottomSheetViewModel.show(actionSheet, true)
                            }
                            is UiEvent.AskBlockUserFromComment -> {
                                // The friend view model receives the comment's sender wrapped in a
                                // ShowUserOptionsEvent.
                                friendItemViewModel.emitEvent2(
                                    event = ShowUserOptionsEvent(event.user),
                                    logMessage = ""
                                )
                            }
                            else -> {}
                        }
                    }
                )
            },
            onCancel = onDismiss
        )
    }
}

/**
 * With no callback given, the shared no-op handler makes every tap do nothing.
 */
@Composable
fun CommentActionButtons(
    comment: Comment,
    user: User,
    onRemoveComment: (PhotoActionMarker) -> Unit = NoOpEventHandler.Instance
) {
    // The two id checks are exact opposites, so the groups never appear together: matching ids
    // show only Delete, and differing ids show only Report and Block.
    val currentUser = user

    // Delete button (only for the comment author)
    if (currentUser.id == comment.senderId) {
        ActionButtons.Divider()
        ActionButtons.ActionButton(
            title = stringResource(id = 2131886306),
            onClick = {
                onRemoveComment(UiEvent.DeleteComment(comment))
            },
            buttonType = ButtonStyle.DESTRUCTIVE
        )
    }

    // Report and Block buttons (only for other users' comments)
    if (currentUser.id != comment.senderId) {
        ActionButtons.Divider()
        ActionButtons.ActionButton(
            title = stringResource(id = 2131886669),
            onClick = {
                onRemoveComment(UiEvent.OpenReportCommentSheet(comment))
            },
            buttonType = ButtonStyle.DEFAULT
        )

        ActionButtons.Divider()
        // The sender is built as a User from the comment's own sender id, name and image fields.
        ActionButtons.ActionButton(
            title = stringResource(id = 2131886222),
            onClick = {
                onRemoveComment(UiEvent.AskBlockUserFromComment(User(id = comment.senderId, displayName = comment.senderName, photoURL = comment.senderImage)))
            },
            buttonType = ButtonStyle.DESTRUCTIVE
        )
    }
}
