/*
 * Holds a loaded flag in a StateFlow that survives recomposition for as long as the view model
 * lives.
 */
package effects

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the one-time effect of a key has run. */
data class LoadedState(val loaded: Boolean = false)

/**
 * Keeps, per key (see oneTimeLaunchedEffect), whether the effect has already run, so that it
 * does not run again when the screen is composed anew.
 */
class OneTimeLaunchedViewModel : ViewModel() {
    private val _state = MutableStateFlow(LoadedState())
    val state: StateFlow<LoadedState> = _state.asStateFlow()

    fun loadedState(state: LoadedState) {
        // Setting a state equal to the current one emits nothing, because a StateFlow skips equal
        // values.
        _state.value = state
    }
}
