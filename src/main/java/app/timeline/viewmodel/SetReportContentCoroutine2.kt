/*
 * Swaps in a new report state that keeps photoId and replaces only the report text.
 */
package app.timeline.viewmodel

import app.timeline.viewmodel.LansaVikViewModel.State as ReportState

suspend fun LansaVikViewModel.setReportContentCoroutine2(reportContent: String) {
    reportState.value = ReportState(
        photoId = reportState.value.photoId,
        reportContent = reportContent
    )
}
