/*
 * Turns a chosen profile image filter into a SetFilterSendToType timeline event and emits it
 * through the state's realUiEffect channel.
 */
package app.photo

import app.profile.viewmodel.MyProfileTimeLineBaseViewModel
import com.jalvivio.belrara.constants.ProfileImageFilterType

class AvatarFilterHandler(
    private val state: MyProfileScreenContentUIProps
): (ProfileImageFilterType) -> Unit{
    override fun invoke(selectedFilter: ProfileImageFilterType) {
        state.realUiEffect().emit(MyProfileTimeLineBaseViewModel.TimelineEvent.SetFilterSendToType(selectedFilter))
    }
}
