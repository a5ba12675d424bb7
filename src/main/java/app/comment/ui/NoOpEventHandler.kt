package app.comment.ui

import photo.action.PhotoAction

/**
 * A shared stateless handler that ignores every event, used as the default callback.
 */
internal class NoOpEventHandler : (PhotoAction) -> Unit {
    override fun invoke(event: PhotoAction) {}

    companion object {
        val Instance = NoOpEventHandler()
    }
}
