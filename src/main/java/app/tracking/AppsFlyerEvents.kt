/*
 * Reports named in-app events to AppsFlyer with no event values, attaching a listener per event
 * that logs whether the send succeeded or failed, with the error code and description on failure;
 * logEvent just forwards to logEvent2.
 */
package app.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener

object AppsFlyerEvents {
    fun logEvent(context: Context, afEvent: String) = logEvent2(context, afEvent)

    fun logEvent2(context: Context, afEvent: String) {

        AppsFlyerLib.getInstance().logEvent(
            context,
            afEvent,
            null,
            AppsFlyerEventListener(afEvent)
        )
    }

    class AppsFlyerEventListener(ev: String) : AppsFlyerRequestListener {
        /**
         * Kept so both callbacks can name the event they report on.
         */
        private val afEvent = ev
        override fun onSuccess() {

            val logLine = "Send log event: $afEvent | In app event callback SUCCESS"
            log("AppsFlyerHelper", logLine)
        }

        override fun onError(errorCode: Int, errorDesc: String) {

            val logLine = "Send log event: $afEvent | " +
                "In app event callback ERROR:\n" +
                "Error code: $errorCode\nError description: $errorDesc"
            log("AppsFlyerHelper", logLine)
        }
    }
}
