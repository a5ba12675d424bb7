/*
 * Every layout helper here hands its top and body slots to app.layout.BaseLayout, directly or
 * through the same-package BaseLayout, so the report, comment-report and titled sheets share one
 * frame. The typed report flows from the caller's state into one text field, and each change goes
 * back through onValueChange. The reportContent of the comment report state then decides whether
 * the send button is enabled. The close callback defers its work: each call builds a fresh
 * SendReportCallback from the scope and sheet view model and runs it.
 */
package app.lansavik

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.timeline.viewmodel.CommentReportViewModel
import kotlinx.coroutines.CoroutineScope
import sheet.BottomSheetViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.ImeAction
import app.components.TextFieldWithPlaceholder

/**
 * The sheets' layout: a top section above the body, as app.layout.BaseLayout lays out its top bar
 * and content.
 */
@Composable
fun BaseLayout(
    modifier: Modifier = Modifier,
    background: Brush,
    topContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
) = app.layout.BaseLayout(modifier = modifier, background = background, topBar = topContent, content = bodyContent)

/**
 * The free text of a report: several lines, each change handed to onValueChange.
 */
@Composable
fun ReportBodyContent(reportContent: String, onValueChange: (String) -> Unit) {
    // The field is given four to eight lines, so it starts four lines tall and grows with the text
    // up to eight. ImeAction.Default keeps the keyboard's default action instead of a send or done
    // key.
    TextFieldWithPlaceholder(
        value = reportContent,
        placeholder = "",
        onValueChange = onValueChange,
        imeAction = ImeAction.Default,
        maxLines = 8,
        minLines = 4,
    )
}

/** The comment report sheet's layout, the same as the other sheets'. */
@Composable
fun BottomSheetLayout(
    modifier: Modifier,
    background: Brush,
    topContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
) = BaseLayout(modifier, background, topContent, bodyContent)

/** Sends the report; enabled once some text was typed. */
@Composable
fun ReportSendButton(state: State<CommentReportViewModel.State>, onClick: () -> Unit) {
    // Any non-empty text, whitespace included, enables the button; state.value is read during
    // composition, so a change in the report text recomposes it.
    TextButton(onClick = onClick, enabled = state.value.reportContent.isNotEmpty()) {
        Text(stringResource(2131886671))
    }
}

/** Closes the sheet once the report went through. */
fun CloseSheetOnSuccess(scope: CoroutineScope, bottomSheetViewModel: BottomSheetViewModel): () -> Unit =
    { SendReportCallback(scope, bottomSheetViewModel).invoke() }

/** A sheet with a title section above its content. */
@Composable
fun TitledSection(
    modifier: Modifier = Modifier,
    background: Brush,
    title: @Composable () -> Unit,
    content: @Composable () -> Unit,
) = app.layout.BaseLayout(modifier = modifier, background = background, topBar = title, content = content)

/** The free text of a photo report. */
@Composable
fun ReportContentField(value: String, onValueChange: (String) -> Unit) =
    ReportBodyContent(reportContent = value, onValueChange = onValueChange)
