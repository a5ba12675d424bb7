/*
 * Acts as a (String) -> Unit callback that emits each received string as a ClickGridItem event on
 * the photo/video timeline.
 */
package app.photo

import app.profile.viewmodel.MyProfileTimeLineBaseViewModel

internal class SearchQueryHandler (private val uiState: MyProfileScreenContentUIProps) :(String)->Unit {
    override operator fun invoke(query:String) {
        uiState.photoVideoUiEffect().emit( MyProfileTimeLineBaseViewModel.TimelineEvent.ClickGridItem(query))

    }
}
