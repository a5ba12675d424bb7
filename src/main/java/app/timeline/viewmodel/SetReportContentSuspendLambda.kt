/*
 * Replaces the report content, keeping the reported user id from the current state.
 */
package app.timeline.viewmodel

suspend fun setReportContentSuspendLambda(
    viewModel: ReportViewModel,
    reportContent: String
){
    viewModel.state.value = ReportViewModel.ReportState(
        viewModel.state.value.reportedUserId,
        reportContent
    )
}
