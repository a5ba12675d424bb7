/*
 * Keeps pointer and fling state for one drawing context and calls the registered listeners when
 * asked.
 */
package app.state

import app.drawing4.TnDrawContext

class StateHolder(
    val context: TnDrawContext
) {


    val listeners = LinkedHashSet<(StateHolder) -> Unit>()
    fun notifyListeners() {
        // Iterates over a copy, so a listener may remove itself during notification.
        return listeners.toList().forEach { it(this) }
    }


    val pointerState = PointerState()


    val hasPointers
        get() = pointerState.pointers.isNotEmpty()

    val hasFlings
        get() = pointerState.flings.isNotEmpty()


}
