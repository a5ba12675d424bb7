/*
 * Redoes the latest undone drawing step: it pops the redo stack's last item, pushes that item's
 * inverse onto the undo stack, then performs the item and notifies the state manager's listeners.
 */
package app.drawing3

import app.drawing4.TnDrawContext

internal class RedoAction(
    private val drawState: TnDrawContext
) : () -> Unit {
    override fun invoke() {
        // When there is no redo history the call does nothing, so the throw below is not reached
        // through this path.
        if (drawState.stateManager.hasPointers) {
            val stateManager = drawState.stateManager
            if (!stateManager.hasPointers) {
                throw IllegalStateException("Can't redo. Call tnDrawState.canCallRedo() before calling this method.")
            }

            val pointerState = stateManager.pointerState
            val item = pointerState.redoStack.removeAt(pointerState.redoStack.size - 1)
            // The inverse is taken before perform runs, so it is built against the state the item
            // is about to change.
            val undoAction = item.inverse(stateManager.context)
            pointerState.push(pointerState.undoStack, undoAction)

            item.perform(stateManager.context)
            stateManager.notifyListeners()
        }
    }
}
