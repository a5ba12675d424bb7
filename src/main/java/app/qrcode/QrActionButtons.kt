/*
 * Stacks a save-photo button and a scan button vertically, with horizontal padding and a spacing20
 * gap between them. Each button only forwards its click to the lambda it was given, and both
 * lambdas default to doing nothing.
 */
package app.qrcode

import com.jalvivio.belrara.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.button.TextButton
import app.ui.theme.AppColors
import app.ui.theme.Spacing

@Composable
fun ShowActionButtons(
    onDownload: () -> Unit = {},
    onScan: () -> Unit = {},
) {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.spacing16)
    ) {
        TextButton(
            text = stringResource(R.string.mq_save_photo),
            icon = R.drawable.download_photo,
            contentColor = AppColors.onBackground,
            onClick = onDownload
        )
        Spacer(modifier = Modifier.height(Spacing.spacing20))
        // Uses the same content color as the save button, so only the text, icon and callback tell
        // the two apart.
        TextButton(
            text = stringResource(R.string.mq_scan_photo),
            icon = R.drawable.mq_qr_code_scanner,
            contentColor = AppColors.onBackground,
            onClick = onScan
        )
    }
}
