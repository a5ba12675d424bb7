/*
 * Shows a storage-permission prompt through the timeline view model's confirm dialog controller.
 * The title and description come from string resources, and the buttons come from the caller.
 */
package app.comment.ui

import android.content.Context
import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.R
import app.timeline.viewmodel.TimelineListLayoutViewModel
import permissions.viewmodel.UiEvent

suspend fun showEnableAlbumPermissionDialog(
    timelineListLayoutViewModel: TimelineListLayoutViewModel,
    context: Context,
    buttons: List<ButtonConfig>
) {
    val title = context.getString(R.string.permission_required_title)
    val description = context.getString(R.string.permission_required_storage)

    // The buttons are passed through unchanged, so their order, labels and click actions are all
    // set by the caller.
    timelineListLayoutViewModel.confirmDialogController.show(
        UiEvent.ShowDialog(
            title = title,
            description = description,
            buttons = buttons
        )
    )
}
