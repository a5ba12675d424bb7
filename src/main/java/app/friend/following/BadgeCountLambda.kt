package app.friend.following

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Badge content showing the tab's value on a single line.
fun BadgeCountLambda(friendState: TabItem): @Composable RowScope.() -> Unit = {
    Text(friendState.badgeRes.toString(), maxLines = 1)
}
