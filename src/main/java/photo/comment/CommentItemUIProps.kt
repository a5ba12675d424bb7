/*
 * Per-comment display props: the comment itself, whether it is shown as a child (false by
 * default), and a lambda that returns the view model's effect channel when called.
 */
package photo.comment

import com.jalvivio.belrara.data.model.Comment
import app.timeline.viewmodel.PhotoCommentViewModel

data class CommentItemUIProps(
    val comment: Comment,
    val isChild: Boolean = false,
    val uiEffect: () -> PhotoCommentViewModel.UiEffectChannel
)
