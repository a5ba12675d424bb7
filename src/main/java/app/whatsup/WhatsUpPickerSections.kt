/*
 * Supplies the friend picker's search filter, its two section headers and its empty state. Both
 * headers share one private header composable, so they look alike.
 */
package app.whatsup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.theme.SecondaryText
import app.ui.theme.SpacingMedium
import app.ui.theme.SpacingSmall
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User

/** The users whose display name or username holds the keyword, ignoring case; all of them when it is blank. */
fun filterUsers(keyword: String, users: List<User>): List<User> {
    // A blank or whitespace-only keyword returns the very same list, not a filtered copy.
    if (keyword.isBlank()) return users
    return users.filter {
        // The keyword is trimmed but the names are not. So " Bo " becomes "Bo" and matches the
        // display name "bob" when case is ignored.
        it.displayName.contains(keyword.trim(), ignoreCase = true) || it.username.contains(keyword.trim(), ignoreCase = true)
    }
}

/** Heads the friends that already have a what's-up from me. */
@Composable
fun WhatsUpSentHeader() = PickerSectionHeader(stringResource(R.string.whats_up_list))

/** Heads the friends that have none yet. */
@Composable
fun FriendsHeader() = PickerSectionHeader(stringResource(R.string.friends))

@Composable
private fun PickerSectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium, vertical = SpacingSmall),
        style = MaterialTheme.typography.titleMedium
    )
}

/** Shown when I have no friends to send a what's-up to. */
@Composable
fun EmptyFriendsContent() {
    // Two lines stacked with no gap: the message in titleMedium, then a second line in bodyLarge
    // with the SecondaryText color.
    Column(modifier = Modifier.fillMaxWidth().padding(SpacingMedium)) {
        Text(text = stringResource(R.string.no_friends_message), style = MaterialTheme.typography.titleMedium)
        Text(
            text = stringResource(R.string.no_friends_cta),
            style = MaterialTheme.typography.bodyLarge.copy(color = SecondaryText)
        )
    }
}
