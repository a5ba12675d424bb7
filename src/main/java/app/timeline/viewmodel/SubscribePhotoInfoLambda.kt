/*
 * Runs subscribePhotoInfoSuspend for the photo id fixed at construction, as a suspend lambda whose
 * scope argument is unused.
 */
package app.timeline.viewmodel

import kotlinx.coroutines.CoroutineScope

class SubscribePhotoInfoLambda(
    private val viewModel: PhotoCommentViewModel,
    private val photoId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.subscribePhotoInfoSuspend(photoId)
    }
}
