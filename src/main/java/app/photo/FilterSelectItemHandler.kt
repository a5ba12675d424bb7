package app.photo

import app.profile.viewmodel.TimelineViewModel
import com.jalvivio.belrara.constants.ProfileImageFilterType

/**
 * Forwards the chosen filter to the timeline effect as SetFilterSendToType.
 */
class FilterSelectItemHandler(
    private val state: ProfileState
): (ProfileImageFilterType) -> Unit{
    /**
     * timelineEffect is called on every selection so the current handler receives the event.
     */
    override fun invoke(selectedFilter: ProfileImageFilterType) {
        state.timelineEffect().onEvent(TimelineViewModel.TimelineEvent.SetFilterSendToType(selectedFilter))
    }
}
