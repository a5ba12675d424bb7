/*
 * Groups the inputs for the comment screen layout: photo id, back action, focus requester,
 * view-model state and an effect-channel supplier.
 */
package photo.comment

import androidx.compose.ui.focus.FocusRequester
import app.timeline.viewmodel.PhotoCommentViewModel

data class PhotoCommentScreenContentLayoutUIProps(
    val photoId: String,
    val onBack: () -> Unit,
    val focusRequester: FocusRequester,
    val statePhotoComment: PhotoCommentViewModel.State,
    val uiEffect: () -> PhotoCommentViewModel.UiEffectChannel,
)
