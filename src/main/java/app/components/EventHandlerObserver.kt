/*
 * Relays each lifecycle event it receives to a handler held in a State, logging the event first.
 */
package app.components

import app.util.logDebug
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class EventHandlerObserver(
    private val eventHandler: State<(LifecycleOwner, Lifecycle.Event) -> Unit>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        logDebug("LifecycleEvent", "event=$event")
        // The state is read on each event, so the latest handler runs.
        this.eventHandler.value(owner, event)
    }
}
