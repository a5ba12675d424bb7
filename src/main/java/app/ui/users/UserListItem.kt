/*
 * Draws one tappable user row with an optional avatar, the name with badge flags, and a check
 * badge at the end. A user counts as selected when their id is in selectedIds. A selected row is
 * drawn at half opacity, shows no ripple and ignores taps, so onToggleSelect only fires for
 * unselected users.
 */
@file:JvmName("UserListItem")

package app.ui.users

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import app.components.CheckBadge
import app.components.ProfileAvatar
import app.ui.theme.Spacing
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge
import unnamed.weightedRow

/**
 * Fila de usuario; los ya seleccionados se muestran atenuados y no reaccionan al toque.
 */
@Composable
fun UserListItem(
    modifier: Modifier = Modifier,
    user: User,
    showCheck: Boolean,
    selectedIds: List<String> = emptyList(),
    onToggleSelect: () -> Unit,
) {
    // selectedIds is a List, so this is a linear scan. With the default empty list, no user is
    // ever selected.
    val selected = selectedIds.contains(user.id)
    // remember keeps the same interaction source across recompositions, so an in-progress press is
    // not dropped.
    val interactionSource = remember { MutableInteractionSource() }
    // The row stays clickable while selected; only the ripple is removed and onClick is guarded.
    // Because clickable comes before padding, the padded area is part of the touch target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = if (selected) null else ripple(color = Color.Unspecified),
                onClick = { if (!selected) onToggleSelect() },
            )
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing10)
            .alpha(if (selected) 0.5f else 1f),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing10),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null photoURL no avatar is drawn, and the name starts right at the row's padding.
        user.photoURL?.let { photo ->
            ProfileAvatar(photoUrl = photo, displayName = user.displayName, size = 46)
        }

        // A weight of 1f gives this child all the width left after the avatar and the check badge.
        weightedRow(
            modifier = Modifier.weight(1f),
            name = user.displayName,
            hasBlueBadge = user.hasBlueBadge(),
            hasYellowBadge = user.hasYellowBadge(),
        )
        // The badge shows as checked if either the caller forces it with showCheck or the user is
        // already selected.
        CheckBadge(checked = showCheck || selected)
    }
}

/** The section shown in place of a users list that has no friends yet: the no-friends message. */
@Composable
fun UsersSection() = NoFriendEmptyStates.NoFriendMessage(0, currentComposer)
