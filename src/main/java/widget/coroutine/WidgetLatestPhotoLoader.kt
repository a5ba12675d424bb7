/*
 * Fetches the latest photo for a single widget from the receiver's data repository, tagging the
 * request with the device language, the current hour and today's date. It then fills the
 * receiver's avatar and photo or GIF caches from the response. The result is keyed by the first
 * element of the widget pair, while the second element is the id sent to the repository.
 */
package widget.coroutine

import com.jalvivio.belrara.data.dto.WidgetLatestPhotoDto
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

internal class WidgetLatestPhotoLoader(
    private val uid: String,
    private val widgetEntry: Pair<Int, String>,
    private val receiver: BelraRaWidgetReceiver,
) {
    suspend fun load(scope: CoroutineScope): Map<Int, WidgetLatestPhotoDto> {
        val widgetId = widgetEntry.second
        AppLogger.d(
            tag = "BelraRaWidgetReceiver",
            msg = "getWidgetDataFromAPI calling uid=$uid, widgetId=$widgetId",
        )
        val language = Locale.getDefault().language
        // Hour of day is 0 to 23 in the device time zone and is sent as text without padding, so 9
        // a.m. becomes "9", not "09".
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).toString()
        // Locale.US keeps the digits ASCII whatever the device locale is, giving for example
        // "2024-03-07" rather than localized numerals.
        val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val apiResponse = receiver.dataRepository.fetchLatestPhoto(
            uid,
            widgetId,
            language,
            currentHour,
            currentDate,
            receiver.appContext,
        )
        AppLogger.d(
            tag = "BelraRaWidgetReceiver",
            msg =
            "getWidgetDataFromAPI response uid=$uid, " +
                    "widgetId=$widgetId, language=${language}, " +
                    "currentHour=$currentHour, date=$currentDate " +
                    "apiResponse=$apiResponse",
        )
        receiver.createCacheForAvatar(apiResponse.senderImage)
        receiver.createCacheForPhotoOrGif(apiResponse)
        // The map has exactly one entry, keyed by the integer half of the widget pair.
        return mapOf(Pair(widgetEntry.first, apiResponse))
    }
}
