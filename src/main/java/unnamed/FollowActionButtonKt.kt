/*
 * Shows a follow or unfollow button for one user, using the FriendItemViewModel state for that
 * user. The first effect puts the user into the state when it has none. The second effect turns
 * each option list from the event channel into a dialog. The third recomputes follow permission
 * whenever that user's allFollowsRecords entry changes. The permission flags then pick one button,
 * and both unfollow buttons ask for confirmation before sending the event.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.askdialog.ButtonConfig
import app.ui.button.AppButton
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.toLog
import permissions.viewmodel.UiEvent
import app.friend.viewmodel.FriendItemViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.d
import app.util.taggedLog
import app.ui.ButtonStyle

/**
 * Keying hiltViewModel by user.id gives each distinct user its own view model instance, so several
 * buttons in a list do not share state.
 */
@Composable
fun FollowActionButton(
    user: User,
    size: String = "NormalSize",
    source: String = "other",
    viewModel: FriendItemViewModel = hiltViewModel(key = user.id),
) {
    val tag = "FollowActionButton -----> ${user.displayName}"
    taggedLog(tag)
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val onAction = { viewEvent: FriendItemViewModel.ViewEvent -> viewModel.emitEvent(viewEvent, source) }
    // Only the destructive button sends UnfollowUserEvent. The close button is built with just a
    // label, so choosing it leaves the follow state unchanged.
    fun showConfirmUnFollow() = scope.launch {
        viewModel.confirmDialogController.show(
            UiEvent.ShowDialog(
                title = context.getString(R.string.unfollow_dialog_desc),
                description = context.getString(R.string.unfollow_dialog_warning),
                buttons = listOf(
                    ButtonConfig(R.string.btn_close_dialog),
                    ButtonConfig(
                        style = ButtonStyle.DESTRUCTIVE,
                        onClick = { onAction(FriendItemViewModel.ViewEvent.UnfollowUserEvent(user)) },
                        labelResId = R.string.btn_unfollow
                    )
                )
            )
        )
    }

    LaunchedEffect(Unit) {
        // Seeding only when user is null keeps an instance that already holds its user from being
        // overwritten on a later first composition.
        if (viewModel.state.value.user == null) {
            "setUserInit: user: ${user.toLog()}".d(tag = "FriendItemViewModel")
            viewModel.stateFlow.update { it.copy(user = user) }
        }
    }

    // Keyed on viewModel so the collector restarts only if a different instance is supplied, and
    // each list of option buttons it carries is shown as a dialog.
    LaunchedEffect(viewModel) {
        viewModel.eventChannel.events.collect { viewModel.confirmDialogController.show(UiEvent.ShowDialog(title = "", buttons = it)) }
    }

    // The key is this user's record value, so the effect reruns, and permission is recomputed,
    // only when that entry changes, not on every recomposition.
    LaunchedEffect(viewModel.allFollowsRecords[user.id]) {
        "LaunchedEffect: allFollowsRecords".d(tag = tag)
        scope.launch {
            viewModel.setFollowActionPermission()
        }
    }

    val permission = state.followActionPermission
    val isLoading = state.isLoading

    // The branches are checked in order: canUnfollowFromFriend, canUnfollow, canFollow,
    // canFollowBack. The first true flag wins. If canDoAction is false or no flag is set, nothing
    // is drawn.
    when {
        permission.canDoAction -> {
            when {
                permission.canUnfollowFromFriend -> AppButton.SizedButton(
                    text = stringResource(R.string.friend),
                    onClick = { showConfirmUnFollow() },
                    isDisabled = isLoading,
                    tag = size
                )

                permission.canUnfollow -> AppButton.SizedButton(
                    text = stringResource(R.string.btn_following),
                    onClick = { showConfirmUnFollow() },
                    isDisabled = isLoading,
                    tag = size
                )

                permission.canFollow -> AppButton.SizedButton(
                    text = stringResource(R.string.btn_follow),
                    isOutlined = false,
                    onClick = { onAction(FriendItemViewModel.ViewEvent.FollowUserEvent(user)) },
                    isDisabled = isLoading,
                    tag = size
                )

                permission.canFollowBack -> AppButton.SizedButton(
                    text = stringResource(R.string.btn_follow_back),
                    isOutlined = false,
                    onClick = { onAction(FriendItemViewModel.ViewEvent.FollowUserRequestEvent(user)) },
                    isDisabled = isLoading,
                    tag = size
                )
            }
        }
    }
}
