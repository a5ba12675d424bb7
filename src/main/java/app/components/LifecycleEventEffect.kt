package app.components

import app.util.logDebug
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

@Composable
fun observeLifecycle(
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit
) {
    logDebug("LifecycleEvent", "")
    // the observer reads the latest handler through this state
    val currentOnEvent = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    logDebug(
        "LifecycleEvent"
        , "lifecycleOwner-${lifecycleOwner.value.lifecycle.hashCode()}"
    )

    // Keyed on the lifecycle owner: a new owner disposes the old observer and registers a fresh
    // one, so events from a stale lifecycle never reach the handler.
    DisposableEffect(lifecycleOwner.value) {
        // 1. Create a tracking observer
        val lifecycle = lifecycleOwner.value.lifecycle

        // One observer per effect run; the same instance must be passed to removeObserver,
        // otherwise it stays attached after disposal.
        val observer = EventHandlerObserver(
            eventHandler = currentOnEvent
        )

        // and by using the observer we add the tracking logic
        lifecycle.addObserver(observer)

        // 2. Run onDispose code with the tracking observer
        onDispose {
            // Removing on dispose stops callbacks after this composable leaves composition.
            lifecycle.removeObserver(observer)
        }
    }
}
