/*
 * Builds bottom-sheet style dialogs: a rounded card holding a title and caller content, followed
 * by a separate rounded row with one dismiss button. That row is an ActionRow, built on
 * ActionButton, so pressing it dismisses the action sheet's view model and then runs the given
 * callback. DialogComponents maps two call shapes onto the top-level AlertDialog. One passes
 * arbitrary content through. The other wraps a message and a column of the caller's action buttons
 * as that content.
 */
package app.ui

import com.jalvivio.belrara.R
import app.ui.ActionButtons.ActionButton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.ui.theme.sheetPadding

/**
 * A full-width rounded card with one centred action button. AlertDialog uses it as the cancel row
 * under its card.
 */
@Composable
fun ActionRow(text: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .fillMaxWidth()
            .clip(AppShapes.sheet)
            .background(AppColors.sheetBackground, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // remember keyed on onClick keeps the same wrapper lambda across recompositions. A new one
        // is made only when a different onClick is passed.
        val onButtonClick = remember(onClick) { { onClick() } }
        ActionButton(
            text = text,
            onClick = onButtonClick
        )
    }
}


/**
 * message is not body text. It defaults to the cancel string resource and becomes the label of the
 * bottom row, which runs onDismiss when pressed.
 */
@Composable
fun AlertDialog(
    title: String,
    message: String = stringResource(R.string.cancel),
    content: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // navigationBarsPadding keeps the bottom row clear of the system navigation bar.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(bottom = Spacing.spacing10)
    ) {
        // Заголовок
        Column(
            modifier = Modifier
                .sheetPadding()
                .fillMaxWidth()
                .clip(AppShapes.sheet)
                .background(AppColors.sheetBackground, RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(vertical = Spacing.spacing10),
                style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.title)
            )
            // Caller content sits in the same card, below the title, and is centred horizontally
            // with it.
            content()
        }
        // The gap keeps the cancel row visually apart from the card, since it is a card of its
        // own.
        Spacer(modifier = Modifier.height(Spacing.spacing10))
        ActionRow(message, onDismiss)
    }
}

/** The sheet-style dialogs under the names the action sheets call them by. */
object DialogComponents {
    /** A titled card holding the caller's content, with a cancel row below it. */
    @Composable
    fun AlertDialog(title: String, cancelText: String, content: @Composable () -> Unit, onDismiss: () -> Unit) =
        app.ui.AlertDialog(title = title, message = cancelText, content = content, onDismiss = onDismiss)

    /** A titled card with a message and the caller's action buttons, with a cancel row below it. */
    @Composable
    fun AlertDialog(title: String, message: String, actionButtons: @Composable ColumnScope.() -> Unit, onCancel: () -> Unit) =
        app.ui.AlertDialog(
            title = title,
            content = {
                Text(
                    text = message,
                    modifier = Modifier.padding(bottom = Spacing.spacing10, start = Spacing.spacing16, end = Spacing.spacing16),
                    style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.secondaryText)
                )
                Column { actionButtons() }
            },
            onDismiss = onCancel
        )
}
