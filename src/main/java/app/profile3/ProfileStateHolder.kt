package app.profile3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Shared state holder for Profile screen
 */
class ProfileStateHolder {

    // Create mutable state with structural equality
    private val _state = mutableStateOf(State())
    /**
     * The state is exposed as MutableState, so callers can replace the whole State directly.
     */
    val state: MutableState<State> = _state

    data class State(
        val displayName: String = "",
        val photoURL: String = "",
        val provider: String = ""
    )
}
