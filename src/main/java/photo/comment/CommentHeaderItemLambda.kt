/*
 * Wraps PhotoCommentScreenPhotoSection for the given state as the content lambda of a lazy list
 * item.
 */
package photo.comment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun CommentHeaderItemLambda(state: PhotoCommentScreenPhotoSectionUIProps): @Composable LazyItemScope.() -> Unit = {
    PhotoCommentScreenPhotoSection(state)
}
