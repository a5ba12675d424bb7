package app.photo

import app.profile.viewmodel.TimelineViewModel
import com.jalvivio.belrara.constants.ProfileImageFilterType

/**
 * Like FilterSelectItemHandler, but sends the selection to the avatar effect, not the timeline.
 */
class AvatarFilterHandler(
    private val state: ProfileState
): (ProfileImageFilterType) -> Unit{
    override fun invoke(selectedFilter: ProfileImageFilterType) {
        state.avatarEffect().onEvent(TimelineViewModel.TimelineEvent.SetFilterSendToType(selectedFilter))
    }
}
