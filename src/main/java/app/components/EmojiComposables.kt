/*
 * Draws an emoji inside a filled circle and builds a selectable list row from it, with the circle
 * on the left, a name and optional one-line subtitle in the middle, and a check badge on the
 * right. The row keeps no selection state of its own. A tap calls the toggle callback, and the
 * badge changes only when the caller passes a new `selected` value. The two overloads at the end
 * only rename parameters and forward to the main row.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.DisplayNameText
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/** Emoji centered in a circle of the given size */
@Composable
fun EmojiText(
    emoji: String,
    size: Int = 38
) {
    // The clip comes before the background so the fill takes the circle's shape, and text that
    // overflows the circle is clipped along with it.
    Box(
        modifier = Modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(AppColors.emojiBackground),
        contentAlignment = Alignment.Center
    ) {
        // The text style is fixed at titleLarge, so `size` changes only the circle and not the
        // glyph.
        Text(
            emoji,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
    }
}

/**
 * Selectable row; its own state is limited to what the caller passes in.
 */
@Composable
fun EmojiSelectItem(
    emoji: String,
    displayName: String,
    subtitle: String = "",
    onToggleSelect: () -> Unit,
    selected: Boolean
) {
    // The outer padding comes before the background, so the coloured area is inset by spacing8
    // from the parent. The click area matches that coloured area, and the second padding then
    // insets the content inside it.
    Row(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing8)
            .background(AppColors.itemBackground)
            .fillMaxWidth()
            .clickable(onClick = onToggleSelect)
            .padding(horizontal = Spacing.spacing8, vertical = Spacing.itemVerticalPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Drawn at 46 rather than the default 38, so the emoji stands taller than the two text
        // lines.
        EmojiText(emoji, size = 46)

        // With weight 1 this column takes all the width left after the circle and the badge, which
        // pushes the badge to the end edge.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            DisplayNameText(displayName = displayName)
            // An empty subtitle, which is the default, drops the line. A subtitle made only of
            // spaces still takes a line.
            if (subtitle != "") {
                Text(
                    text = subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(color = AppColors.textSecondary)
                )
            }
        }

        // Given only the flag, so it redraws only when the caller recomposes with a new `selected`
        // value.
        CheckBadge(selected)
    }
}

/** [EmojiSelectItem] under the parameter names of the share picker's header. */
@Composable
fun emojiSelectItem(text: String, description: String, onSelect: () -> Unit, isSelected: Boolean) =
    EmojiSelectItem(emoji = text, displayName = description, onToggleSelect = onSelect, selected = isSelected)

/** [EmojiSelectItem] under the parameter names of the share picker's rows. */
@Composable
fun EmojiSelectItem(emoji: String, title: String, onClick: () -> Unit, isSelected: Boolean, subtitle: String = "") =
    EmojiSelectItem(emoji = emoji, displayName = title, subtitle = subtitle, onToggleSelect = onClick, selected = isSelected)
