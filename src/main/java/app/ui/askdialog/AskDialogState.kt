package app.ui.askdialog

import com.jalvivio.belrara.constants.AppMessageType

/**
 * What the app-wide AskDialog shows; the default state is a hidden dialog.
 */
data class AskDialogState(
    val isShow: Boolean = false,
    val title: String = "",
    val description: String = "",
    val buttons: List<ButtonConfig> = emptyList(),
    val onDismissDialog: () -> Unit = {},
    val messageType: AppMessageType = AppMessageType.SUCCESS,
)
