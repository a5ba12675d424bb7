/*
 * Waits one second, then sets the app state flag to show how to add the widget.
 */
package friendsearch

import kotlinx.coroutines.delay

class ShowHowToAddWidgetContinuation(
    private val viewModel: FriendSearchContactViewModel
) {
    suspend operator fun invoke() {
        delay(1000)
        viewModel.appState.setShouldShowHowToAddWidget(true)
    }
}
