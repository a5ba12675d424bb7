package photo.comment

import permissions.viewmodel.UiEvent
import kotlinx.coroutines.delay

/**
 * Waits one second, then asks the confirm-dialog controller to show the notification prompt. It
 * suspends, so cancellation during the delay skips the prompt.
 */
suspend fun sendCommentCoroutine(commentInputViewModel: CommentInputViewModel) {
    // Short pause after the send button is clicked
    delay(1000)

    commentInputViewModel.confirmDialogController.send(UiEvent.ShowAskNotificationDialog)
}
