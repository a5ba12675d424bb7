/*
 * Logs a "Hide Photo" analytics event that describes the photo, then emits a loading state. It
 * then submits the report with the current report text and the user's id. On success it launches a
 * thank-you toast and calls onComplete. On failure it launches an error toast.
 */
package app.timeline.viewmodel

import android.util.Log

import androidx.lifecycle.viewModelScope
import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.contentType
import com.jalvivio.belrara.data.model.reactionCount
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun LansaVikViewModel.reportPhotoCoroutine(
    scope: CoroutineScope,
    photo: Photo,
    user: User,
    onComplete: () -> Unit
) {

    Log.d("LansaVikViewModel", "${photo.id} ${reportStateView.value}")

    val postProps = JSONObject().apply {
        put("Hide type", "Report")
        put("Content Type", photo.contentType())
        // createdAt is read as epoch milliseconds and written as an ISO-8601 UTC string.
        put(
            "Content posted date",
            Instant.ofEpochMilli(photo.createdAt.toLong()).toString()
        )
        put("Has avatar?", photo.senderImage != "")
        put("Comments #", photo.commentCount)
        put("Content ID", photo.id)
        put("Reaction #", photo.reactionCount())
    }

    AnalyticsTracker.trackEventWithDefaults(
        "Hide Photo",
        postProps,
        null
    )

    emitLoadingState(true)

    // The success toast runs in viewModelScope, while the error toast runs in the caller's scope.
    // onComplete runs right after the launch, without waiting for the toast.
    processResponseWithDefaults(
        photoUseCase.reportPhoto2(
            photo,
            reportStateView.value.reportContent,
            user.id
        ),
        onSuccess = {
            viewModelScope.launch {
                reportPhotoToastCoroutine()
            }
            onComplete()
        },
        onError = { errorMsg ->
            scope.launch {
                reportErrorToastCoroutine()
            }
        }
    )
}
