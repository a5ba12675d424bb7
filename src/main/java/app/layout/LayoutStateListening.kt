/*
 * Turns events from ConfirmDialogController into UI for the whole layout: toasts, a generic ask
 * dialog, a full-screen loading overlay and a prompt to turn on notifications. The collector in
 * LaunchedEffect writes two remembered states, askDialogState and isLoading, and the body below
 * reads them on each recomposition. The notification branch reads CommonShareDataStore to see
 * whether it may still ask and when it last asked, then builds buttons that write back to the
 * store.
 */
package app.layout

import androidx.hilt.navigation.compose.hiltViewModel
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.fullScreenLoading
import app.helpers.DateHelpers
import app.ui.ButtonStyle
import app.ui.askdialog.AskDialog
import app.ui.askdialog.AskDialogState
import app.ui.askdialog.ButtonConfig
import app.util.taggedLog
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.data_store.CommonShareDataStore
import kotlinx.coroutines.delay
import permissions.viewmodel.ConfirmDialogController
import permissions.viewmodel.PermissionsViewModel
import permissions.viewmodel.UiEvent
import java.time.LocalDate
import java.time.temporal.ChronoUnit

@Composable
fun LayoutStateListening(
    errorLogger: ErrorLogger = viewModel(),
    permissionsViewModel: PermissionsViewModel = hiltViewModel(),
) {
    taggedLog("LayoutStateListening")
    val context = LocalContext.current
    // Remembered so the same store instance survives recompositions; the dialog button callbacks
    // write through this one.
    val dataStore = remember { CommonShareDataStore(context) }


    var askDialogState by remember { mutableStateOf(AskDialogState()) }
    var isLoading by remember { mutableStateOf(false) }
    // Compose cancels and restarts this collector when errorLogger.e changes; collect suspends for
    // the effect's lifetime, so events are handled one at a time in arrival order.
    LaunchedEffect(errorLogger.e) {
        ConfirmDialogController.events.collect {
            when (it) {
                is UiEvent.ShowMessage -> {
                    // Send message to ui
                    delay(500)
                    // The delay above suspends the whole collector, so any event after a message
                    // waits half a second.
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }

                is UiEvent.ShowDialog -> {
                    // Assigning a new state object triggers recomposition; a later ShowDialog
                    // replaces any dialog already showing.
                    askDialogState = AskDialogState(
                        isShow = true,
                        title = (it.title),
                        description = it.description,
                        buttons = it.buttons,
                        onDismissDialog = it.onDismissDialog,
                        messageType = it.messageType
                    )
                }

                is UiEvent.LoadingState -> {
                    // Drives the overlay drawn in the body below.
                    isLoading = it.isLoading
                }

                is UiEvent.ShowAskNotificationDialog -> {
                    // POST_NOTIFICATIONS is a runtime permission only from API 33; return@collect
                    // drops just this event while collection goes on.
                    if (Build.VERSION.SDK_INT < 33) return@collect

                    // A fresh store instance is read for the checks, while the button callbacks
                    // write through the remembered dataStore.
                    val currentStore = CommonShareDataStore(context)
                    if (Build.VERSION.SDK_INT >= 33
                        && !permissionsViewModel.permissionsHolder.isGranted(Manifest.permission.POST_NOTIFICATIONS)
                        && currentStore.canAskNotificationDialogAgain
                    ) {
                        // only ask again once at least 3 days have passed since the last time
                        val yesterday: String = currentStore.lastAskedNotificationDialogDate
                        // An empty date means no date has been recorded yet, so the three-day gate
                        // is skipped and the dialog may show at once.
                        if (yesterday.isNotEmpty()) {
                            val yesterdayDate = LocalDate.parse(yesterday)
                            val today = LocalDate.parse(DateHelpers.timeFormatter.currentDateString())
                            // Example: last asked on day 10 and today is day 12 gives 2, so the
                            // event is dropped; on day 13 it gives 3 and the dialog is built.
                            val days = ChronoUnit.DAYS.between(yesterdayDate, today)
                            if(days < 3) return@collect
                        }


                        if (Build.VERSION.SDK_INT < 33) return@collect

                        // Dismissing records today's date, which starts a new three-day wait.
                        val onDismiss = {
                            dataStore.setLastAskedNotificationDialogDate()
                        }

                        // "Later" records the date; "don't ask" clears the flag so the
                        // canAskNotificationDialogAgain check fails for later events; the settings
                        // button opens the app's details page and records the date.
                        val buttons = listOf(
                            ButtonConfig(ButtonStyle.DEFAULT, {dataStore.setLastAskedNotificationDialogDate() }, R.string.later),
                            ButtonConfig(ButtonStyle.DESTRUCTIVE, {dataStore.setCanAskNotificationDialogAgain(false) }, R.string.dont_ask),
                            ButtonConfig(
                                ButtonStyle.DEFAULT,
                                {
                                    // Open the app details settings page
                                    val intent =
                                        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            // The package URI selects which app's details page the
                                            // settings screen opens.
                                            data = Uri.parse("package:com.jalvivio.belrara")
                                        }
                                    // The new-task flag set above lets this start even when the
                                    // context is not an Activity.
                                    context.startActivity(intent)
                                    dataStore.setLastAskedNotificationDialogDate()
                                },
                                R.string.go_to_setting
                            )
                        )
                        val title = context.getString(R.string.ask_enable_notifications_title)
                        val description =
                            context.getString(R.string.ask_enable_notifications_description)


                        // No messageType is passed, so the AskDialogState default applies.
                        askDialogState = AskDialogState(
                            isShow = true,
                            title = title,
                            description = description,
                            buttons = buttons,
                            onDismissDialog = onDismiss
                        )
                    }
                }
                else -> {}
            }
        }
    }

    // The overlay is composed before AskDialog, so the dialog comes after it in composition order.
    if (isLoading) {
        fullScreenLoading()
    }

    // onDismissRequest resets the state to a default AskDialogState; the callback stored with the
    // event is handed over separately as callBackDismiss.
    AskDialog(
        isShow = askDialogState.isShow,
        onDismissRequest = {
            askDialogState = AskDialogState()
        },
        callBackDismiss = askDialogState.onDismissDialog,
        title = askDialogState.title,
        description = askDialogState.description,
        messageType = askDialogState.messageType,
        buttons = askDialogState.buttons
    )
}
