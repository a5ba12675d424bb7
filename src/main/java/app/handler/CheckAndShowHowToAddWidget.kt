/*
 * Opens the how-to-add-widget bottom sheet when the profile app state asks for it, then logs a
 * screen view and tells the profile view model it was shown.
 */
package app.handler

import app.tracking.AnalyticsTracker
import sheet.BottomSheetViewModel
import app.profile.viewmodel.MyProfileViewModel
import sheet.SheetDestination
import app.util.activityViewModel
import app.util.taggedLog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.launch

@Composable
fun CheckAndShowHowToAddWidget(
    myProfileViewModel: MyProfileViewModel = activityViewModel(),
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel()
) {
    taggedLog("CheckAndShowHowToAddWidget")
    val scope = rememberCoroutineScope()
    // Keyed on the flag, so the check reruns only when the flag changes, not on every
    // recomposition.
    LaunchedEffect(myProfileViewModel.appState.shouldShowHowToAddWidget) {
        if (myProfileViewModel.appState.shouldShowHowToAddWidget) {
            bottomSheetViewModel.show(SheetDestination.SheetHowToAddWidget, true)

            // Uses the composable's scope, so a flag change that restarts the effect does not
            // cancel this work.
            scope.launch {
                AnalyticsTracker.logScreenView("How to add widget", source = "auto")
                myProfileViewModel.updateIsShowedHowToWidget()
            }
        }
    }
}
