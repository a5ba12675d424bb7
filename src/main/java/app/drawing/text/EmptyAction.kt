/*
 * A shared no-argument function object that does nothing when invoked.
 */
package app.drawing.text

class EmptyAction : () -> Unit {
    companion object {
        val EMPTY: () -> Unit = EmptyAction()
    }

    override fun invoke() = Unit
}
