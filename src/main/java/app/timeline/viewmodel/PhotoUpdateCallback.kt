/*
 * A (Photo, Map) function object for reaction updates; it stores the photo's copy with the new
 * counts before calling onLoadingChanged(true), so the refresh sees them.
 */
package app.timeline.viewmodel

import com.jalvivio.belrara.data.model.Photo

/** Puts a photo with its new reaction counts back into the timeline and rebuilds the list. */
class PhotoUpdateCallback(private val viewModel: BaseTimelineViewModel) : (Photo, Map<String, Int>) -> Unit {
    override fun invoke(photo: Photo, reactionCountInfo: Map<String, Int>) {
        viewModel.setToPhotoDict(photo.copy(reactionCountInfo = reactionCountInfo))
        viewModel.onLoadingChanged(true)
    }
}
