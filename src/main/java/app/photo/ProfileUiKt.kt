/*
 * Lays out the profile header: a tappable avatar, the display name with verification badges, and a
 * tappable username, all centered in one full-width column. Taps change nothing here. They send
 * OnAvatarClick or OnUsernameClick through whatever UIEffect the uiEffect function returns at tap
 * time, which leaves the handling to the view model.
 */
package app.photo

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.components.ProfileAvatar
import app.profile.viewmodel.MyProfileViewModel
import app.ui.theme.clickableWithRipple
import app.ui.theme.spacing20
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge

@Composable
fun UserHeader(user: User) {
    Box(modifier = Modifier
        .padding(top = spacing20)) {
        // The blue and yellow badge flags come from User extension functions and are passed
        // straight through.
        DisplayNameWithBadge(
            text = user.displayName,
            isVerified = user.hasBlueBadge(),
            isVerifiedReport = user.hasYellowBadge(),
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Composable
fun ProfileContent(
    uiEffect: () -> MyProfileViewModel.UIEffect,
    user: User,
    isFirstLoad: Boolean = false
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // uiEffect is invoked inside the click handler, so the effect that is current at tap time
        // receives the event.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .clickableWithRipple { uiEffect().onEvent(MyProfileViewModel.UIEvent.OnAvatarClick) }
        ) {
            // A null photoURL is passed as an empty string, and the avatar is drawn at size 90.
            ProfileAvatar(
                profileImageUrl = user.photoURL ?: "",
                userDisplayName = user.displayName,
                size = 90,
                isFirstLoad = isFirstLoad
            )
        }

        UserHeader(user = user)

        val username = user.username
        UsernameText(
            username = username,
            onClick = { uiEffect().onEvent(MyProfileViewModel.UIEvent.OnUsernameClick) }
        )
    }

}
