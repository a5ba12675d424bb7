/*
 * Draws one selectable row for a widget configuration: a circle icon, the configuration's name
 * above avatars for its friend ids, and a check badge for the selection. Tapping the row calls the
 * caller's toggle. The row does not store whether it is selected; the caller passes it in through
 * `selected`.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.components.DisplayNameText
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.widget.ui.FriendAvatarList
import com.jalvivio.belrara.data.model.WidgetConfig

@Composable
fun CircleItem(
    circle: WidgetConfig,
    modifier: Modifier = Modifier,
    selected: Boolean,
    onToggleSelect: () -> Unit,
) {
    val friendIds = circle.friendIds

    // The order of the modifiers matters. The first padding is an outer margin outside the card
    // background. The click area matches the card, and the second padding spaces the content
    // inside the card.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .background(AppColors.cardBackground, RectangleShape)
            .clickable(onClick = onToggleSelect)
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
    ) {
        CircleIcon(46)

        // The weight takes all the width the icon and badge leave, which pushes the badge to the
        // row's end.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            DisplayNameText(displayName = circle.widgetName)
            FriendAvatarList(friendIds = friendIds)
        }

        CheckBadge(checked = selected)
    }
}
