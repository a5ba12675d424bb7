/*
 * Supplies the inner content for a rounded settings button as a composable lambda with a RowScope
 * receiver, so it only fits a Row-based slot. Inside, a nested padded Row places a settings icon
 * and a localized label side by side, with a fixed spacing between them.
 */
package app.ui.button

import com.jalvivio.belrara.R
import app.ui.theme.paddingHorizontal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.theme.AppColors
import app.ui.theme.IconResources
import app.ui.theme.Spacing

/**
 * Content of the rounded settings button: settings icon followed by its label.
 */

internal val settingsContentLambda: @Composable RowScope.() -> Unit = {
    Row(
        modifier = Modifier.paddingHorizontal(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10)
    ) {

        // Sized to defaultIconSize, the same default RoundIconButton uses, and tinted with the
        // shared app icon tint.
        Icon(
            imageVector = Icons.Filled.Settings,
            contentDescription = "Settings",
            modifier = Modifier.size(IconResources.defaultIconSize),
            tint = AppColors.iconTint
        )
        // The label is looked up from resources at composition time; copy changes only the weight
        // and keeps bodyLarge's other text settings.
        Text(
            text = stringResource(R.string.app_settings),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
        )

    }
}
