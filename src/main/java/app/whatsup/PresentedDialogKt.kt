/*
 * Shows an alert dialog whose visibility is controlled entirely by the caller, with a camera title
 * and a countdown in its custom slots, then a divider and one default-style button.
 */
package app.whatsup

import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.ActionButtons
import app.ui.ButtonStyle
import app.ui.askdialog.AlertDialog
import app.ui.askdialog.ShowDialogButton
import app.ui.theme.Spacing

/**
 * The countdown starts from countDownStartValue, and the same setter that controls visibility is
 * also given to the button.
 */
@Composable
fun PresentedDialog(
    isPresentedDialog: Boolean, setIsPresented: (Boolean) -> Unit, countDownStartValue: Double
) = AlertDialog(shouldBeShown = isPresentedDialog, setShowDialog = setIsPresented,
    firstCustomButton = cameraTitleLambda, secondCustomButton = {
        WhatsUpFromMeCountDownInDialog(unixTime = countDownStartValue)
    }, buttons = {
        Divider(Modifier.height(Spacing.spacing10))
        ActionButtons.Divider()
        ShowDialogButton(
            setShowDialog = setIsPresented,
            text = stringResource(2131886582),
            onClick = {},
            role = ButtonStyle.DEFAULT
        )
    }
)
