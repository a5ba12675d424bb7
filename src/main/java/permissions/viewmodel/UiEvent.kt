/*
 * Defines the closed set of events the view models emit for the screen: messages, loading toggles,
 * an ask-notification dialog request and configurable dialogs. ShowDialog defaults to an empty
 * description, success styling and a no-op dismiss.
 */
package permissions.viewmodel

import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.constants.AppMessageType

sealed class UiEvent {
    class ShowMessage(
        val message: String
    ) : UiEvent()

    class LoadingState(
        val isLoading: Boolean
    ) : UiEvent()

    data object ShowAskNotificationDialog : UiEvent()

    class ShowDialog(
        val title: String,
        val description: String = "",
        val buttons: List<ButtonConfig>,
        val messageType: AppMessageType = AppMessageType.SUCCESS,
        val onDismissDialog: () -> Unit = {}
    ) : UiEvent()
}
