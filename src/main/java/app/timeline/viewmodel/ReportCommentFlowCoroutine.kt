/*
 * Sends a comment report: shows loading, passes the comment, the report text held in the view
 * model's state and the user's id to the photo use case, then routes the response to a success or
 * error branch.
 */
package app.timeline.viewmodel

import logging.AppLogger as Log

import com.jalvivio.belrara.R

import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Comment
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReportCommentFlowCoroutine(
    private val comment: Comment,
    private val viewModel: CommentReportViewModel,
    private val user: User,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Log.d(tag = "CommentReportViewModel", msg = "${comment.id} ${viewModel.state.value}")
        viewModel.emitLoadingState(true)
        // The report text is read here, once, so text set after this point is not sent.
        val response: Response<Boolean> = viewModel.photoUseCase.reportComment(comment, viewModel.state.value.reportContent, user.id)

        viewModel.processResponseWithDefaults(response, { data ->
            viewModel.viewModelScope.launch {
                viewModel.emitSuccessState(viewModel.getAppContext().getString(R.string.applicant_success))
            }
            // Runs at once, without waiting for the success message launched above.
            onSuccess()
        }, { error ->
            scope.launch {
                viewModel.showError(viewModel.getAppContext().getString(R.string.unknown_error), true)
            }
        })
    }
}
