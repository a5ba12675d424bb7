package app.lansavik

/**
 * Calls the given controller, if any, when the action fires.
 */
class DismissCallback(private val onDismiss: o1.r1_2?) : (s0.V_2) -> Unit {
    override fun invoke(event: s0.V_2) {
        // A null controller makes the event a no-op.
        if (onDismiss != null) {
            onDismiss.a()
        }
    }
}
