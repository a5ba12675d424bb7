/*
 * Declares the Retrofit call for one widget's current content; its host comes from a system
 * property, read on every access to baseUrl.
 */
package api

import com.jalvivio.belrara.data.dto.WidgetLatestPhotoDto
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * Widget backend: the newest photo, What's Up request or daily challenge that one widget config
 * shows to a user, for the user's language, local hour and date.
 */
interface WidgetApi {
    /**
     * Every value is a string sent as given: the Authorization header carries token verbatim, so
     * any scheme prefix, and the formats of hour and date, are up to the caller.
     */
    @GET("widget/latest-photo")
    suspend fun getLatestWidgetPhoto(
        @Header("Authorization") token: String,
        @Query("widgetConfigId") widgetConfigId: String,
        @Query("userId") userId: String,
        @Query("language") language: String,
        @Query("currentHour") currentHour: String,
        @Query("date") date: String
    ): WidgetLatestPhotoDto

    companion object {
        // The backend's address is a setting (system property), by default this machine.
        val baseUrl: String
            get() = System.getProperty("belrara.widget.url", "http://localhost:8080/")
    }
}
