/*
 * Turns a Photo into the property object attached to analytics events: content type, posting time,
 * whether a sender image is set, comment and reaction counts, and the id. createPhotoEvent and
 * fromPhoto both return exactly what toJson builds.
 */
package app.tracking

import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.contentType
import com.jalvivio.belrara.data.model.reactionCount
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

object AnalyticsEventFactory {

    fun toJson(photo: Photo): JSONObject {
        val eventProps = JSONObject()
        eventProps.put("Content Type", photo.contentType())
        // The timestamp is written without a zone, in the device's default time zone, and a new
        // formatter is made on each call.
        eventProps.put(
            "Content posted date",
            SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.US
            ).format(photo.createdAt)
        )
        eventProps.put("Has avatar?", photo.senderImage != "")
        eventProps.put("Comments #", photo.commentCount)
        eventProps.put("Content ID", photo.id)
        eventProps.put("Reaction #", photo.reactionCount())
        return eventProps
    }

    fun createPhotoEvent(photo: Photo): JSONObject = toJson(photo)

    fun fromPhoto(photo: Photo): JSONObject = toJson(photo)
}
