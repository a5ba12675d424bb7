/*
 * Carries everything PhotoCommentScreenContent reads: the photo, its parent comments, loading
 * flag, load-more callback, reply target, shared list state, focus requester and an effect-channel
 * supplier for the input form.
 */
package photo.comment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import app.timeline.viewmodel.PhotoCommentViewModel
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.Photo

data class PhotoCommentScreenContentUIProps(
    val focusRequester: FocusRequester,
    val currentPhoto: Photo,
    val comments: List<Comment>,
    val isLoading: Boolean,
    val onLoadMore: () -> Unit,
    val replyingComment: Comment?,
    val listState: LazyListState,
    val uiEffect: () -> PhotoCommentViewModel.UiEffectChannel
)
