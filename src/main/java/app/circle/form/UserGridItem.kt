/*
 * Draws one friend cell in the circle form's grid: a 56-sized avatar above the display name,
 * centered and 10 spacing units apart. The name always stays on one line and ends in an ellipsis
 * when too long. Selection comes from the widget form state passed in as a lambda, and only
 * changes the weight of the name's style.
 */
package app.circle.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextOverflow
import app.components.ProfileAvatar
import app.ui.theme.Spacing
import circle.viewmodel.TargetCustomizeWidgetViewModel
import com.jalvivio.belrara.data.model.User

/** One friend in the circle grid: avatar over name, the name bold while the friend is in the circle. */
@Composable
fun UserGridItem(user: User, uiState: () -> TargetCustomizeWidgetViewModel.WidgetFormState) {
    // Matches by id, so a different User object for the same friend still counts as selected; an
    // empty selection list means no friend is bold.
    val isSelected = uiState().circleSelectedFriendData.any { it.id == user.id }
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ProfileAvatar never gets null: a friend without a photo URL is passed an empty string.
        ProfileAvatar(photoUrl = user.photoURL ?: "", displayName = user.displayName, size = 56)
        Text(
            text = user.displayName,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = if (isSelected) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelMedium
        )
    }
}
