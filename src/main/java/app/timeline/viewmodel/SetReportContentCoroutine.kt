/*
 * Replaces only the report text in the view model's state, keeping the reported comment.
 */
package app.timeline.viewmodel

internal class SetReportContentCoroutine(private val viewModel : CommentReportViewModel, private val reportContent : String) {
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.state.value.copy(

            reportContent = reportContent,
        )
    }
}
