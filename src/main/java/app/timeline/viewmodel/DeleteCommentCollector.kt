/*
 * Receives each Response the delete-comment flow emits and passes it to the view model's default
 * handling with this comment's logger.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Comment
import kotlinx.coroutines.flow.FlowCollector

class DeleteCommentCollector(
    private val viewModel: PhotoCommentViewModel,
    private val comment: Comment,
) : FlowCollector<Response<Boolean>> {
    override suspend fun emit(value: Response<Boolean>) {
        viewModel.processResponseWithDefaults(value, CommentDeletedLogger(comment))
    }
}
