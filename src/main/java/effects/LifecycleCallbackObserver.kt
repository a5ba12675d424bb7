/*
 * Turns lifecycle events into a plain callback. Every event other than ON_STOP is ignored, and the
 * callback fires again on each later stop while the observer is registered.
 */
package effects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util.debugLog

// Runs the callback when the observed lifecycle reaches ON_STOP.
internal class LifecycleCallbackObserver(
    private val target: () -> Unit
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            debugLog(tag = "DisposableEffectCallback", msg = "on lifecycle event ON_STOP")
            target()
        }
    }
}
