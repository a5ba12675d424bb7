/*
 * The pieces AskDialog passes into AlertDialog: a bold title, a description coloured by message
 * type, and one dismissing button per ButtonConfig. The JvmName gives Java callers an
 * AskDialogContent class.
 */
@file:JvmName("AskDialogContent")

package app.ui.askdialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppColors
import com.jalvivio.belrara.constants.AppMessageType

/**
 * The bold title in the theme's text colour, used as AlertDialog's first slot.
 */
@Composable
fun AskTitle(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.titleMedium.copy(color = AppColors.text, fontWeight = FontWeight.Bold),
    )
}

/**
 * An ERROR message is drawn in the warning colour, a SUCCESS one in the secondary text colour.
 */
@Composable
fun AskDescription(description: String, messageType: AppMessageType) {
    Text(
        text = description,
        style = MaterialTheme.typography.bodyMedium.copy(
            color = if (messageType == AppMessageType.ERROR) AppColors.warning else AppColors.secondaryText
        ),
    )
}

/**
 * Each button first closes the dialog (onDismiss(false)) and then runs its own onClick.
 */
@Composable
fun ButtonList(buttons: List<ButtonConfig>, onDismiss: (Boolean) -> Unit) {
    // Labels come from string resources, so labelResId must name a string; setShowDialog is empty
    // because the dismissal already runs through onClick.
    buttons.forEach { item ->
        DismissibleDialogButton(
            text = stringResource(item.labelResId),
            onClick = DismissAndNotifyAction(onDismiss, item) as () -> Unit,
            setShowDialog = {},
            role = item.style
        )
    }
}
