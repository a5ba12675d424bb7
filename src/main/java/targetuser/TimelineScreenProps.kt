/*
 * Holds the inputs for a timeline screen: a photo id, an optional user, a title, the filtered
 * photos, a loading flag and a back callback.
 */
package targetuser

import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.User

data class TimelineScreenProps(
    val photoId: String,
    val user: User?,
    val customTitle: String,
    val filteredPhotos: List<Photo>,
    val onBack: () -> Unit,
    val isLoadingItems: Boolean
) {
    /**
     * Replaces the generated toString, so the output starts with this fixed label instead of the
     * class name.
     */
    override fun toString(): String =
        "TargetUserTimelineScreenWrapperUIProps(photoId=$photoId, user=$user, customTitle=$customTitle, " +
            "filteredPhotos=$filteredPhotos, onBack=$onBack, isLoadingItems=$isLoadingItems)"
}
