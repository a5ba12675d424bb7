/*
 * After a 1.5-second delay, sets the app-state flag that shows the widget-adding guidance.
 */
package sharephoto

import kotlinx.coroutines.delay

class ShowHowToAddWidgetCoroutine(
    private val viewModel: SharePhotoScreenViewModel
) {
    suspend fun invoke() {
        delay(1500L)
        viewModel.appState.setShouldShowHowToAddWidget(true)
    }

}
