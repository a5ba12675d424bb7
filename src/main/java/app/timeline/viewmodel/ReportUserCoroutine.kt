/*
 * Emits a success state carrying the localized "user has been reported" string through the report
 * view model; no report is sent here.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.R

class ReportUserCoroutine(
    private val viewModel: ReportViewModel
){

    suspend operator fun invoke() {
        viewModel.emitSuccessState(viewModel.getAppContext()
            .getString(R.string.user_has_been_reported))

    }
}
