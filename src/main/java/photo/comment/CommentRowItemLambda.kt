/*
 * Builds a lazy list item lambda that draws a comment with the same CommentItemUiProps as
 * CommentItemLambda, but indented 40 dp inside a Row whose placement is animated when the list
 * layout changes.
 */
package photo.comment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.data.model.Comment

/**
 * The opt-in is needed because animateItemPlacement is an experimental foundation API; it animates
 * this item's moves within the lazy list, which requires the list's items to have keys.
 */
@OptIn(ExperimentalFoundationApi::class)
fun CommentRowItemLambda(comment: Comment, viewModel: PhotoCommentScreenContentUIProps): @Composable LazyItemScope.() -> Unit = {
    Row(
        Modifier
            .padding(start = 40.dp)
            .animateItemPlacement()
    ) {
        CommentViews.renderCommentItem(
            uiProps = CommentItemUiProps(
                comment = comment, uiEffect = viewModel.uiEffect
            )
        )
    }
}
