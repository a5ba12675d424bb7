/*
 * Shows a bottom sheet where the user writes a reason and reports a comment. On entry the view
 * model is told which comment is targeted. The body writes edits back through
 * ReportContentHandler. The send action first removes the comment from the caller's list, then
 * calls reportComment with a CloseSheetOnSuccess built from the coroutine scope and the
 * bottom-sheet view model.
 */
package app.lansavik

import sheet.BottomSheetViewModel
import app.timeline.viewmodel.CommentReportViewModel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalvivio.belrara.data.model.Comment
import app.components.titledSection
import app.ui.theme.Spacing
import app.util.taggedLog

/**
 * Bottom sheet for reporting a comment.
 */
@Composable
fun SheetCommentReport(
    comment: Comment,
    onFastLocalRemoveCommentFromList: (Comment) -> Unit,
    viewModel: CommentReportViewModel = hiltViewModel(),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel()
) {
    taggedLog("SheetCommentReport")

    // The scope is tied to this composable, so work launched through it is cancelled when the
    // sheet leaves composition.
    val scope = rememberCoroutineScope()
    val reportState = viewModel.state

    // Removes the comment from the local list first, then sends the report
    val commentClickAction: () -> Unit = {
        onFastLocalRemoveCommentFromList(comment)
        viewModel.reportComment(comment, CloseSheetOnSuccess(scope, bottomSheetViewModel))
    }

    // Keyed on the id, so the view model is set again only when a different comment is shown, not
    // on every recomposition.
    LaunchedEffect(comment.id) {
        viewModel.setComment(comment)
    }

    BottomSheetLayout(
        Spacing.paddingHorizontal(Modifier),
        SolidColor(Color.Transparent),
        {
            titledSection(
                title = stringResource(2131886669),
                actions = { ReportSendButton(reportState, commentClickAction) }
            )
        },
        {
            Column(verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)) {
                ReportBodyContent(reportState.value.reportContent, ReportContentHandler(viewModel))
            }
        }
    )
}
