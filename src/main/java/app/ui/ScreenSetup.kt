package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.components.SetSystemBarColors
import sheet.ActionSheetViewModel

/**
 * What every screen layout sets up first: the system bars in the app's background colour, and the
 * action sheet that the screen's [ActionSheetViewModel] holds (none while it is LoadingState).
 */
@Composable
fun ScreenSetup(actionSheetViewModel: ActionSheetViewModel = hiltViewModel()) {
    SetSystemBarColors()
    val currentScreen by actionSheetViewModel.state.collectAsState()
    Screen(currentScreen = currentScreen, onDismiss = actionSheetViewModel::dismiss)
}
