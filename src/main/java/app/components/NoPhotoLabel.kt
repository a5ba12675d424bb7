/*
 * Shows an empty-state view that fills its space: a no-photo image, centred, above a centred
 * message in the secondary text colour.
 */
package app.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.Spacing
import app.ui.theme.AppColors
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.Alignment
import com.jalvivio.belrara.R

@Composable
fun NoPhotoLabel() {
    Column(
        verticalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxSize().padding(top = Spacing.spacing64, bottom = Spacing.spacing128),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = Spacing.spacing128)
        ) {
            Image(
                painter = painterResource(id = R.drawable.no_photo),
                contentDescription = "no_photo.png")
        }
        Text(
            text = stringResource(id = R.string.not_taken_photo),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(Spacing.spacing10),
            color = AppColors.secondaryText
                )
    }
}
