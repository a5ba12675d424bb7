package photo.comment

import androidx.compose.ui.focus.FocusRequester
import app.timeline.viewmodel.PhotoCommentViewModel

/**
 * What the comment screen layout is drawn from: the photo, the comment state, the channel that
 * takes the screen's events, back navigation and the focus of the comment input.
 */
class PhotoCommentLayoutProps(
    @JvmField val photoId: String,
    @JvmField val onBack: () -> Unit,
    @JvmField val focusRequester: FocusRequester,
    @JvmField val statePhotoComment: PhotoCommentViewModel.State,
    @JvmField val uiEffect: () -> PhotoCommentViewModel.UiEffectChannel,
)
