/*
 * Renders the friends screen: a top bar with a back button, then a column of action tiles, an
 * add-friend button and the tabbed lists. Taps from the tiles and the tabs arrive as FriendEvent
 * values at one local handler. That handler copies and shares the profile link, clears tab badges
 * in a coroutine, or navigates to the QR or search route, and it tracks analytics for the invite,
 * QR and search taps. The add-friend button skips the handler and goes straight to the circle list
 * route.
 */
package app.friend.following

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.tracking.AnalyticsTracker
import app.util.TrackScreenView
import app.navigation.LocalNavController
import app.friend.viewmodel.FriendsTabsViewModel
import app.friend.viewmodel.ProfileShareViewModel
import app.handler.CheckAndShowHowToAddWidget
import app.helpers.ProfileLinks
import app.helpers.ShareIntents
import app.helpers.ShareLinkHelper
import app.layout.BaseLayout
import app.navigation.NavRoute
import app.ui.button.ButtonWithIcon
import app.ui.theme.Spacing
import permissions.viewmodel.getAppContext
import app.components.AppTopBar
import com.jalvivio.belrara.R
import kotlinx.coroutines.launch

@Composable
fun FriendListScreen(
    onBack: () -> Unit,
    vm: ProfileShareViewModel = hiltViewModel(),
    tabsViewModel: FriendsTabsViewModel = hiltViewModel(),
) {
    TrackScreenView("FriendListScreen")
    val context = LocalContext.current
    val navController = LocalNavController.current
    // The scope follows this composition, so a badge reset still running is cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current

    // The profile link is built from the current user at the moment of copying.
    val onCopy = {
        val username = vm.getUser()?.getUsername() ?: ""
        ShareLinkHelper.copyShareLink(context, clipboardManager, ProfileLinks.profileUrl(username))
    }

    fun handleFriendEvent(event: FriendEvent) {
        // The network check comes before every branch, so while offline each event is dropped,
        // including plain navigation.
        if (!vm.hasNetworkConnection()) return
        when (event) {
            is FriendEvent.ShareInvite -> {
                // Invite first copies the link to the clipboard, then builds a share intent from
                // the same username if a user exists; when inviteIntent returns null, no activity
                // is started.
                onCopy()
                vm.getUser()?.let { user ->
                    val link = ProfileLinks.profileUrl(user.getUsername())
                    // The intent is built with the application context but started from the
                    // composition's context.
                    ShareIntents.inviteIntent(vm.getAppContext(), link)?.let { context.startActivity(it) }
                }
                AnalyticsTracker.track("Tap Invite button")
            }
            is FriendEvent.ResetBadges -> scope.launch { resetNewRequestBadges(tabsViewModel, event) }
            is FriendEvent.QrCode -> {
                navController.navigate(NavRoute.QRCodeMyCodeScreen.route)
                AnalyticsTracker.track("QR code screen")
            }
            is FriendEvent.Search -> {
                navController.navigate(NavRoute.SearchFriendScreen.route)
                AnalyticsTracker.track("Search screen")
            }
        }
    }

    // The trailing Unit fixes the lambda type as () -> Unit whatever navigate returns, so it fits
    // onAddFriend.
    val openCircles = {
        navController.navigate(NavRoute.CircleListScreen.route)
        Unit
    }

    CheckAndShowHowToAddWidget()

    BaseLayout(
        modifier = Modifier,
        topBar = {
            AppTopBar(
                title = stringResource(2131886403),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.medium)) {
                // Both children get the same handleFriendEvent reference, so tiles and tabs share
                // one network check and dispatch.
                FriendActionButtons(::handleFriendEvent)
                // Shown every time, not only when the lists are empty.
                FriendListEmptyState(onAddFriend = openCircles)
                FriendTabs(::handleFriendEvent)
            }
        }
    )
}

@Composable
fun FriendListEmptyState(
    onAddFriend: () -> Unit = {},
) {
    ButtonWithIcon(
        icon = R.drawable.ic_friendlist_addfriend,
        label = stringResource(R.string.friends_add_new_friend_button),
        onClick = onAddFriend
    )
}

/** The search, invite and QR tiles above the lists. */
@Composable
fun FriendActionButtons(friendEventHandler: (FriendEvent) -> Unit) = FriendTopBar(friendEventHandler)

/** The friends, following and followers tabs. */
@Composable
fun FriendTabs(friendEventHandler: (FriendEvent) -> Unit) = FollowingListTabs(friendEventHandler)
