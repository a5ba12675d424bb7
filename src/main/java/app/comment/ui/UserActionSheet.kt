/*
 * Shows an alert dialog of actions on a user. UserActionButtons lists Block or Unblock, then
 * Report and Unfollow when the user isn't the current one. All actions go through one onEvent
 * handler: report events open the report-user bottom sheet, and every other event goes to the
 * friend view model. Report first asks for confirmation in a dialog. The user shown is taken from
 * the friend view model's state when it has one, otherwise the passed-in user.
 */
package app.comment.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.util.taggedLog
import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.isBlocked
import com.jalvivio.belrara.data.model.isFollowerByRequestType
import sheet.SheetDestination
import app.friend.viewmodel.FriendItemViewModel
import kotlinx.coroutines.launch
import sheet.BottomSheetViewModel
import app.util.taggedLog as TraceComposable
import app.ui.ActionButtons
import app.ui.ButtonStyle
import app.ui.DialogComponents

/**
 * The friend view model is requested with user.id as its key, so each user gets a separate
 * instance instead of sharing one.
 */
@Composable
fun UserActionSheet(
    user: User,
    isCurrentUser: Boolean,
    onDismiss: () -> Unit,
    friendItemViewModel: FriendItemViewModel = hiltViewModel(key = user.id),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel()
) {
    TraceComposable("ActionSheetTargetUser")
    taggedLog("ActionSheetTargetUser", "With FriendItemViewModel-${friendItemViewModel.hashCode()}")
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Event handler for user actions
    val onEvent: (FriendItemViewModel.ViewEvent) -> Unit = { event: FriendItemViewModel.ViewEvent ->
        when (event) {
            is FriendItemViewModel.ViewEvent.ReportUserEvent -> {
                // Report events are handled here and never reach the friend view model.
                bottomSheetViewModel.show(
                    SheetDestination.ReportUserSheet(event.reportedUserId),
                    refresh = true
                )
            }
            else -> {
                // Every other event, such as block or unfollow, is forwarded to the friend view
                // model.
                friendItemViewModel.emitEvent2(event, "")
            }
        }
    }

    // Report doesn't act at once: it builds Cancel and a destructive Report button whose click
    // runs ReportUserAction with onEvent, and shows them in a confirmation dialog.
    val onReportClick: () -> Unit = {
        val buttons = listOf(
            ButtonConfig(labelResId = R.string.cancel),
            ButtonConfig(
                labelResId = R.string.report,
                style = ButtonStyle.DESTRUCTIVE,
                onClick = ReportUserAction(user, onEvent)
            )
        )
        scope.launch {
            // The scope from rememberCoroutineScope is cancelled when this composable leaves
            // composition, and the dialog call goes with it.
            showReportUserDialog(friendItemViewModel, context, buttons)
        }
    }

    DialogComponents.AlertDialog(
        title = stringResource(R.string.user_action_menu_title),
        cancelText = stringResource(R.string.cancel),
        content = {
            UserActionButtons(
                // The user as its follow records relate them to me (the profile's Users record has no relation).
                user = friendItemViewModel.state.collectAsState().value.user ?: user,
                isCurrentUser = isCurrentUser,
                onReportClick = onReportClick,
                onEvent = onEvent
            )
        },
        onDismiss = { onDismiss() }
    )
}

@Composable
fun UserActionButtons(
    user: User,
    isCurrentUser: Boolean,
    onReportClick: () -> Unit,
    onEvent: (FriendItemViewModel.ViewEvent) -> Unit
) {
    ActionButtons.Divider()
    // Exactly one of Unblock or Block appears, chosen by the user's blocked state, and it shows
    // even for the current user.
    if (user.isBlocked()) {
        // Remembering the action keyed on user and onEvent keeps the same object across
        // recompositions until either one changes.
        ActionButtons.ActionButton(
            stringResource(R.string.unblock),
            remember(user, onEvent) { UnblockUserAction(user, onEvent) },
            ButtonStyle.DESTRUCTIVE
        )
    } else {
        ActionButtons.ActionButton(
            stringResource(R.string.block),
            remember(user, onEvent) { BlockUserAction(user, onEvent) },
            ButtonStyle.DESTRUCTIVE
        )
    }

    // For the current user only the block entry is listed. For anyone else, Report also needs
    // isFollowerByRequestType, while Unfollow is always added.
    if (!isCurrentUser) {
        if (user.isFollowerByRequestType()) {
            ActionButtons.Divider()
            ActionButtons.ActionButton(
                stringResource(R.string.report),
                onClick = onReportClick,
                ButtonStyle.DESTRUCTIVE
            )
        }
        ActionButtons.Divider()
        ActionButtons.ActionButton(
            stringResource(R.string.unfollow),
            remember(user, onEvent) { UnfollowUserAction(user, onEvent) },
            ButtonStyle.DESTRUCTIVE
        )
    }
}
