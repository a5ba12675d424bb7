/*
 * Shows a bottom sheet for reporting a photo. The report text lives in the report view model's
 * reportStateView: the field reads it, and each edit goes back through setReportContent. The send
 * button passes the photo to sendReport. Only when that call runs its success callback is the
 * photo removed from the public timeline and the sheet hidden.
 */
package app.lansavik

import app.util.TrackScreen
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import sheet.BottomSheetViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Photo
import app.components.titledSection as SheetHeader
import kotlinx.coroutines.launch
import app.ui.theme.AppColors
import app.ui.theme.Spacing
import app.util.activityViewModel
import app.timeline.viewmodel.LansaVikViewModel
import app.timeline.viewmodel.PublicTimelineViewModel

@Composable
fun SheetLansaVik(photo: Photo, reportViewModel: LansaVikViewModel = activityViewModel(), bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(), publicTimelineViewModel:PublicTimelineViewModel = activityViewModel()) {
    val logTag = "SheetLansaVik"
    TrackScreen(logTag)

    // This scope is cancelled when the sheet leaves composition, so any success work launched from
    // it stops with the sheet.
    val scope = rememberCoroutineScope()

    // Reading through the delegate makes the sheet recompose whenever the view model replaces its
    // report state.
    val reportStateView by reportViewModel.reportStateView

    val submitReport = {
        reportViewModel.sendReport(
            photo = photo,
            onSuccess = {
                scope.launch {
                    // The photo is removed before the sheet is hidden, so it is already gone from
                    // the timeline when the sheet closes.
                    publicTimelineViewModel.removePhoto(photo)
                    bottomSheetViewModel.hideSheet()
                }
            }
        )
    }

    // Keyed on photo.id, so the view model gets the photo again only when a different photo id is
    // shown, not on every recomposition.
    LaunchedEffect(photo.id) {
        reportViewModel.setPhoto(photo)
    }
    // The send button is enabled only while the report text has a non-blank character, so text
    // such as "   " keeps it disabled.
    TitledSection(
        modifier = Spacing.sheetPadding(Modifier),
        background = SolidColor(Color.Transparent),
        title = {
            SheetHeader(
                title = stringResource(id = R.string.photo_report),
                actions = {
                    IconButton(
                        onClick = submitReport,
                        enabled = reportStateView.reportContent.isNotBlank()
                    ) {
                        Icon(imageVector = Icons.Filled.Send, contentDescription = null)
                    }
                }
            )
        },
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(Spacing.spacing16)) {
            ReportContentField(
                value = reportStateView.reportContent,
                onValueChange = reportViewModel::setReportContent // Update ViewModel
            )
            photoIdLabel(photo)
        }
    }
}

@Composable
fun photoIdLabel(photo:Photo) {

    // Shows the id with a fixed prefix and no formatting, so a photo with id 42 shows as "PhotoID:
    // 42".
    Text(
        text = "PhotoID: ${photo.id}",
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.secondaryText,
        style = MaterialTheme.typography.bodyLarge
    )
}
