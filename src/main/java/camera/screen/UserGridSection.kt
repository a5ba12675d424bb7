/*
 * Shows a centred title above a full-width column holding a non-scrolling row of avatars for at
 * most four users, with one extra avatar counting the rest. UserGridSection only forwards its list
 * to UserGrid.
 */
package camera.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
fun UserGrid(requestUsers: List<User>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.send_to_title),
            modifier = Modifier,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(modifier = Modifier.height(Spacing.titleSpacing))

        // User scrolling is off, so the cap of four plus the summary item keeps the row short.
        LazyRow(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5),
            userScrollEnabled = false
        ) {
            // The cap keeps the keyed items and the summary count in step: seven users show four
            // avatars and then "+3". An empty list gives no items at all, leaving only the title.
            val displayedUsers = requestUsers.take(4)
            // Keys are user ids, which LazyRow requires to be unique among the shown items, so two
            // users with the same id among the first four would clash.
            items(displayedUsers.size, key = { index -> displayedUsers[index].id }) { index ->
                val user = displayedUsers[index]
                // Each item calls the composable lambda returned by UserAvatarListContent by hand,
                // passing this item scope, the index, the current composer and a changed mask of
                // 0.
                UserAvatarListContent(displayedUsers).invoke(this, index, currentComposer, 0)
            }
            // Users beyond the first four are summarised as a "+N" avatar
            if (requestUsers.size > 4) {
                item {
                    // The label is the number of hidden users with a plus sign, so ten users give
                    // "+6".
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

/** The picker's header: the users a reply goes to. */
@Composable
fun UserGridSection(users: List<User>) = UserGrid(requestUsers = users)
