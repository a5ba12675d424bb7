/*
 * Keeps the state of the one modal bottom sheet in a StateFlow that the UI collects: which
 * destination it shows, whether it opens expanded and whether it uses the dark look. Every opening
 * replaces the whole UiState, and every closing resets it to the defaults, so flags from an
 * earlier sheet never carry over to the next one. All the alias methods end in either show or
 * dismiss.
 */
package sheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the destination that the app's single modal bottom sheet shows; Unknown means closed.
 */
class BottomSheetViewModel : ViewModel() {

    data class UiState(
        val destination: SheetDestination = SheetDestination.Unknown,
        val isExpanded: Boolean = false,
        val isDark: Boolean = false
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * Second name for the same flow; both read the single private _uiState.
     */
    val state: StateFlow<UiState> get() = uiState

    /**
     * With refresh, the open sheet is closed first, so the new destination is shown afresh.
     */
    @JvmOverloads
    fun show(
        destination: SheetDestination,
        isExpanded: Boolean = false,
        isDark: Boolean = false,
        refresh: Boolean = false
    ) {
        if (refresh) dismiss()
        _uiState.value = UiState(destination, isExpanded, isDark)
    }

    fun showSheet(sheetDestination: SheetDestination, isExpanded: Boolean = false) =
        show(sheetDestination, isExpanded)

    /**
     * Closes the sheet when it already shows this destination, otherwise opens it.
     */
    fun toggleSheet(destination: SheetDestination, isExpanded: Boolean = false) {
        // Only destinations are compared, so a second toggle with the same destination closes the
        // sheet even when isExpanded differs.
        if (_uiState.value.destination == destination) dismiss() else show(destination, isExpanded)
    }

    fun dismiss() {
        _uiState.value = UiState()
    }

    fun hideSheet() = dismiss()

    fun hideBottomSheet() = dismiss()

    fun navigateBack() = dismiss()
}
