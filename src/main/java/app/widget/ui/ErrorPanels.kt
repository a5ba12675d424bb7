/*
 * Shows a retry panel for a failed load. JvmName makes its file class ErrorPanels instead of
 * ErrorPanelsKt.
 */
@file:JvmName("ErrorPanels")

package app.widget.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.button.AppButton
import app.ui.theme.Spacing
import com.jalvivio.belrara.R

/** A failed load: the message and a button that tries again. */
@Composable
fun ErrorPanel(message: String, onRetry: () -> Unit) {
    // Full width but wrapping its height, so the panel takes only the room that its message and
    // button need.
    Column(
        modifier = Modifier.fillMaxWidth().padding(Spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = message, style = MaterialTheme.typography.bodyLarge)
        // onRetry goes to the button unchanged. The panel keeps no state, so each tap calls it
        // again.
        AppButton.SizedButton(text = stringResource(R.string.retry), onClick = onRetry)
    }
}
