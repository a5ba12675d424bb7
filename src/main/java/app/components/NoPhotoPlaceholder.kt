/*
 * Shows a no-photo image above a message, like NoPhotoLabel but with a different string. The
 * column wraps its content instead of filling the screen, so where it appears depends on the
 * parent.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvivio.belrara.R

@Composable
fun NoPhotoPlaceholder() {
    Column(
        modifier = Modifier.padding(top = Spacing.spacing64, bottom = Spacing.spacing128),
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = Spacing.spacing128)
        ) {
            Image(
                painter = painterResource(id = R.drawable.no_photo),
                contentDescription = "no_photo.png")
        }
        Text(
            text = stringResource(id = R.string.no_photos_taken),
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(Spacing.spacing10),
            style = MaterialTheme.typography.bodyLarge,
            color = AppColors.secondaryText
        )
    }
}
