/*
 * Coordinates comment deletion by raising loading, then draining the use case's delete flow into a
 * collector bound to the same comment.
 */
package app.timeline.viewmodel

import logging.AppLogger as PLLogger

import com.jalvivio.belrara.data.model.Comment

/**
 * Coroutine that deletes a comment and processes the response.
 */
class DeleteCommentCoroutine(
    private val viewModel: PhotoCommentViewModel,
    private val comment: Comment,
) {
    suspend fun run() {
        viewModel.emitLoadingState(true)
        PLLogger.d("PhotoCommentVM", "Delete comment: ${comment.id}")
        // Every emitted response is handed to DeleteCommentCollector.
        viewModel.getPhotoUseCase()
            .deleteComment(comment)
            .collect(DeleteCommentCollector(viewModel, comment))
    }
}
