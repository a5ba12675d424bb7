/*
 * Asks the user to confirm closing by loading a title and description from string resources and
 * passing them, together with the caller's buttons, to the view model's dialog controller.
 */
package app.compose.navgraph

import android.content.Context
import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.R
import permissions.viewmodel.UiEvent
import sharephoto.SharePhotoScreenViewModel

suspend fun AskCloseWhatsUpDialogJob(
    viewModel: SharePhotoScreenViewModel, context: Context, items: List<ButtonConfig>
) {
    val title = context.getString(R.string.are_you_sure)
    val description = context.getString(R.string.you_have_not_completed_your_whats_up_pics_yet)
    viewModel.confirmDialogController.show(
        UiEvent.ShowDialog(
            title = title, description = description, buttons = items
        )
    )
}
