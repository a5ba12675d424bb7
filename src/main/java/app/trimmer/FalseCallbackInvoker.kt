/*
 * Wraps a Boolean callback as a no-argument function that reports false.
 */
package app.trimmer

internal class FalseCallbackInvoker(private val onResult: (Boolean) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onResult(false)
    }
}
