/*
 * Handles one UI event by reading the userId of a UserSelected event. It then suspends while the
 * view model loads that profile.
 */
package targetuser

import app.targetuser.TargetUserViewModel

class ScreenEventsCollector(
    private val viewModel: TargetUserViewModel,
    private val event: TargetUserViewModel.UiEvent
) {
    suspend fun invoke() {
        // Any event that is not UserSelected fails this cast.
        val selectedUserId = (event as TargetUserViewModel.UiEvent.UserSelected).userId
        viewModel.loadUserProfile(selectedUserId)
    }

}
