/*
 * Provides one shared handler that ignores every PhotoActionMarker event.
 */
package app.comment.ui

import photo.action.PhotoActionMarker

internal class NoOpEventHandler : (PhotoActionMarker) -> Unit {
    override fun invoke(event: PhotoActionMarker) {}

    companion object {
        val Instance = NoOpEventHandler()
    }
}
