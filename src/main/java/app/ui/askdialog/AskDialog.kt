/*
 * Wires a title, an optional description and a button list into AlertDialog's slots.
 */
package app.ui.askdialog

import androidx.compose.runtime.Composable
import com.jalvivio.belrara.constants.AppMessageType

/**
 * The app's question dialog: a title, a description and a list of buttons. Closing it by any
 * way calls onDismissRequest; callBackDismiss runs only when it is dismissed without a button.
 */
@Composable
fun AskDialog(
    isShow: Boolean,
    onDismissRequest: () -> Unit,
    callBackDismiss: () -> Unit = {},
    title: String,
    description: String = "",
    messageType: AppMessageType = AppMessageType.SUCCESS,
    buttons: List<ButtonConfig>,
) {
    // Only false reaches onDismissRequest; true is ignored, so whether the dialog shows stays
    // under the caller's isShow.
    val setShowDialog: (Boolean) -> Unit = { if (!it) onDismissRequest() }
    // The description slot is null for an empty description, so AskDescription is not composed for
    // it.
    AlertDialog(
        shouldBeShown = isShow,
        setShowDialog = setShowDialog,
        onDismiss = callBackDismiss,
        firstCustomButton = { AskTitle(title) },
        secondCustomButton = if (description.isEmpty()) null else ({ AskDescription(description, messageType) }),
        buttons = { ButtonList(buttons, setShowDialog) },
    )
}
