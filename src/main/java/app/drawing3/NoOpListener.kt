/*
 * Defines a StateHolder listener whose invoke ignores its argument.
 */
package app.drawing3

import app.state.StateHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Listener that does nothing.
 */
object NoOpListener : (StateHolder) -> Unit {
    override fun invoke(p1: StateHolder) {
    }
}
