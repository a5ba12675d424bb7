/*
 * Hides a photo from a user's timeline through the use case's photoRepository. The result goes to
 * a flow collector rather than being returned: Success(true) when the call returns, or Error
 * carrying the stack-trace text when it throws.
 */
package lb

import com.jalvivio.belrara.constants.Response
import kotlinx.coroutines.flow.FlowCollector
import app.tracking.log

/** Hides the photo for [byUserId] and emits the outcome to [collector]. */
suspend fun PhotoUseCase.hidePhotoContinuation(photoId: String, byUserId: String, collector: FlowCollector<Response<Boolean>>) {
    log("PhotoUseCase", "hidePhoto(photoId=$photoId,byUserId=$byUserId)")
    try {
        // Success is emitted only after this call returns normally; an exception skips straight to
        // the catch block.
        photoRepository.hidePhotoFromTimeline(photoId, byUserId)
        collector.emit(Response.Success(true))
    } catch (err: Exception) {
        log("PhotoUseCase", "sharePhotoOrReal FAIL: ${err.stackTraceToString()}")
        collector.emit(Response.Error(err.stackTraceToString()))
    }
}
