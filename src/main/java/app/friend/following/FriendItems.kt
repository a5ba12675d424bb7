/*
 * Draws one user row in the friend and following lists: avatar, name with badges, an optional
 * username and NEW marker, and a follow button on the right. Tapping the row opens the target user
 * screen by filling the {userId} and {entryPoint} placeholders in its route, but only when
 * navigation is allowed and a network is active. ScopedFriendItem wraps the same row for lazy
 * lists so that insertions, removals and moves animate.
 */
package app.friend.following

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.components.ProfileAvatar
import app.navigation.LocalNavController
import app.navigation.NavRoute
import app.ui.theme.AppColors
import app.ui.theme.itemPadding
import app.ui.theme.itemSpacing
import app.util.taggedLog
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasUsername
import com.jalvivio.belrara.data.model.hasYellowBadge
import com.jalvivio.belrara.data.model.isNewRequestByTab
import unnamed.FollowActionButton
import unnamed.weightedRow

object FriendItems
{
    // ------------------------------------------------------------
    // FRIEND ITEM
    // ------------------------------------------------------------
    @JvmStatic
    @Composable
    fun FriendItem(
        user: User,
        tab: Int,
        canNavigate: Boolean = true,
        showUsername: Boolean = false,
        entryPoint: String = "other"
    ) {
        // This runs in the composable body, so it logs on every recomposition, not only on first
        // display.
        taggedLog("FriendItem-${user.id}", mapOf(
            "user" to user
        ))
        val context = LocalContext.current
        val navController = LocalNavController.current
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                // Check network connectivity
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // Only the presence of a default network is checked; its capabilities are not
                // inspected.
                val activeNetwork = connectivityManager.activeNetwork
                val haveConnectivity = activeNetwork != null
                // Only navigate when connected
                if (canNavigate && haveConnectivity) {
                    // For example, user id u42 with entryPoint "other" has both values substituted
                    // for the {userId} and {entryPoint} placeholders.
                    val route = NavRoute.TargetUserScreen.route
                        .replace("{userId}", user.id)
                        .replace("{entryPoint}", entryPoint)
                    navController.navigate(route)
                }
            },
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().itemPadding(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 1. Left side - Avatar and name
                Row(
                    modifier = Modifier.weight(8f),
                    horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Without a photo URL the avatar is skipped entirely, and the name starts at
                    // the row's left edge.
                    user.photoURL?.let { photoURL ->
                        ProfileAvatar(
                            url = photoURL,
                            name = user.displayName,
                            size = 46
                        )
                    }
                    // 2. Name and username
                    Column {
                        // Tab 3 shows the contact name; every other tab shows displayName.
                        weightedRow(
                            name = if (tab == 3) user.contactName else user.displayName,
                            hasBlueBadge = hasBlueBadge(user),
                            hasYellowBadge = hasYellowBadge(user)
                        )
                        // The username line appears only when the caller asks for it and the user
                        // has one.
                        if (showUsername && hasUsername(user)) {
                            Text(
                                user.username, style = MaterialTheme.typography.bodyMedium.copy(
                                    color = AppColors.secondaryText
                                )
                            )
                        }
                        // Add new request badge
                        if (isNewRequestByTab(user, tab)) {
                            // isNewRequestByTab decides, per tab, whether the NEW marker shows
                            // under the name.
                            Badge(
                                modifier = Modifier
                                    .padding(top = 2.dp)
                            ) {
                                Text("NEW")
                            }
                        }
                    }
                }
                // 3. Right side - Action button
                Spacer(modifier = Modifier.weight(1f))
                // The button is measured first. The spacer's weight 1 against the left block's
                // weight 8 gives the left side 8/9 of the remaining width, which keeps the button
                // at the row end.
                FollowActionButton(
                    user = user,
                    size = "SmallSize"
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun LazyItemScope.ScopedFriendItem(
        user: User,
        tab: Int,
        canNavigate: Boolean = true,
        showUsername: Boolean = false,
        entryPoint: String = "other"
    ) {
        // animateItem exists only in LazyItemScope, which is why this function needs that
        // receiver; the inner content is the plain FriendItem with the same arguments.
        Row(modifier = Modifier.animateItem()) {
            FriendItem(user, tab, canNavigate, showUsername, entryPoint)
        }
    }
}
