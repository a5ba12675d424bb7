/*
 * Every alias ends in show or dismiss, so each path is one write to the StateFlow. Collectors see
 * only the latest screen, and setting an equal screen again emits nothing new.
 */
package sheet

import androidx.lifecycle.ViewModel
import app.ui.ScreenState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the screen that the action sheet shows; LoadingState means no action sheet is open.
 */
class ActionSheetViewModel : ViewModel() {

    /**
     * Starts as LoadingState, so the sheet stays closed until show is called.
     */
    private val _state = MutableStateFlow<ScreenState>(ScreenState.LoadingState)
    val state: StateFlow<ScreenState> = _state.asStateFlow()

    fun show(screenState: ScreenState) {
        _state.value = screenState
    }

    fun updateState(screenState: ScreenState) = show(screenState)

    fun setScreenState(screenState: ScreenState) = show(screenState)

    fun showActionSheet(screenState: ScreenState) = show(screenState)

    fun dismiss() {
        _state.value = ScreenState.LoadingState
    }

    fun navigateBack() = dismiss()
}
