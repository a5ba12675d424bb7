/*
 * Builds a ShowDialog event with the localized block title and confirmation question and hands it
 * to the confirm dialog controller; the list passed as users becomes the dialog's buttons
 * unchanged, in the same order.
 */
package app.friend.viewmodel

import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.R
import permissions.viewmodel.UiEvent
import permissions.viewmodel.getAppContext

internal class ShowBlockConfirmContinuation(
    private val viewModel: FriendItemViewModel,
    private val users: List<ButtonConfig>,
) {

    suspend operator fun invoke() {
        viewModel.confirmDialogController.show(
            event = UiEvent.ShowDialog(
                title = viewModel.getAppContext().getString(R.string.block_user),
                description = viewModel.getAppContext().getString(R.string.are_you_sure_to_block_this_user),
                buttons = users,
            ),
        )
    }
}
