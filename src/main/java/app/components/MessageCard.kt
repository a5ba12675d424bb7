/*
 * Lays out a centered vertical card with an optional composable slot on top, the message text
 * below it, and the title last. The title appears only when it is not empty. Each part sits in its
 * own full-width column that centers it, and both texts share one theme color and body style.
 */
@file:JvmName("MessageCard")

package app.components

import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors

@Composable
fun showMessage(
    message: String,
    title: String = "",
    content: @Composable () -> Unit = {}
) {
        // The 20 dp padding on all sides insets every part from the card's edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
            ) {
              content()
            }
            // The 10 dp top padding stays even when the default empty content draws nothing, so a
            // gap always precedes the message.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
                    .padding(top = 10.dp)
            ) {
                Text(
                    text = message,
                    color = AppColors.messageText,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Only an exact empty string hides the title, so a title of spaces still gets its own
            // row.
            if (title != "") {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(Alignment.Center)
                        .padding(top = 0.dp)
                ) {
                    Text(
                        text = title,
                        color = AppColors.messageText,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
}
