/*
 * Builds the timeline's display list from every photo in the view model's dictionary, sorted with
 * PhotoDateComparator. distinctBy keeps the first photo per id, so the sort order decides which
 * duplicate stays.
 */
package app.timeline.viewmodel

import app.util.logD
import com.jalvivio.belrara.data.model.Photo

class UniquePhotosSorter(private val viewModel: BaseTimelineViewModel) : () -> List<Photo> {

    override operator fun invoke(): List<Photo> {
        logD("UniquePhotosSorter", "photosSorted")

        val dictValues = viewModel.stateFlow.value.photosDict.values.toMutableList()
        val sortedPhotos = dictValues
            .sortedWith(PhotoDateComparator<Photo>(viewModel))

        return sortedPhotos.distinctBy { it.id }
    }
}
