/*
 * Sends a user report using the content stored in the view model, after switching on the loading
 * state. On success it launches ReportUserCoroutine in the view model scope and calls onReported;
 * on error it shows a generic message through the given scope.
 */
package app.timeline.viewmodel

import android.util.Log

import com.jalvivio.belrara.R

import com.jalvivio.belrara.constants.Response
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun submitReportSuspend(
    coroutineScope: CoroutineScope,
    reportReason: String,
    viewModel: ReportViewModel,
    reportedUserId: String,
    onReported: () -> Unit
) {
    Log.d("TAG","reportUser $reportReason")

    viewModel.emitLoadingState(isLoading = true)
    val reportContent = viewModel.state.value.reportContent
    // Suspends until the report call returns, so the loading flag covers the whole call.
    val result: Response<Boolean> = viewModel.userUseCase
        .reportUser(reportContent,reportReason,reportedUserId)

    viewModel.processResponseWithDefaults<kotlin.Boolean>(
        response = result,
        onSuccess = {
            viewModel.viewModelScope.launch {
                // Not awaited, so onReported may run before this coroutine completes.
                ReportUserCoroutine(viewModel)()
            }
            onReported()
        },
        onError = {
            coroutineScope.launch {
                viewModel.showError(viewModel.getAppContext()
                    .getString(R.string.common_something_want_wrong), true)
            }
        }
    )
}
