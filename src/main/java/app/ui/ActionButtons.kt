/*
 * Provides action-sheet buttons and thin theme-coloured divider lines. Each button tells the
 * Hilt-provided ActionSheetViewModel to dismiss before it runs the caller's action.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.button.TextButton
import app.ui.theme.AppColors
import sheet.ActionSheetViewModel

object ActionButtons {
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit = {},
    style: ButtonStyle = ButtonStyle.DEFAULT,
    viewModel: ActionSheetViewModel = hiltViewModel(),
) {
    // dismiss runs before the caller's onClick. Even with the default no-op onClick, pressing the
    // button still closes the action sheet.
    TextButton(
        text = text,
        onClick = { viewModel.dismiss(); onClick(); },
        style = style
    )
}

/** The same button called by title and button type. */
@Composable
fun ActionButton(title: String, onClick: () -> Unit, buttonType: ButtonStyle) =
    ActionButton(text = title, onClick = onClick, style = buttonType)

@Composable
fun Divider() {
    HorizontalDivider(
        thickness = 0.5.dp,
        color = AppColors.divider
    )
}

@Composable
fun FillContainer() {
    Box {
        // Draws the same 0.5dp divider as Divider. Inside a Box, fillMaxWidth stretches the line
        // to the widest width the Box is allowed.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp,
            color = AppColors.divider
        )
    }
}
}
