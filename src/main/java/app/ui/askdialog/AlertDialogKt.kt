/*
 * Shows a Material3 alert dialog only while shouldBeShown is true, drawing a full-width surface
 * that holds two optional custom slots in a padded, spaced column, followed by the buttons slot.
 * The caller owns visibility: a dismiss request runs onDismiss and then setShowDialog(false), so
 * shouldBeShown must come from state that this callback updates.
 */
package app.ui.askdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog as MaterialAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.AppColors
import app.ui.theme.Spacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AlertDialog(
    shouldBeShown: Boolean,
    setShowDialog: (Boolean) -> Unit,
    onDismiss: () -> Unit = AlertDialogNoOp,
    firstCustomButton: (@Composable () -> Unit)? = null,
    secondCustomButton: (@Composable () -> Unit)? = null,
    buttons: @Composable () -> Unit,
    properties: DialogProperties = DialogProperties()
) {
    // When false, nothing is composed, so the dialog leaves composition at once.
    if (shouldBeShown) {
        // onDismiss runs before the flag is cleared, so the caller's handler sees shouldBeShown
        // still true.
        MaterialAlertDialog(
            onDismissRequest = {
                onDismiss()
                setShowDialog(false)
            },
            modifier = Modifier,
            properties = properties
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth(),
                color = AppColors.surface,
                shape = MaterialTheme.shapes.small
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the custom slots get this padding and 10-unit spacing; buttons() sits
                    // outside it, at the surface edges.
                    Column(
                        modifier = Modifier.padding(
                            horizontal = Spacing.spacing16,
                            vertical = Spacing.spacing20
                        ),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A null slot is skipped; if both are null the padded column stays empty
                        // but still takes its vertical padding.
                        firstCustomButton?.invoke()
                        secondCustomButton?.invoke()
                    }
                    buttons()
                }
            }
        }
    }
}
