/*
 * Shows a text button labelled with the pick string resource that runs the caller's onClick.
 */
package app.circle.form

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.button.TextButton
import com.jalvivio.belrara.R

@Composable
fun ActionButton(onClick: () -> Unit) {
    TextButton(
        text = stringResource(R.string.text_pick),
        onClick = onClick
    )
}
