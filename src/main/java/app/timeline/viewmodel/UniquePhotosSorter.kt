package app.timeline.viewmodel

import com.jalvivio.belrara.data.model.Photo

class UniquePhotosSorter(private val viewModel: BaseTimelineViewModel) {

    operator fun invoke(): List<Photo> {
        vInfoLog("photosSorted")

        // Photos are sorted by PhotoDateComparator first, then distinctBy keeps the first photo
        // seen for each id, so order decides which duplicate survives.
        val dictValues = viewModel.stateFlow.value.photosDict.values.toMutableList()
        val sortedPhotos = dictValues
            .sortedWith(PhotoDateComparator(viewModel))

        return sortedPhotos.distinctBy { it.id }
    }
}
