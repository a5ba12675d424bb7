/*
 * Turns a SheetDestination into its composable content. RenderScreen is a single `when` with one
 * branch per subclass. Each branch smart-casts currentScreen, so its fields and callbacks go
 * straight to the matching sheet composable. Nothing is stored or wrapped here.
 */
package sheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lansavik.CountryPhoneCodeSheet
import app.circle.form.CircleFriendPickerContent
import app.lansavik.HowToAddSheet
import app.lansavik.ImagePlaceholder
import app.lansavik.ProfileImageFilterList
import app.lansavik.SharePhotoLocationSheet
import app.lansavik.SheetCommentReport
import app.lansavik.TermsOfServiceContent
import app.lansavik.SheetUserReport
import app.lansavik.WhatsUpGraph
import app.lansavik.WhatsUpSheetWithViewModel
import app.lansavik.showPhotoSharedWith
import app.lansavik.SheetLansaVik
import androidx.compose.material3.Text

object ScreenRouter {
    @Composable
    fun RenderScreen(currentScreen: SheetDestination) {
        // All fourteen subclasses are matched, so the when is exhaustive and any new subclass
        // needs a branch here.
        when (currentScreen) {
            is SheetDestination.Unknown -> {
                // Unknown has no sheet of its own, so it gets a Box that fills the available
                // space.
                Box(modifier = Modifier.fillMaxSize()) {
                    Text("")
                }
            }
            is SheetDestination.SheetTermOfService -> {
                TermsOfServiceContent()
            }
            is SheetDestination.SheetPrivacyPolicy -> {
                ImagePlaceholder()
            }

            is SheetDestination.CountryPickerSheet -> {
                // The selection callback comes from whoever built the destination, so the choice
                // is reported back to that caller and is not handled here.
                CountryPhoneCodeSheet(
                    currentSelectedCountry = currentScreen.selectedCountry,
                    onSelectCountry = currentScreen.onSelection
                )
            }

            is SheetDestination.UiEffectSheet -> {
                // The lambda is forwarded without being called, so the sheet decides when to
                // obtain the effect channel.
                WhatsUpSheetWithViewModel(uiEffectBuilder = currentScreen.uiEffect)
            }

            is SheetDestination.PhotoSheet -> {
                // PhotoSheet and PhotoDetailSheet both carry a Photo but lead to different
                // composables. Pick the destination by the view you want, not by the data it
                // holds.
                SheetLansaVik(photo = currentScreen.photo)
            }

            is SheetDestination.CommentActionsSheet -> {
                // The removal callback is passed on as is, not wrapped.
                SheetCommentReport(
                    comment = currentScreen.comment,
                    onFastLocalRemoveCommentFromList = currentScreen.onFastLocalRemoveCommentFromList,
                )
            }

            is SheetDestination.SheetHowToAddWidget -> {
                HowToAddSheet()
            }

            is SheetDestination.PhotoDetailSheet -> {
                showPhotoSharedWith(photo = currentScreen.photo)
            }

            is SheetDestination.SheetFriendPickerWidget -> {
                CircleFriendPickerContent()
            }

            is SheetDestination.ReportUserSheet -> {
                SheetUserReport(reportedUserId = currentScreen.reportedUserId)
            }

            is SheetDestination.ProfileImageFilterSheet -> {
                // The list, the current choice and the callback are passed unchanged, and this
                // branch does no filtering or defaulting.
                ProfileImageFilterList(
                    filterTypeList = currentScreen.filterTypeList,
                    selectedType = currentScreen.selectedType,
                    onFilterSelected = currentScreen.onFilterSelected
                )
            }

            is SheetDestination.EntryPointSheet -> {
                WhatsUpGraph(entryPoint = currentScreen.entryPoint)
            }

            is SheetDestination.SheetToggleSharePhotoLocation -> {
                SharePhotoLocationSheet()
            }
        }
    }
}
