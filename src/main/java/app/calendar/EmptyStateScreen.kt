/*
 * Draws a fixed 50dp square with 3dp outer padding and a centered, secondary-colored hint string
 * taken from the app's string resources.
 */
@file:JvmName("EmptyStateScreen")

package app.calendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import com.jalvivio.belrara.R

@Composable
fun EmptyState(
){

    Box(
        modifier = Modifier
            .padding(3.dp)
            .size(50.dp),
        contentAlignment = Alignment.Center
    ){
        // The text is center-aligned and uses a 14sp line height, so wrapped lines stay compact
        // inside the small square.
        Text(
            text = stringResource(R.string.tap_add_photo),
            style = MaterialTheme.typography.labelSmall.copy(
                color = AppColors.textSecondary,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp
            )
        )
    }
}
