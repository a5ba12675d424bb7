/*
 * Logs an "Open link" analytics event whose JSON payload holds the URL under "Url".
 */
package profile.settings

import app.tracking.AnalyticsTracker
import org.json.JSONObject

object OpenLinkLogger : (String) -> Unit {
    override fun invoke(url: String) {
        val linkText = JSONObject().apply {
            put("Url", url)
        }
        AnalyticsTracker.logEvent("Open link", linkText)
    }
}
