/*
 * Supplies the QR header's back and share buttons, which only forward the tap to their callbacks.
 */
package app.qrcode

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.components.BackButton
import app.ui.theme.AppColors
import com.jalvivio.belrara.R

/** The header's back button. */
@Composable
internal fun Back(onBack: () -> Unit) = BackButton(onClick = onBack)

/** The header's share button. */
@Composable
internal fun Button(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The tint AppColors.icon replaces the drawable's own colours.
        Icon(painter = painterResource(R.drawable.io_share), contentDescription = null, tint = AppColors.icon)
    }
}
