/*
 * Turns a stream of document add, modify and remove events into updates of the view model's
 * comment dictionary, rebuilding the displayed comments after each change. Each event document is
 * converted with FirebaseHelpers.toComment, and a null result is dropped without touching any
 * state. Any other event kind is ignored.
 */
package app.timeline.viewmodel

import app.helpers.FirebaseHelpers
import com.google.firebase.firestore.DocumentSnapshot
import com.jalvivio.belrara.constants.ResourceListener
import kotlinx.coroutines.flow.FlowCollector

class CommentListenerCollector(
    private val viewModel: PhotoCommentViewModel, prefix: String
) : FlowCollector<ResourceListener<DocumentSnapshot>> {
    override suspend fun emit(value: ResourceListener<DocumentSnapshot>) {
        when (value) {
            is ResourceListener.Added -> {
                val data = value.data
                // Skip documents that are already known
                val comment = viewModel.state.value.photoCommentDict[data.id]
                // An added document whose id already has an entry is skipped, so a repeated add
                // event causes no second rebuild.
                if (comment == null) {
                    FirebaseHelpers.toComment(data)?.let {
                        viewModel.onCommentUpdated(it)
                        viewModel.makeCommentsForDisplay(false)
                    }
                }
            }

            is ResourceListener.Modified -> FirebaseHelpers.toComment(value.data)?.let {
                viewModel.onCommentUpdated(it)
                viewModel.makeCommentsForDisplay(false)
            }


            is ResourceListener.Removed -> FirebaseHelpers.toComment(value.data)
                ?.let { comment ->
                    viewModel.removeFromCommentDict(comment)
                    viewModel.makeCommentsForDisplay(false)
                }

            else -> {}
        }
    }
}
