package app.helpers

import android.content.Context
import com.jalvivio.belrara.data.data_store.SharedPreferenceHelper
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Base64
import java.util.Date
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

      val algorithm = t5.b_2()

      val currentTimeMillis = System.currentTimeMillis()
      // the token expires 12 hours after it is issued
      val date = Date(currentTimeMillis + 12 * 60 * 60 * 1000)
      val claims: MutableMap<String, Any?> = HashMap()
      val header = hashMapOf<String, Any>(
        "alg" to "HS256",
      )

      if (!header.containsKey("typ")) {
        header["typ"] = "JWT"
      }

      claims["userId"] = userId
      claims["iat"] = Date(currentTimeMillis)
      claims["exp"] = date
      val token = s5.a_2(algorithm, header, claims)

      val encodedHeader: String = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(token.a.toByteArray(StandardCharsets.UTF_8))
      val encodedPayload: String = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(token.b.toByteArray(StandardCharsets.UTF_8))

      val headerBytes: ByteArray = encodedHeader.toByteArray(StandardCharsets.UTF_8)
      val payloadBytes: ByteArray = encodedPayload.toByteArray(StandardCharsets.UTF_8)

      val signatureBytes: ByteArray = try {
        t5.a_2.a(algorithm.d, headerBytes, "HmacSHA256", payloadBytes)
      } catch (e: NoSuchAlgorithmException) {
        throw u5.b_2(
          "The Token's Signature couldn't be generated when signing using the Algorithm: $algorithm",
          e
        )
      } catch (e: InvalidKeyException) {
        throw u5.b_2(
          "The Token's Signature couldn't be generated when signing using the Algorithm: $algorithm",
          e
        )
      }

      val encodedSignature: String = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(signatureBytes)

      val resultWidgetAuthToken = encodedHeader + "." + encodedPayload + "." + encodedSignature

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
