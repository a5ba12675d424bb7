/*
 * Supplies the tween used by ButtonContent's color transition, chosen from the direction of a
 * Boolean Transition.Segment; one shared instance serves every call, and p3 is never read.
 */
package app.material.button

import kotlin.jvm.internal.Lambda

class ButtonSpecProvider(arity: Int) : Lambda<Any?>(arity),
    Function3<Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField
        val instance = ButtonSpecProvider(3)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val receiver = p1 as androidx.compose.animation.core.Transition.Segment<Boolean>
        val composer = p2 as androidx.compose.runtime.Composer
        // The group started here is ended just before the return, so both branches must fall
        // through to that end call.
        composer.startReplaceableGroup(-899623535)
        val isFrom = false
        val isTo = true
        // Only the false-to-true direction uses the delayed TweenSpec; every other direction uses
        // a plain 100 ms tween.
        val result: androidx.compose.animation.core.TweenSpec<*> = if (with(receiver) { isFrom isTransitioningTo isTo }) {
            val easing = androidx.compose.animation.core.LinearEasing
            // TweenSpec takes duration, delay and easing, so this tween waits 100 ms and then runs
            // for 150 ms.
            androidx.compose.animation.core.TweenSpec<Any?>(150, 100, easing)
        } else {
            androidx.compose.animation.core.tween<Any?>(100, 0, androidx.compose.animation.core.LinearEasing)
        }
        composer.endReplaceableGroup()
        return result
    }
}
