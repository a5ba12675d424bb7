/*
 * Shows an alert dialog with a single destructive button for deleting the account. Tapping the
 * button calls onDeleteAccount, and cancelling calls onDismiss.
 */
package app.comment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.ActionButtons
import app.ui.ButtonStyle
import app.ui.DialogComponents
import app.util.taggedLog

@Composable
fun ShowDeleteAccountSheet(
    onDeleteAccount: () -> Unit,
    onDismiss: () -> Unit
) {
    taggedLog("ActionSheetDeleteAccount")
    DialogComponents.AlertDialog(
        title = stringResource(id = 2131886598),
        message = stringResource(id = 2131886243),
        actionButtons = {
            DeleteAccountButton(onDelete = onDeleteAccount)
        },
        onCancel = onDismiss
    )
}

@Composable
fun DeleteAccountButton(onDelete: () -> Unit) {
    // Destructive action button
    ActionButtons.Divider()
    // onDelete is passed straight through, so closing the dialog after a tap is left to the
    // caller.
    ActionButtons.ActionButton(
        title = stringResource(id = 2131886307),
        onClick = onDelete,
        buttonType = ButtonStyle.DESTRUCTIVE
    )
}
