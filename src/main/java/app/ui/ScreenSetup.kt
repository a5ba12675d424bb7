/*
 * The composable each screen layout calls first, setting the bar colours and drawing the shared
 * action sheet from the screen's view model.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.SetSystemBarColors
import app.drawingtools.IsBottomSheetLocals
import sheet.ActionSheetViewModel

/**
 * What every screen layout sets up first: the system bars in the app's background colour, and the
 * action sheet that the screen's [ActionSheetViewModel] holds (none while it is LoadingState). A layout
 * inside a bottom sheet leaves that to the page under it, where LoadingState's full-size box only
 * overlaps; in the sheet's column it would push the sheet's own content out of sight.
 */
@Composable
fun ScreenSetup(actionSheetViewModel: ActionSheetViewModel = hiltViewModel()) {
    SetSystemBarColors()
    val currentScreen by actionSheetViewModel.state.collectAsState()
    // The local's value is cast to Boolean, so whatever provides isBottomSheet must provide a
    // Boolean or composition fails here.
    if (!(IsBottomSheetLocals.isBottomSheet.current as Boolean)) {
        Screen(currentScreen = currentScreen, onDismiss = actionSheetViewModel::dismiss)
    }
}
