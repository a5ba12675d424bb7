/*
 * Fetches the latest widget photo for one user and widget configuration from the remote widget
 * API. A token created for the user with the given context becomes a bearer header, and the config
 * id, user id, language, hour and date are passed through unchanged. There is no catch, so any
 * failure in token creation or the API call reaches the caller.
 */
package app.widget.data

import android.content.Context
import app.helpers.JwtHelper
import com.jalvivio.belrara.data.dto.WidgetLatestPhotoDto
import api.WidgetApi

internal class WidgetCloudRepositoryImpl(
   private val api: WidgetApi
) : WidgetPhotoLoader {

    override suspend fun fetchLatestPhoto(
        userId: String,
        widgetConfigId: String,
        language: String,
        currentHour: String,
        date: String,
        context: Context
    ): WidgetLatestPhotoDto {
        // The token is created again on every fetch.
        val token = JwtHelper.createToken(context = context, userId = userId)

        val msg = "getLatestWidgetPhotoByUserIdWidgetConfig(userId = $userId," +
                "widgetConfigId = $widgetConfigId," +
                "language = $language," +
                "currentHour = $currentHour," +
                "date = $date," +
                "token = $token)"

        // The Authorization value is the token after the standard "Bearer " scheme prefix.
        val auth = "Bearer $token"

        val result = api.getLatestWidgetPhoto(
            token = auth,
            widgetConfigId = widgetConfigId,
            userId = userId,
            language = language,
            currentHour = currentHour,
            date = date
        )

        // The API's DTO is returned as received, with no mapping or null handling here.
        return result
    }
}
