/*
 * A companion factory that returns a new TimeThrottle on each call.
 */
package app.util

internal fun ClickThrottle.Companion.createTimeThrottle(): TimeThrottle {
    return TimeThrottle()
}
