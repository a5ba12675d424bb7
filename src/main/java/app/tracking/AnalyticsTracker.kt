/*
 * Sends analytics events and user properties to Mixpanel from one shared object. Every public
 * logging method funnels into trackEvent, which merges an optional entry point into the event
 * properties, sends the event on an IO coroutine, sets user properties, and then clears source.
 * mixpanel must be assigned before anything reaches Mixpanel; until then each send skips the
 * Mixpanel call instead of failing.
 */
package app.tracking

import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

object AnalyticsTracker {
    private const val TAG = "\uD83E\uDD8B\uD83E\uDD8B\uD83E\uDD8B MixPanelHelper"

    lateinit var mixpanel: MixpanelAPI

    /**
     * Holds an entry point for the next event; trackEvent empties it at the end of every call,
     * whatever the event.
     */
    var source = ""

    const val ANALYTIC_EVENT_HIDE_PHOTO = "Hide Photo"
    const val ANALYTIC_EVENT_PHOTO_ID = "Content ID"

    // The entry point that the next event reports.
    fun getEntryPointValue(): String = source

    fun trackEvent(
        eventName: String, entryPoint: String? = null, eventProps: JSONObject? = null, userProps: JSONObject? = null
    ) {
        log(TAG, "log $eventName")
        var finalEventProps: JSONObject? = eventProps
        // The entry point is written into the caller's own properties object when one is passed;
        // otherwise a new object is made, so trackEvent("X", entryPoint = "Home") sends {"Entry
        // point": "Home"} through sendEventProp.
        if (entryPoint != null) {
            if (finalEventProps == null) finalEventProps = JSONObject()
            finalEventProps.put("Entry point", entryPoint)
        }
        // Only an event with neither properties nor an entry point takes the LogEventAction path.
        finalEventProps?.let {
            sendEventProp(eventName, it)
        } ?: run {
            log(TAG, "logEvent: $eventName")
            GlobalScope.launch(Dispatchers.IO, block = LogEventAction(
                    eventName, null
                ) as suspend CoroutineScope.() -> Unit)
        }
        userProps?.let {
            log(TAG, "logUserProp: $it")
            GlobalScope.launch(Dispatchers.IO) {
                // The isInitialized check keeps a call made before mixpanel is assigned from
                // throwing; those user properties are dropped.
                if (::mixpanel.isInitialized) {
                    mixpanel.people.set(it)
                }
            }
        }
        source = ""
    }

    private fun sendEventProp(eventName: String, eventProps: JSONObject) {
        log(TAG, "logEventProp: $eventName, $eventProps")
        GlobalScope.launch(Dispatchers.IO) {
            // IncrementCountAction runs as its own coroutine, so the Mixpanel track call does not
            // wait for it.
            GlobalScope.launch(Dispatchers.IO, block = IncrementCountAction(eventName, null) as suspend CoroutineScope.() -> Unit)
            if (::mixpanel.isInitialized) {
                mixpanel.track(eventName, eventProps)
            }
        }
    }

    // An event with no entry point and no properties.
    fun logCommonEvent(eventName: String) {
        trackEvent(eventName)
    }

    // An event with the given properties.
    fun log(eventName: String, eventProps: JSONObject) {
        trackEvent(eventName, eventProps = eventProps)
    }

    // An event with optional properties (or a map of them) and the screen it came from.
    fun logEvent(
        eventName: String, eventProps: JSONObject? = null, data: Map<String, Any?>? = null, screenName: String? = null
    ) {
        // Given properties win over the map, which is converted only when eventProps is null;
        // screenName becomes the entry point.
        trackEvent(eventName, screenName, eventProps ?: data?.let { JSONObject(it) })
    }

    fun track(eventName: String, properties: JSONObject? = null, userProps: JSONObject? = null) {
        trackEvent(eventName, eventProps = properties, userProps = userProps)
    }

    fun trackEventWithDefaults(eventName: String, eventProps: JSONObject? = null, userProps: JSONObject? = null) {
        trackEvent(eventName, eventProps = eventProps, userProps = userProps)
    }

    // A screen view is an event named after the screen; source is its entry point.
    fun logScreenView(screenName: String, source: String? = null) {
        // The source parameter shadows the object's field, so it is sent as this event's entry
        // point and the field is left for trackEvent to clear.
        trackEvent(screenName, entryPoint = source)
    }

    fun logScreen(screenName: String) {
        trackEvent(screenName)
    }

    fun trackScreen(
        screenName: String, entryPoint: String? = null, eventProps: JSONObject? = null, userProps: JSONObject? = null
    ) {
        trackEvent(screenName, entryPoint, eventProps, userProps)
    }

    // A screen shown for one other user carries that user in the event's properties.
    fun trackScreen(screenName: String, entryPoint: String?, toUserId: String?, toUserDisplayName: String?) =
        trackScreen(screenName, entryPoint, JSONObject().put("toUserId", toUserId).put("toUserDisplayName", toUserDisplayName))

    // Clears the Mixpanel identity that login set, e.g. on sign-out.
    fun reset() {
        GlobalScope.launch(Dispatchers.IO, block = ResetAction() as suspend CoroutineScope.() -> Unit)
    }

    fun trackResult(eventName: String, error: String?, isSuccess: Boolean) {
        val props = JSONObject().put("Is Success", isSuccess)
        // With a null error the event carries Is Success alone.
        error?.let {
            props.put("Error", it)
        }
        trackEvent(eventName, eventProps = props)
    }
}
