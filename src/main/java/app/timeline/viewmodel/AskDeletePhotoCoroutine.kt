/*
 * Asks the user to confirm deleting a photo by showing a dialog through the view model's
 * confirmDialogController. The title and description come from string resources, and the given
 * ButtonConfig list supplies the choices.
 */
package app.timeline.viewmodel

import app.ui.askdialog.ButtonConfig
import com.jalvivio.belrara.R
import kotlinx.coroutines.CoroutineScope
import permissions.viewmodel.UiEvent

class AskDeletePhotoCoroutine(private val viewModel: BasePhotoActionViewModel, private val photos: List<ButtonConfig>) : CoroutineLogic<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        confirmDialogController.show(
            UiEvent.ShowDialog(
                getContext().getString(R.string.delete_photo_suggestion),
                getContext().getString(R.string.delete_photo_suggestion_desired_confirm_description),
                photos
            )
        )
    }
}
