/*
 * Runs an event only when a second has passed since the previous throttle call.
 */
package app.util

internal class TimeThrottle : ClickThrottle {
    private var lastEventTime: Long = 0

    override fun throttle(event: () -> Unit) {
        // The first call always runs, because lastEventTime starts at 0.
        if (System.currentTimeMillis() - lastEventTime >= 1000) {
            event()
        }
        // Updated even for dropped events, so taps that keep coming less than a second apart never
        // run.
        lastEventTime = System.currentTimeMillis()
    }
}
