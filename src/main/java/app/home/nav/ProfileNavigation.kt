/*
 * A row with 20 spacing between its items and below it. The avatar navigates to the user's own
 * profile. The camera button opens the camera tab with its route placeholders filled in, so that
 * neither the what's-up reply nor today's challenge flag is set and no late-post challenge id is
 * given.
 */
package app.home.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.ProfileAvatar
import app.navigation.LocalNavController
import app.navigation.NavRoute
import app.ui.button.IconButton
import app.ui.theme.Spacing
import com.jalvivio.belrara.data.model.User

/** The signed-in user's avatar, opening their profile, and a camera button when showCamera. */
@Composable
fun ProfileNavigation(user: User, showCamera: Boolean) {
    // Requires a NavController provided through LocalNavController above this composable.
    val navController = LocalNavController.current
    Row(
        modifier = Modifier.padding(bottom = Spacing.spacing20),
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing20),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.clickable { navController.navigate(NavRoute.MyProfileScreen.instance.route) }) {
            // A null photoURL is passed as an empty string.
            ProfileAvatar(photoUrl = user.photoURL ?: "", displayName = user.displayName, size = 48)
        }
        if (showCamera) {
            // The route template's placeholders are replaced as plain text: both flags become
            // "false" and latePostChallengeId becomes an empty string.
            IconButton(
                onClick = {
                    navController.navigate(
                        NavRoute.CameraTabScreen.instance.route
                            .replace("{isReplyingWhatsUp}", "false")
                            .replace("{isTakingTodayChallenge}", "false")
                            .replace("{latePostChallengeId}", "")
                    )
                },
                imageVector = Icons.Filled.PhotoCamera
            )
        }
    }
}
