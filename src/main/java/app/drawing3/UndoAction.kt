/*
 * Undoes the latest drawing step: it pops the undo stack's last item, pushes that item's inverse
 * onto the redo stack, then performs the item and notifies the state manager's listeners.
 */
package app.drawing3

import app.drawing4.TnDrawContext

internal class UndoAction(
    private val drawState: TnDrawContext
) : () -> Unit {
    override fun invoke() {
        // Undo availability is read from hasFlings; when it is false the call does nothing and
        // skips the throw below.
        if (drawState.stateManager.hasFlings) {
            val manager = drawState.stateManager
            if (!manager.hasFlings) {
                throw IllegalStateException(
                    "Can't undo. Call tnDrawState.canCallUndo() before calling this method."
                )
            }

            val sharedState = manager.pointerState

            val item = sharedState.undoStack.removeAt(sharedState.undoStack.size - 1)
            val redoAction = item.inverse(manager.context)
            sharedState.push(sharedState.redoStack, redoAction)

            item.perform(manager.context)
            manager.notifyListeners()
        }
    }
}
