/*
 * Puts a "send to" label beside a non-scrolling row of avatars for at most four users, centred in
 * one full-width Row, and adds one trailing avatar that counts the users left out.
 */
package camera.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.ProfileAvatar
import app.ui.theme.Spacing
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User

@Composable
fun UserRow(requestUsers: List<User>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.send_to),
            modifier = Modifier,
            style = MaterialTheme.typography.bodyLarge
        )

        // Horizontal gap between the label and the avatars, the same size as the gap between
        // avatars.
        Spacer(modifier = Modifier.width(Spacing.spacing5))

        LazyRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
            userScrollEnabled = false
        ) {
            // Only the first four users get items, so an empty list leaves just the label, and
            // five users show four avatars and then "+1".
            val displayedUsers = requestUsers.take(4)
            // LazyRow keys are the users' ids, so the ids of the shown users must be unique.
            items(displayedUsers.size, key = { index -> displayedUsers[index].id }) { index ->
                val user = displayedUsers[index]
                // Each item calls the composable lambda returned by UserListItemContent directly,
                // passing this item scope, the index, the current composer and a changed mask of
                // 0.
                UserListItemContent(displayedUsers).invoke(this, index, currentComposer, 0)
            }
            // Users beyond the first four are summarised as a "+N" avatar
            if (requestUsers.size > 4) {
                item {
                    ProfileAvatar(
                        photoUrl = "",
                        displayName = "+${requestUsers.size - 4}",
                        size = 28
                    )
                }
            }
        }
    }
}
