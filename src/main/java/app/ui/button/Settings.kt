/*
 * Shows a button on the surface colour that opens the system app settings through an
 * OpenAppSettings built from the current composition Context.
 */
package app.ui.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.ui.theme.AppColors
import app.ui.theme.DefaultSpacing

@Composable
internal fun SettingsButton() {
    val context = LocalContext.current

    // The order matters: the top gap comes first, then full width, then centred wrapping, so the
    // button sits centred across the width below a DefaultSpacing gap.
    val modifier = Modifier
        .padding(top = DefaultSpacing)
        .fillMaxWidth()
        .wrapContentSize(Alignment.Center)
    ButtonRoundShape(
        modifier = modifier,
        onClick = OpenAppSettings(context = context),
        content = settingsContentLambda,
        backgroundColor = AppColors.surface,
    )
}
