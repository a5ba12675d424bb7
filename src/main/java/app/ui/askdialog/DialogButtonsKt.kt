/*
 * Provides dialog buttons that wrap TextButton and, after the caller's onClick, hide the dialog
 * through the same setShowDialog callback AlertDialog takes. ShowDialogButton can keep the dialog
 * shown, while DismissibleDialogButton always hides it and adds a divider.
 */
package app.ui.askdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.ActionButtons
import app.ui.ButtonStyle
import app.ui.button.TextButton

/**
 * Forwards to TextButton unchanged; by default the click does nothing and the style is
 * ButtonStyle.DEFAULT.
 */
@Composable
fun DialogTextButton(
    text: String,
    onClick: () -> Unit = {},
    style: ButtonStyle = ButtonStyle.DEFAULT,
) {
    TextButton(text, onClick, style)
}

/**
 * Clicking runs onClick first and then hides the dialog, but only when shouldKeepShow is false;
 * with it true the dialog stays shown.
 */
@Composable
fun ShowDialogButton(
    modifier: Modifier = Modifier,
    setShowDialog: (Boolean) -> Unit,
    text: String,
    onClick: () -> Unit,
    role: ButtonStyle,
    shouldKeepShow: Boolean = false
) {
    // The button aligns to the start edge of whatever space the modifier gives.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        DialogTextButton(
            text = text,
            onClick = {
                onClick()
                // The dialog stays shown while shouldKeepShow is true
                if (!shouldKeepShow) {
                    setShowDialog(false)
                }
            },
            style = role
        )
    }
}

/**
 * Unlike ShowDialogButton, this always clears visibility after onClick and has no keep-shown
 * option.
 */
@Composable
fun DismissibleDialogButton(
    text: String,
    onClick: () -> Unit,
    setShowDialog: (Boolean) -> Unit,
    role: ButtonStyle
) {
    // The divider is emitted ahead of the column as a sibling in the caller's layout.
    ActionButtons.Divider()
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // onClick runs first, while the dialog is still shown.
            DialogTextButton(text = text, onClick = {
                onClick()
                setShowDialog(false)
            }, style = role)
        }
    }
}
