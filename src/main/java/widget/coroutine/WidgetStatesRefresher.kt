/*
 * Pushes one widget's latest photo data into its Glance state through the receiver, reading the
 * entry for the given integer id from the supplied map. If the map has no entry or holds null,
 * empty strings, false and a null challenge are passed, so the update call is still made with
 * those defaults.
 */
package widget.coroutine

import android.content.Context
import androidx.glance.GlanceId
import com.jalvivio.belrara.data.dto.WidgetLatestPhotoDto
import com.jalvivio.belrara.widget_extension.receiver.BelraRaWidgetReceiver

internal class WidgetStatesRefresher(
    private val receiver: BelraRaWidgetReceiver,
    private val context: Context,
    private val widgetEntry: GlanceId,
    private val latestPhotosByWidgetId: Map<Int, WidgetLatestPhotoDto?>,
    private val widgetId: Int,
    private val uid: String,
) {
    suspend fun refresh() {
        receiver.updateWidgetsGifState(
            context = context,
            glanceWidgetId = widgetEntry,
            imageURL = latestPhotosByWidgetId[widgetId]?.gifURL.orEmpty(),
            photoId = uid,
            senderName = latestPhotosByWidgetId[widgetId]?.senderName.orEmpty(),
            senderImage = latestPhotosByWidgetId[widgetId]?.senderImage.orEmpty(),
            hasRequestedWhatsup = latestPhotosByWidgetId[widgetId]?.hasRequestedWhatsUp ?: false,
            dailyPromotionWidgetData = latestPhotosByWidgetId[widgetId]?.dailyChallengeWidget,
        )
    }
}
