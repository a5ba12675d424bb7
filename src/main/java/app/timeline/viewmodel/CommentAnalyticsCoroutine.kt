/*
 * Runs after a comment has been posted: it scrolls the comment list, sends an AppsFlyer event and
 * clears the reply target. A null comment means a new top-level comment, so it scrolls with an
 * empty id and no animation and logs COMMENTED_PHOTO. A reply instead scrolls to the answered
 * comment's id with the bottom scroll type and logs REPLIED_COMMENT.
 */
package app.timeline.viewmodel

import logging.AppLogger.log

import app.appsflyer.AppsFlyerEventListener
import com.appsflyer.AppsFlyerLib
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.CoroutineScope

class CommentAnalyticsCoroutine(private val photo: Photo, private val comment: Comment?, private val viewModel: PhotoCommentViewModel) : CoroutineLogic<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        log("PhotoCommentVM", "CommentPhoto ${photo.id}")
        if (comment == null) {
            scrollToComment(scrollTo = "", animate = false)
            AppsFlyerLib.getInstance().logEvent(getContext(), "COMMENTED_PHOTO", null, AppsFlyerEventListener("COMMENTED_PHOTO"))
        } else {
            scrollToComment(scrollTo = comment.id, animate = true)
            AppsFlyerLib.getInstance().logEvent(getContext(), "REPLIED_COMMENT", null, AppsFlyerEventListener("REPLIED_COMMENT"))
        }
        // This runs in both branches, so a later comment is not sent as a reply to the same
        // comment.
        setReplyingComment(null)
    }
}

/** An animated scroll goes to the end of the comment's thread. */
private fun PhotoCommentViewModel.scrollToComment(scrollTo: String, animate: Boolean) =
    scrollToComment(commentId = scrollTo, isBottomScrollType = animate)
