/*
 * Confirms a save: it logs success, then reads the localized saved string through the view model's
 * app context and emits it as success state.
 */
package app.profile.viewmodel

import com.jalvivio.belrara.R
import logging.AppLogger

class ShowSaveSuccess(
    private val viewModel: MyProfileEditViewModel,
) {
    suspend operator fun invoke(
    ) {
        AppLogger.d(tag = "MyProfileEditViewModel", msg = "responseHandler SUCCESS")
        val message = viewModel.appContext.getString(R.string.saved)
        viewModel.emitSuccessState(message)
    }
}
