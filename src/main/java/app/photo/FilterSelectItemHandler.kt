/*
 * Emits a SetFilterSendToType timeline event for the picked filter on the photo/video effect
 * channel, so picker choices flow back as events.
 */
package app.photo

import app.profile.viewmodel.MyProfileTimeLineBaseViewModel
import com.jalvivio.belrara.constants.ProfileImageFilterType

class FilterSelectItemHandler(
    private val state: MyProfileScreenContentUIProps
): (ProfileImageFilterType) -> Unit{
    override fun invoke(selectedFilter: ProfileImageFilterType) {
        state.photoVideoUiEffect().emit(MyProfileTimeLineBaseViewModel.TimelineEvent.SetFilterSendToType(selectedFilter))
    }
}
