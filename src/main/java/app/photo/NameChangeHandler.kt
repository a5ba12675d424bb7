/*
 * Forwards each received string unchanged as a ClickGridItem timeline event on the state's
 * photo/video effect channel.
 */
package app.photo

import app.profile.viewmodel.MyProfileTimeLineBaseViewModel

class NameChangeHandler(
    private val state: MyProfileScreenContentUIProps
): (String) -> Unit{
    override fun invoke(it: String) {
        state.photoVideoUiEffect().emit(MyProfileTimeLineBaseViewModel.TimelineEvent.ClickGridItem(it))
    }
}
