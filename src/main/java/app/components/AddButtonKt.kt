/*
 * Draws a round badge holding an icon, and builds a full-width clickable row that pairs a larger
 * badge with the localized add-friends label. AddIcon sizes its icon to half the badge's diameter.
 * AddButton places it beside DisplayNameText and passes every click straight to the caller's
 * onClick. The only state is the interaction source that the row remembers for its ripple.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvivio.belrara.R
import app.ui.components.DisplayNameText
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.theme.AppColors
import app.ui.theme.Spacing

/**
 * The size is read as dp, and the icon is drawn at half of it, so the default 38 gives a 19dp icon
 * centred in a 38dp circle. The clip comes before the background, so the fill stays inside the
 * circle.
 */
@Composable
fun AddIcon(size: Int = 38, imageVector: ImageVector = Icons.Filled.Add, contentDescription: String = "Add") {
    val s = size.toFloat()
    Box(
        modifier = Modifier
            .size(s.dp)
            .clip(CircleShape)
            .background(AppColors.iconBackground),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier.size((s / 2).dp),
            tint = AppColors.primaryText
        )
    }
}

@Composable
fun AddButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The modifier order sets the layout: the outer padding insets the coloured background from
    // the edges. The click area and ripple then cover that background, and the inner padding
    // spaces the content inside it. The ripple uses the background colour itself.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.horizontalPadding)
            .background(AppColors.buttonBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = AppColors.buttonBackground),
                onClick = onClick
            )
            .padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemGap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With size 46, the icon inside the badge is 23dp.
        AddIcon(size = 46)
        DisplayNameText(displayName = stringResource(R.string.add_friends))
    }
}
