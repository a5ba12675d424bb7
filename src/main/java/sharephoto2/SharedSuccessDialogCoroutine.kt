/*
 * Asks the screen to open a dialog titled with the link-to-card string and showing the given
 * buttons. It does this by emitting a ShowDialog event through the view model, with onDone as the
 * dismiss callback.
 */
package sharephoto2

import com.jalvivio.belrara.R

import android.content.Context
import app.ui.askdialog.ButtonConfig
import permissions.viewmodel.UiEvent
import sharephoto.SharePhotoScreenViewModel

internal suspend fun showSharedSuccessDialog(
    viewModel: SharePhotoScreenViewModel,
    context: Context,
    items: List<ButtonConfig>,
    onDone: () -> Unit,
) {
    val title = context.getString(R.string.link_to_this_card)
    viewModel.stateEmitter.emit(
        UiEvent.ShowDialog(
            title = title,
            buttons = items,
            onDismissDialog = onDone
        )
    )
}
