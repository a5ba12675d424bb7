/*
 * Forwards each edited report text to the view model as a reusable callback.
 */
package app.lansavik

import app.timeline.viewmodel.CommentReportViewModel

/**
 * Handler for report content changes.
 */
class ReportContentHandler(
    private val viewModel: CommentReportViewModel
) : (String) -> Unit {
    override fun invoke(content: String) {
        viewModel.setReportContent(content)
    }
}
