/*
 * Holds the flag that picks which bitmap the canvas shows, and calls every registered listener
 * each time the flag is set.
 */
package brush

/**
 * Drawing history of a canvas. While a stroke is under way [useResult] is true and the view shows
 * the result bitmap (layer and stroke together); otherwise it shows the layer.
 */
class BrushHistory {
    /**
     * A set, so a listener added twice is called once per notification, in the order listeners
     * were first added.
     */
    private val listeners = LinkedHashSet<(BrushHistory) -> Unit>()

    var useResult: Boolean = false
        set(value) {
            field = value
            // Listeners are called on every assignment, even when the value is unchanged.
            notifyListeners()
        }

    fun addListener(listener: (BrushHistory) -> Unit) {
        listeners.add(listener)
    }

    fun notifyListeners() {
        // Iterates over a copy, so a listener can add listeners during the call without a
        // concurrent-modification error.
        listeners.toList().forEach { it(this) }
    }
}
