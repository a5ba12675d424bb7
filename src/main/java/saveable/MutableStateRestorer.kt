/*
 * Supplies the save step of a MutableState saver. It unwraps a snapshot state, saves its value
 * through an inner saver, and wraps the saved form in a new state with the original mutation
 * policy, so the policy survives alongside the value.
 */
package saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.snapshots.SnapshotMutableState

// Saves the state's value with the inner saver and wraps the result in a new state with the same policy.
class MutableStateRestorer(private val saver: Saver<Any?, Any>) :
    (SaverScope, MutableState<Any?>) -> State<Any?>? {

    override fun invoke(
        scope: SaverScope,
        state: MutableState<Any?>,
    ): State<Any?>? {
        // Only SnapshotMutableState exposes a policy, so other implementations are rejected rather
        // than saved without one.
        val stateImpl = state as? SnapshotMutableState<Any?> ?: throw IllegalArgumentException(
            "If you use a custom MutableState implementation you have to write a " +
                    "custom Saver and pass it as a saver param to rememberSaveable()"
        )
        return with(saver) {
            val saved = scope.save(stateImpl.value)
            // A null save means the value cannot be stored, so the whole state is skipped instead
            // of being wrapped.
            if (saved != null) {
                mutableStateOf(
                    saved,
                    stateImpl.policy
                )
            } else {
                null
            }
        }
    }
}
