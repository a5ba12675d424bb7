/*
 * Callback handed to the delete response handling; when invoked it writes a debug line naming the
 * deleted comment's id.
 */
package app.timeline.viewmodel

import logging.AppLogger as PLLogger

import com.jalvivio.belrara.data.model.Comment

class CommentDeletedLogger(private val comment: Comment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        PLLogger.d("PhotoCommentVM", "Comment ${comment.id} is deleted")
    }
}
