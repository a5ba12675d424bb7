/*
 * Posts a comment or reply on a photo, unless the current user is blocked from public or the
 * photo's sender is blocked; in that case it launches CanCommentCoroutine in the view model's
 * scope and shows a warning instead. Without a current user it returns at once and does nothing.
 * Otherwise it tracks a "Comment" event, sends the text through the photo use case and collects
 * the resulting flow. Each success hands off to addCommentSuccess, which runs
 * CommentAnalyticsCoroutine in the scope given to invoke.
 */
package app.timeline.viewmodel

import logging.AppLogger.log

import androidx.lifecycle.viewModelScope
import app.tracking.AnalyticsEventFactory
import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.isBlockedFromPublic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddCommentCoroutine(private val viewModel: PhotoCommentViewModel, private val photo: Photo, private val text: String, private val comment: Comment?) : CoroutineLogic<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        val currentUser = getUser2() ?: return@with
        // Check if current user is blocked from public OR photo sender is blocked
        val isCurrentUserBlocked = currentUser.isBlockedFromPublic()
        val photoSenderId = photo.senderId
        val isPhotoSenderBlocked = userBlockedObserver.isBlocked(photoSenderId)

        // Either block is enough to stop the post, so no analytics event or network call happens
        // here.
        if (isCurrentUserBlocked || isPhotoSenderBlocked) {
            viewModelScope.launch { CanCommentCoroutine(this@with).invoke(this) }
            showWarning()
        } else {
            log("PhotoCommentVM", "Add comment: ${text}")
            // A non-null comment is the one being answered, so the event's "Comment type" is
            // "Reply"; with null it is "New".
            val isReply = comment != null
            val properties = AnalyticsEventFactory.createPhotoEvent(photo).apply {
                put("Comment type", if (isReply) "Reply" else "New")
            }
            AnalyticsTracker.track("Comment", properties, null)
            // Every response the flow emits goes through processResponseWithDefaults, and only its
            // success path calls addCommentSuccess.
            getPhotoUseCase().addComment(photo, text, getUser2()!!, comment).collect {
                processResponseWithDefaults(it, {
                    addCommentSuccess(scope = scope, comment = comment, photo = photo, viewModel = this@with)
                })
            }
        }
    }
}

/** After a comment is added: scroll to it, log it and end the reply. */
fun addCommentSuccess(scope: CoroutineScope, comment: Comment?, photo: Photo, viewModel: PhotoCommentViewModel) {
    // The follow-up is started as its own child coroutine of the caller's scope instead of running
    // inside the success callback.
    scope.launch { CommentAnalyticsCoroutine(photo, comment, viewModel)(this) }
}
