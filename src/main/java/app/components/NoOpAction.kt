/*
 * A shared function object that does nothing, used as a default click handler.
 */
package app.components

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
