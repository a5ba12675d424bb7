package app.timeline.viewmodel

suspend fun setReportContentSuspendLambda(
    viewModel: UserReportViewModel,
    reportContent: String
){
    // Replaces the whole state, keeping reportedUserId and swapping only the report text.
    viewModel.state.value = UserReportViewModel.ReportState(
        viewModel.state.value.reportedUserId,
        reportContent
    )
}
