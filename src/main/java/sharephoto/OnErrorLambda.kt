/*
 * Reports a generic failure. It first turns off the loading indicator, then shows the localized
 * unknown-error message through the view model.
 */
package sharephoto

import com.jalvivio.belrara.R

class OnErrorLambda(private val viewModel: SharePhotoScreenBaseViewModel): suspend () -> Unit {
    override suspend operator fun invoke() {
        viewModel.emitLoadingState(false)

        val unknownErrorText = viewModel.appContext.getString(R.string.unknown_error_occurred)
        viewModel.showError(
            msg = unknownErrorText,
        )
    }
}
