/*
 * Builds a lazy list item lambda that draws one comment through CommentViews and passes the screen
 * props' uiEffect along so the item can emit its events.
 */
package photo.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvivio.belrara.data.model.Comment

fun CommentItemLambda(comment: Comment, viewModel: PhotoCommentScreenContentUIProps): @Composable LazyItemScope.() -> Unit = {
    CommentViews.renderCommentItem(
        uiProps = CommentItemUiProps(comment = comment, uiEffect = viewModel.uiEffect)
    )
}
