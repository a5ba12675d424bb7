package app.photo

import app.profile.viewmodel.TimelineViewModel

/**
 * Sends the given string to the timeline as a ClickGridItem event.
 */
class NameChangeHandler(
    private val state: ProfileState
): (String) -> Unit{
    override fun invoke(it: String) {
        state.timelineEffect().onEvent(TimelineViewModel.TimelineEvent.ClickGridItem(it))
    }
}
