package app.tracking

import app.mixpanel.Mixpanel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object AnalyticsTracker {
    private const val TAG = "\uD83E\uDD8B\uD83E\uDD8B\uD83E\uDD8B MixPanelHelper"

    /**
     * Must be assigned before events reach Mixpanel. Until then, track calls are skipped silently.
     */
    lateinit var mixpanel: Mixpanel

    var pendingEntryPoint = ""

    fun trackEvent(
        eventName: String, entryPoint: String? = null, eventProps: JSONObject? = null, userProps: JSONObject? = null
    ) {
        log(TAG, "log $eventName")
        var finalEventProps: JSONObject? = eventProps
        // Writes "Entry point" into the caller's own eventProps object, or into a new one. Either
        // way, the event takes the props path.
        if (entryPoint != null) {
            if (finalEventProps == null) finalEventProps = JSONObject()
            finalEventProps.put("Entry point", entryPoint)
        }
        finalEventProps?.let {
            sendEventProp(eventName, it)
        } ?: run {
            log(TAG, "logEvent: $eventName")
            GlobalScope.launch(Dispatchers.IO) {
                LogEventAction(
                    eventName
                )
            }
        }
        userProps?.let {
            log(TAG, "logUserProp: $it")
            GlobalScope.launch(Dispatchers.IO) {
                if (::mixpanel.isInitialized) {
                    mixpanel.track(it)
                }
            }
        }
        // Cleared on every call, whatever path the event took.
        pendingEntryPoint = ""
    }

    private fun sendEventProp(eventName: String, eventProps: JSONObject) {
        log(TAG, "logEventProp: $eventName, $eventProps")
        GlobalScope.launch(Dispatchers.IO) {
            // The count runs in its own coroutine, so it does not hold up the Mixpanel call.
            GlobalScope.launch(Dispatchers.IO) {
                IncrementCountAction(eventName)
            }
            if (::mixpanel.isInitialized) {
                mixpanel.track(eventName, eventProps)
            }
        }
    }

    /**
     * "Error" is added only when error is non-null. The props are never null, so the event always
     * goes through sendEventProp.
     */
    fun trackResult(eventName: String, error: String?, isSuccess: Boolean) {
        val props = JSONObject().put("Is Success", isSuccess)
        error?.let {
            props.put("Error", it)
        }
        trackEvent(eventName, eventProps = props)
    }
}
