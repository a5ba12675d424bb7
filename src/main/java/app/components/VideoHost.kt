/*
 * Decides which back-press handler a video screen registers, based on the action-sheet and
 * bottom-sheet view model states, which are collected as Compose state so the choice is remade
 * whenever either one changes.
 */
package app.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import sheet.SheetDestination
import app.ui.ScreenState.LoadingState
import sheet.ActionSheetViewModel
import sheet.BottomSheetViewModel

/**
 * Handles back presses: the [ActionSheetViewModel] goes back first, then the
 * [BottomSheetViewModel], and only when neither applies is [onDismiss] used.
 * Without [onDismiss] in that last case, back handling is disabled.
 */
@Composable
fun VideoRoute(
    onDismiss: (() -> Unit)? = null,
    bottomSheetViewModel: BottomSheetViewModel = hiltViewModel(),
    actionSheetViewModel: ActionSheetViewModel = hiltViewModel()
) {
    val actionSheetState by actionSheetViewModel.state.collectAsState()

    val bottomSheetState by bottomSheetViewModel.state.collectAsState()

    // The action sheet counts as able to go back whenever its state is anything other than
    // LoadingState.
    val loading = actionSheetState == LoadingState

    val unknownSheet = bottomSheetState.destination == SheetDestination.Unknown

    val onBack: () -> Unit = {
        when {
            !loading -> actionSheetViewModel.navigateBack()
            !unknownSheet -> bottomSheetViewModel.navigateBack()
            else -> onDismiss?.invoke()
        }
    }

    when {
        // Only when both sheets are idle does back go straight to onDismiss; a disabled handler
        // leaves the press to any outer handler or the system.
        unknownSheet && loading -> {
            if (onDismiss == null)
                BackHandler(enabled = false) {}
            else BackHandler(enabled = true, onBack = onDismiss)
        }
        else -> {
            BackHandler(enabled = true, onBack = onBack)
        }
    }
}
