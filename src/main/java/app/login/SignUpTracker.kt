/*
 * Implements the function type (String) -> Unit, so it can be passed as a login-method callback.
 * Each call sends a "Sign Up Started" analytics event carrying that method.
 */
package app.login

import app.tracking.AnalyticsTracker
import org.json.JSONObject

class SignUpTracker: (String) -> Unit {
    override fun invoke(loginMethod: String) {
        val jsonObject = JSONObject()
        jsonObject.put("Login Method", loginMethod)
        AnalyticsTracker.trackEvent("Sign Up Started", eventProps = jsonObject)
    }

    companion object {
        @JvmField val signUpTracker = SignUpTracker()
    }
}
