/*
 * Defines the closed set of actions a photo screen can emit, from back navigation and sheet
 * opening to delete, download and reaction requests, so a handler can match them exhaustively in a
 * when expression. Only Delete, Download and React also implement PhotoActionMarker.
 */
package photo.action

import app.imageloader.BitmapRequestQueue
import com.jalvivio.belrara.data.model.Photo
import androidx.navigation.NavController

sealed class PhotoAction {
    object BackPressed : PhotoAction()

    //photo
    data class Delete(val photoId: String, val challengeId: String?) : PhotoAction(), PhotoActionMarker
    data class DownloadRealPhoto(val photo: Photo, val captureController: BitmapRequestQueue) :PhotoAction()
    data class Download(val photo: Photo) : PhotoAction(), PhotoActionMarker
    data class AskHidePhoto(val photo: Photo) : PhotoAction()
    data class React(val photo: Photo, val reactionId: String) : PhotoAction(), PhotoActionMarker
    data class GoToTargetProfile(val userId: String) : PhotoAction()

    object Retry : PhotoAction()

    object OpenSettingsSheet : PhotoAction()
    /**
     * The two lambdas take part in equals, and lambdas compare by identity, so two instances built
     * with fresh lambdas are never equal.
     */
    data class OpenPhotoActionSheet(
        val photo: Photo,
        val canHidePhoto: Boolean,
        val onClickDownloadPhoto: () -> Unit,
        val onCLickHidePhoto: () -> Unit
    ) : PhotoAction()

    data class OpenCommentSheet(val photo: Photo) : PhotoAction()
    object DismissSheet : PhotoAction()
    data class OpenSharedSheet(val photo: Photo) : PhotoAction()
    data class OpenReportSheet(val photo: Photo) : PhotoAction()
    /**
     * Carries the caller's NavController, so whoever handles this action navigates with that
     * controller.
     */
    data class GoToPhotoReaction(val navProvider: NavController, val photo: Photo) : PhotoAction()
    data class OpenMapScreenFromPhoto(val photo: Photo) : PhotoAction()
}
