/*
 * Wraps a string callback as a function object, forwarding each value.
 */
package app.drawing.text

class StringCallbackAdapter(
    private val callback: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(value: String) {
        callback(value)
    }
}
