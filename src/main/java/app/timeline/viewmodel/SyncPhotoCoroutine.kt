package app.timeline.viewmodel

/** Coroutine that shows the default error state when a reaction is rejected. */
class SyncPhotoCoroutine(private val viewModel: BasePhotoActionViewModel) {
    /**
     * Only shows the default error state; nothing is synced here.
     */
    suspend fun run() {
        viewModel.showError()
    }
}
