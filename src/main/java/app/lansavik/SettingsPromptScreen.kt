/*
 * Builds the composable content for a notification-permission sheet. It shows a title and
 * explanation, followed by a settings icon whose click opens the app's system settings page. The
 * captured context is handed to a new AppSettingsOpener on each composition.
 */
package app.lansavik

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import com.jalvivio.belrara.R

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/**
 * Shows the notification permission prompt with a clickable icon
 * to open the app's settings page.
 */
fun SettingsPromptScreen(context: Context): @Composable () -> Unit = {
    Column {
        // Title and text share one Column so they stack, while the icon is emitted outside it.
        SheetTitle(stringResource(R.string.f435notification_permission))
        SheetText(stringResource(R.string.f418change_any_time_in))
    }
    Icon(
        imageVector = Icons.Filled.Settings,
        contentDescription = "goToSetting",
        modifier = Spacing.noIndicationClickable(Modifier.size(28.dp), AppSettingsOpener(context)),
        tint = AppColors.Primary
    )
}
