package circle.viewmodel

import com.jalvivio.belrara.R
import kotlinx.coroutines.flow.update

/**
 * Loads the stored circle whose id matches widgetId into the form state, or shows a dismissable
 * error when no circle has that id.
 */
class LoadWidgetConfigCoroutine(
    private val viewModel: TargetCustomizeWidgetViewModel,
    private val widgetId: String
) {
    suspend fun run() {
        // The form is marked valid while loading and set back to invalid only after a circle is
        // not found.
        viewModel.setFormValid(true)
        val circleState = viewModel.circlesObserver.itemsState.value
        // Searches only circles already held by circlesObserver; it does not fetch anything new.
        val circle = circleState.items.find { it.id == widgetId }
        
        if (circle != null) {
            // Form validity and the existing widget id keep their current values
            viewModel.mutableState.update { currentState ->
                currentState.copy(
                    circleConfigName = circle.widgetName,
                    circleConfigFromType = circle.fromType,
                    displayedCircleFriends = viewModel.userFriendsObserver.getFriends().filter { circle.friendIds.contains(it.id) },
                    circleSelectedFriendData = viewModel.userFriendsObserver.getFriends().filter { circle.friendIds.contains(it.id) }
                )
            }
        } else {
            viewModel.setFormValid(false)
            logging.AppLogger.d("TargetCustomizeWidgetViewModel", "loadUserProfile NOT FOUND")
            viewModel.showError(viewModel.appContext.getString(R.string.something_went_wrong_please_try_again), true)
        }
    }
}
