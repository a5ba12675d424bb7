/*
 * Renders the blocked-users screen: a titled top bar with a back button above a lazy list built
 * from the view model's users, with one row per user or a single intro message when there are
 * none. Each row's unblock button sends an event up to the screen's onEvent handler. That handler
 * opens the shared action sheet for that user, but only while a network connection exists.
 */
package app.ui.blocked

import androidx.compose.foundation.layout.Arrangement
import app.ui.theme.paddingSymmetric
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import sheet.ActionSheetViewModel
import app.ui.ScreenState
import app.components.ProfileAvatar
import unnamed.weightedRow
import app.components.BackButton
import app.components.titledSection
import app.friend.viewmodel.UserBlockedViewModel as BlockedUsersViewModel
import app.friend.viewmodel.FriendItemViewModel
import app.layout.BaseLayout
import app.ui.button.CircleNextButton
import app.ui.theme.Dimens
import app.ui.theme.Spacing
import app.util.logDebug
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasBlueBadge
import com.jalvivio.belrara.data.model.hasYellowBadge

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only onBack.
 */
@Composable
fun BlockedUsersScreen(onBack: () -> Unit,
                       viewModel: BlockedUsersViewModel = hiltViewModel(),
                       actionSheetViewModel: ActionSheetViewModel = hiltViewModel()) {

    taggedLog("MyProfileBlockedListScreen")

    // Events are dropped while offline. Only the unblock event opens the
    // action sheet; any other event is just logged.
    val onEvent: (FriendItemViewModel.ViewEvent) -> Unit = { event ->
        if (viewModel.hasNetworkConnection()) {
            when(event) {
                is FriendItemViewModel.ViewEvent.OpenUnblockSheetEvent -> actionSheetViewModel.show(ScreenState.ListState(event.user, true))
                else -> logDebug(tag = "MyProfileBlockedListScreen", msg = "This should not be called")
            }
        }
    }

    BaseLayout(modifier = Modifier,
        topBar = {
            titledSection(
                title = stringResource(R.string.list_blocked_friend),
                navigationIcon = { BackButton(onBack) }
            )
        },

        content = {
            LazyColumn(
                modifier = Modifier,
                content = {
                    for (user in viewModel.getUsers()) {
                        // Each user becomes a separate lazy item that carries the shared onEvent
                        // callback, so every row's clicks go through the same network check.
                        item {
                            UserListItem(
                                user = user,
                                onAction = onEvent,
                            )
                        }
                    }

                    if (viewModel.getUsers().isEmpty()) {
                        // Added only when getUsers() returns an empty list, so an empty list still
                        // shows the intro message instead of a blank column.
                        item(content = emptyPlaceholder)
                    }
                },
            )
        }
    )
}

@Composable
fun UserListItem(
    user: User,
    onAction: (FriendItemViewModel.ViewEvent) -> Unit
) {
    // SpaceBetween combined with the weighted middle Row means the name area takes up the leftover
    // width and the unblock button sits at the right edge.
    Row(modifier = Modifier.fillMaxWidth().paddingSymmetric(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        // The avatar is drawn only when photoURL is non-null; without it, the name area starts at
        // the row's left edge.
        user.photoURL?.let {
            ProfileAvatar(
                photoUrl = it,
                displayName = user.displayName,
                size = 46
            )
        }

        Row(modifier = Modifier
            .weight(1f)
            .padding(horizontal = Spacing.spacing10)) {
            weightedRow(
                name = user.displayName,
                hasBlueBadge = user.hasBlueBadge(),
                hasYellowBadge = user.hasYellowBadge()
            )
        }

        // Clicking emits OpenUnblockSheetEvent for this row's user; the caller's onAction decides
        // whether the sheet actually opens.
        CircleNextButton(
            modifier = Modifier,
            iconRes = 2131231213,
            buttonSize = Dimens.circleButtonSize,
            onClick = { onAction(FriendItemViewModel.ViewEvent.OpenUnblockSheetEvent(user)) }
        )
    }
}
