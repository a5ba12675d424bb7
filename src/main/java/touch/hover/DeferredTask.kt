/*
 * Runs one of three deferred actions picked by kind, with payload cast to the type that action
 * needs: a backend connection timeout, a logging call, or a pending hover exit.
 */
package touch.hover

import android.view.MotionEvent
import app.analytics.Preconditions
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFg1mSDK
import network.BackendState
import ui.TouchViewHandler

class DeferredTask(
        val payload: Any,
        val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // A payload that does not match kind fails at this cast with ClassCastException.
                val watchdog = payload as ConnectionWatchdog
                watchdog.timer = null

                // The check expects the state to still be UNKNOWN; only then is the backend moved
                // to OFFLINE.
                Preconditions.checkState(watchdog.state == BackendState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.")

                watchdog.log("Backend didn't respond within 10 seconds\n")
                watchdog.transitionTo(BackendState.OFFLINE)
            }
            1 -> {
                AFLogger.a(payload as Array<AFg1mSDK>)
            }
            else -> {
                val handler = payload as TouchViewHandler
                handler.hoverPending = false

                val event = handler.lastHoverEvent
                // A null lastHoverEvent throws IllegalStateException here, and the event must also
                // be a hover exit.
                val checkNotNull = checkNotNull(event)

                if (checkNotNull.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString())
                }

                handler.exitHover(checkNotNull)
            }
        }
    }

}
