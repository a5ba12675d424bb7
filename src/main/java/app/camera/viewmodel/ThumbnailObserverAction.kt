package app.camera.viewmodel

import android.os.FileObserver
import kotlinx.coroutines.flow.update
import java.io.File
import logging.d

/**
 * Handles [FileObserver] events for thumbnail image files.
 */
internal class ThumbnailObserverAction(
    private val fileDir: String,
    private val filePrefix: String,
    private val viewModel: VideoCropperViewModel,
): (Int, String) -> Unit {

    override fun invoke(eventValue: Int, path: String) {
        // The path from FileObserver is relative to the watched directory, so it is made absolute
        // before prefix checks.
        val filePath = File(fileDir, path).absolutePath

        fun addThumbnailPathsToLoaded() {
            "addLoadedThumbList filePath $filePath".d("VideoCropperViewModel")
            val state = viewModel._state.value

            // return if thumbnailsPrefix has not truly been set
            if (state.thumbnailsPrefix.isEmpty()) return

            // return if filePath is not related to current video item thumbnails
            if (!filePath.startsWith(state.thumbnailsPrefix)) return

            // clone the list and append the new file if it is missing
            val loadedThumbFiles = state.loadedThumbFiles.toMutableList().apply {
                // Repeated CLOSE_WRITE events for the same file do not add duplicates.
                if (!contains(filePath)) add(filePath)
            }.toList()

            // Reading state and then calling update is not atomic, so two events at once can each
            // overwrite the other's addition.
            viewModel._state.update { it.copy(loadedThumbFiles = loadedThumbFiles) }
        }

        when (eventValue) {
            // Only CLOSE_WRITE is handled, so a thumbnail counts as loaded only after its writer
            // closes it.
            FileObserver.CLOSE_WRITE -> {
                if (filePath.startsWith(filePrefix)) addThumbnailPathsToLoaded()
            }
        } // when eventValue

    }
}
