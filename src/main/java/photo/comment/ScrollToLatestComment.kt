/*
 * Animates the comment list to the item after targetCommentIndex; index 2 scrolls to item 3.
 */
package photo.comment

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToLatestComment(
    props: PhotoCommentLayoutProps,
    lazyListState: LazyListState
) {
    val statePhotoComment = props.statePhotoComment
    statePhotoComment.targetCommentIndex!!.let {
        lazyListState.animateScrollToItem(it + 1)
    }
}
