/*
 * Connects the friend sheets and menus to FriendItemViewModel. emitEvent2 forwards a user event
 * and its log message to emitEvent. Each user action wraps an action object, built from the user
 * and an event callback, as a no-argument function for the menu. showReportUserDialog sends the
 * confirm buttons on the view model's event channel. ActionRow puts the caller's buttons into the
 * shared alert dialog and uses the dismiss callback as its cancel.
 */
package app.comment.ui

import android.content.Context
import app.friend.viewmodel.FriendItemViewModel
import androidx.compose.runtime.Composable
import app.ui.DialogComponents
import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.data.model.User

// The sheets hand a user event to the friend item view model with a log message, which the view
// model takes as the event's entry point.
fun FriendItemViewModel.emitEvent2(event: FriendItemViewModel.ViewEvent, logMessage: String) =
    emitEvent(event, logMessage)

// The user menu's actions are compiled lambda classes (Java) named by what they carry; these are
// the names the menu calls them by.
@Suppress("UNCHECKED_CAST")
fun UnblockUserAction(user: User, onEvent: (FriendItemViewModel.ViewEvent) -> Unit) = UserBlockAction(user, onEvent) as () -> Unit

@Suppress("UNCHECKED_CAST")
fun BlockUserAction(user: User, onEvent: (FriendItemViewModel.ViewEvent) -> Unit) = UserReportAction(user, onEvent) as () -> Unit

@Suppress("UNCHECKED_CAST")
fun ReportUserAction(user: User, onEvent: (FriendItemViewModel.ViewEvent) -> Unit) = UserIdAction(user, onEvent) as () -> Unit

@Suppress("UNCHECKED_CAST")
fun UnfollowUserAction(user: User, onEvent: (FriendItemViewModel.ViewEvent) -> Unit) = UserProfileAction(user, onEvent) as () -> Unit

/**
 * Asks the user to confirm a report: the buttons go out on the friend item view model's dialog
 * channel, which the screen's follow button shows.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun showReportUserDialog(viewModel: FriendItemViewModel, context: Context, buttons: List<ButtonConfig>) {
    // The buttons are the whole payload, and the context is not used. The caller suspends for as
    // long as emit does, so this must run inside a coroutine.
    viewModel.eventChannel.events.emit(buttons)
}

/**
 * An action sheet with a header and a subtext over the caller's buttons, with a cancel row below.
 */
@Composable
fun ActionRow(headerText: String, headerSubtext: String, content: @Composable () -> Unit, onDismiss: () -> Unit) =
    DialogComponents.AlertDialog(title = headerText, message = headerSubtext, actionButtons = { content() }, onCancel = onDismiss)
