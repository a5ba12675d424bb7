/*
 * Draws an activity list's empty state: one activity icon centred across the full width, with 48
 * dp of space above and below it.
 */
package ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import com.jalvivio.belrara.R

// Stands in the list while the user has no activities.
@Composable
internal fun EmptyActivitiesMessage() {
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp),
        contentAlignment = Alignment.Center
    ) {
        // The activities string serves as the icon's content description, so screen readers have
        // words to read where no text is drawn.
        Icon(
            painter = painterResource(R.drawable.ic_activity),
            contentDescription = stringResource(R.string.activities),
            tint = AppColors.textSecondary
        )
    }
}
