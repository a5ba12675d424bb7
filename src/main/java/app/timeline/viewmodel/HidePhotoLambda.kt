/*
 * Hides a photo by logging an analytics event, updating local state and recording the user action.
 * It then collects the remote hide flow, whose responses go to HidePhotoResponseCollector.
 */
package app.timeline.viewmodel

import app.tracking.AnalyticsEventFactory
import app.tracking.AnalyticsTracker

import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope

class HidePhotoLambda(
    private val viewModel: BasePhotoActionViewModel,
    private val photo: Photo,
    private val user: User
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val analyticsData = AnalyticsEventFactory.createPhotoEvent(photo)
        analyticsData.put("Hide type", "Hide")
        AnalyticsTracker.logEvent("Hide Photo", analyticsData, null)
        viewModel.emitLoadingState(true)
        // Local state is updated before the remote flow is collected, so the photo is hidden
        // before any response arrives.
        viewModel.onPhotoHidden(photo.id)
        viewModel.onLoadingChanged(true)
        viewModel.emitLoadingState(false)
        viewModel.saveUserAction(photo.id, "HIDE_PHOTO")
        // The collector gets p1, the scope this coroutine runs in, and uses it to launch its
        // follow-up work.
        hidePhotoFlow(
            photo.id,
            user.id,
            viewModel.getPhotoUseCase()
        ).collect(HidePhotoResponseCollector(p1, viewModel))
    }
}

/** The hide coroutine under the name HidePhotoAction launches it by. */
typealias HidePhotoCoroutine = HidePhotoLambda
