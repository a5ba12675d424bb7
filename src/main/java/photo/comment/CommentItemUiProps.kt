/*
 * Built once per comment row; isChild is worked out from the comment on every read and is not
 * stored.
 */
package photo.comment

import app.timeline.viewmodel.PhotoCommentViewModel
import com.jalvivio.belrara.data.model.Comment

/**
 * One comment row: the comment and the channel its taps are sent to. A reply (a comment with a
 * parent) is drawn with a smaller avatar.
 */
class CommentItemUiProps(
    val comment: Comment,
    val uiEffect: () -> PhotoCommentViewModel.UiEffectChannel,
) {
    /**
     * A null parentId and an empty one both mean a top-level comment.
     */
    val isChild: Boolean get() = !comment.parentId.isNullOrEmpty()
}
