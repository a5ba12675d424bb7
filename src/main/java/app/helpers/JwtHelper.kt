/*
 * Builds an HS256-signed JWT carrying a user id, caches it in shared preferences and hands the
 * cached token back while it is recent enough. createToken first reads the widgetAuthToken and
 * widgetAuthTokenLastRequest preferences; only when they give no usable token does it sign a new
 * one and write both preferences again, so each fresh token restarts the reuse window.
 */
package app.helpers

import android.content.Context
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.jalvivio.belrara.data.data_store.SharedPreferenceHelper
import java.util.Date
import app.util.finer
import kotlin.math.abs
import kotlin.math.min

class JwtHelper {
  companion object {
    private val preferences: SharedPreferenceHelper = SharedPreferenceHelper()

    fun createToken(context: Context, userId: String): String {
      val cachedWidgetAuthToken = preferences.getString(context, "widgetAuthToken", "")
      if (cachedWidgetAuthToken?.isNotEmpty() == true) {
        ("cached widgetAuthToken found").finer("JwtHelper")
        val lastRequestSecond =
          preferences.getLong(context, "widgetAuthTokenLastRequest", 0L).toDouble()
        // The elapsed value is divided by 60 and made absolute, so a time on either side of now
        // counts by its size; min(720, 30) below evaluates to 30, giving the cutoff.
        val minutes = abs(TimeFormatter.secondsUntilNow(lastRequestSecond, false) / 60)
        // a cached token is reused for at most 30 minutes
        if (minutes < min(720, 30)) {
          val previousToken =
            preferences.getString(context, "widgetAuthToken", "")
          ("get previous jwt token").finer("JwtHelper")
          if (previousToken != null) {
            if (previousToken.length > 0) return previousToken
          }
        }
      }

      // The signing secret is not part of the source; it is read from a setting.
      val algorithm = Algorithm.HMAC256(System.getProperty("belrara.widget.jwt.secret", ""))

      val currentTimeMillis = System.currentTimeMillis()
      // the token expires 12 hours after it is issued
      val date = Date(currentTimeMillis + 12 * 60 * 60 * 1000)
      val claims: MutableMap<String, Any?> = HashMap()
      // The header map holds only alg at this point, so the typ check below always adds typ JWT.
      val header = hashMapOf<String, Any>(
        "alg" to "HS256",
      )

      if (!header.containsKey("typ")) {
        header["typ"] = "JWT"
      }

      claims["userId"] = userId
      claims["iat"] = Date(currentTimeMillis)
      claims["exp"] = date
      val resultWidgetAuthToken = JWT.create().withHeader(header).withPayload(claims).sign(algorithm)

      // The stored request time is the same millisecond value used for the iat claim.
      preferences.setString(context, "widgetAuthToken", resultWidgetAuthToken)
      preferences.setLong(
        context,
        "widgetAuthTokenLastRequest",
        currentTimeMillis
      )

      return resultWidgetAuthToken
    }
  }
}
