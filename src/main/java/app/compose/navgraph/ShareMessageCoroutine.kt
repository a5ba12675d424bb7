/*
 * Shows the leave-conversation confirmation dialog through the share view model's dialog
 * controller, using buttons supplied by the caller.
 */
package app.compose.navgraph

import com.jalvivio.belrara.R

import android.content.Context
import app.ui.askdialog.ButtonConfig
import permissions.viewmodel.UiEvent
import sharephoto.SharePhotoScreenViewModel

    suspend fun shareMessage(
        shareVM: SharePhotoScreenViewModel,
        appCtx: Context,
        buttons: List<ButtonConfig>
    ) {
        // Both strings are resolved from the given context before show is called.
        val t = appCtx.getString(R.string.leave_conversation_dialog_title)
        val m = appCtx.getString(R.string.leave_conversation_dialog_message)
        shareVM.confirmDialogController.show(
            UiEvent.ShowDialog(
                title = t,
                description = m,
                buttons = buttons
            )
        )
    }
