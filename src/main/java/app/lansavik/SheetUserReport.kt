/*
 * Shows a sheet for reporting a user, made of a titled top bar with a send button and a body that
 * edits the report text. The report text comes from ReportViewModel's currentState and is written
 * back through setReportContent. Send is enabled only while that text is not blank. Sending calls
 * submitReport with the reported user's id, and on success the sheet is dismissed through the
 * shared BottomSheetViewModel.
 */
package app.lansavik

import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.titledSection
import app.layout.BaseLayout
import app.lansavik.ReportBodyContent
import sheet.BottomSheetViewModel
import app.timeline.viewmodel.ReportViewModel
import app.ui.theme.Spacing
import logging.AppLogger as L
import app.util.taggedLog
import com.jalvivio.belrara.R
import kotlinx.coroutines.launch

/**
 * Sheet for reporting a suspicious user
 *
 *
 * @param reportedUserId Id of the suspicious user
 */
@Composable
fun SheetUserReport(
    reportedUserId: String,
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
    reportViewModel: ReportViewModel = hiltViewModel()
) {
    val TAG = "SheetUserReport"

    taggedLog(TAG)

    L.d(tag = TAG, msg = "With UserReportViewModel-${reportViewModel.hashCode()}")

    // This scope is tied to this composition, so a dismiss launched from onSuccess is cancelled if
    // the sheet leaves composition first.
    val coroutineScope = rememberCoroutineScope()

    // Passed below as ::onSendClicked, and it only runs while the button is enabled, that is while
    // the report text is not blank.
    fun onSendClicked() {
        reportViewModel.submitReport(
            reportedUserId = reportedUserId,
            // Closes the sheet once the report went through
            onSuccess = { coroutineScope.launch { bottomSheetViewModel.dismiss() } }
        )
    }

    // Keyed on reportedUserId, so the user is loaded once on entry and again only when a different
    // id is passed.
    LaunchedEffect(reportedUserId) {
        reportViewModel.getUser(reportedUserId)
    }


    // --- Theming Aliases ---
    val spacing5 = Spacing.spacing5



    // --- State Collection ---
    val uiState by reportViewModel.currentState



    // --- Top Section Composable ---
    val topSection = @Composable {




        // --- Composable ---
        titledSection(
            title = stringResource(R.string.report_user_report),
            actions = {
                IconButton(
                    onClick = ::onSendClicked,
                    enabled = uiState.reportContent.isNotBlank()
                ) {
                    Icon(imageVector = Icons.Filled.Send, contentDescription = null)
                }
            }
        )




    }





    // --- Content Composable ---
    val content = @Composable {

        // Reading uiState inside this lambda makes the body recompose when the report text
        // changes, so the field shows the view model's value.
        val reportContent = uiState.reportContent


        // --- Composable ---
        ReportBodyContent(
            reportContent = reportContent,
            onValueChange = reportViewModel::setReportContent
        )




    }




    // --- Content ---
    BaseLayout(
        modifier = Spacing.paddingHorizontal(
            Modifier.background(Color.White)
        ),

        background = SolidColor(Color.White),

        topContent = topSection,

        bodyContent = content
    )
}
