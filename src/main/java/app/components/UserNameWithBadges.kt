package app.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import unnamed.weightedRow

/** A user's name with its badges, under the name some screens call [weightedRow] by. */
@Composable
fun UserNameWithBadges(
    modifier: Modifier = Modifier,
    name: String,
    hasBlueBadge: Boolean,
    hasYellowBadge: Boolean,
    style: TextStyle = MaterialTheme.typography.bodyLarge,
) = weightedRow(modifier, name, hasBlueBadge, hasYellowBadge, style)
