/*
 * Ignores the history it receives and only has the view's state manager notify its listeners.
 */
package app.drawing4

import brush.BrushHistory

/** Redraws the view when the history switches between the layer and the stroke result. */
internal class HistoryListener(private val view: TnDrawView) : (BrushHistory) -> Unit {
    override fun invoke(history: BrushHistory) {
        view.tnDrawContext.stateManager.notifyListeners()
    }
}
