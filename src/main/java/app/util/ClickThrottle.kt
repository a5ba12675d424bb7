/*
 * The empty companion object gives ClickThrottle.createTimeThrottle() a receiver, and both
 * top-level factories just call it.
 */
package app.util

/** Lets through only some of a quick series of clicks (see TimeThrottle). */
interface ClickThrottle {
    fun throttle(event: () -> Unit)

    companion object
}

/** A new throttle that lets one click through per second. */
fun createTimeThrottle(): ClickThrottle = ClickThrottle.createTimeThrottle()

fun createClickThrottle(): ClickThrottle = ClickThrottle.createTimeThrottle()
