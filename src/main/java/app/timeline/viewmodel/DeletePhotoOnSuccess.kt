/*
 * Success callback for photo deletion. It adds the id to the shared map screen state's
 * justDeletedPhotoIds and, when a challenge id is given, sets that challenge's flag to false.
 */
package app.timeline.viewmodel

class DeletePhotoOnSuccess(private val viewModel: BasePhotoActionViewModel, private val photoId: String, private val challengeId: String?) : (Boolean) -> Unit {
    override operator fun invoke(success: Boolean) {
        viewModel.getMapViewScreenDataShared().state.value.justDeletedPhotoIds.add(photoId)
        if (challengeId != null) {
            viewModel.getPastChallengeDataHolder().setChallengeFlag(challengeId, false)
        }
    }
}
