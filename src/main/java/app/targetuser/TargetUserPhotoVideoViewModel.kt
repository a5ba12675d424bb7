/*
 * Builds the photo-and-video tab of another user's timeline on top of
 * TargetUserTimeLineBaseViewModel. getBaseQuery reads the signed-in user's uid and the
 * targetUserId held in the inherited uiState, then asks PhotoUseCase for a list query filtered to
 * PHOTO_VIDEO content. canDisplayPhoto then screens each loaded photo. The remaining overrides
 * hand the constructor's dependencies back to the base class through its getter hooks.
 * setTargetUserId has to run before a page is loaded, since until then the id is empty and
 * getBaseQuery returns null.
 */
package app.targetuser

import app.util.logDebug

import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import usecase.UserUseCase
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ProfileImageFilterContentType
import com.jalvivio.belrara.data.model.Photo
import dailychallenge.PastChallengeDataHolder
import observers.UserFriendsObserver
import app.user.actions.UserActionsDataHolder

/**
 * View model cho context photoVideo user target không phải context của mình
 */
class TargetUserPhotoVideoViewModel(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
) : TargetUserTimeLineBaseViewModel(authUseCases, pastChallengeDataHolder, userFriendsObserver,
    mapViewScreenDataShared, photoUseCase, userUseCase, userActionsDataHolder) {
    init {
       logDebug("TargetUserPhotoVideoViewModel", "Initialize TargetUserPhotoVideoViewModel-${hashCode()}")
    }

    /**
     * A photo passes only if canUserSeePhoto allows it, its photoType is not "real", and
     * realSecondImageURL is empty. A visible photo of type "real", or one with a non-empty second
     * URL, is therefore left out of this tab.
     */
    override fun canDisplayPhoto(photo: Photo): Boolean {
        return canUserSeePhoto(photo) && photo.photoType != "real" && photo.realSecondImageURL.length <= 0
    }

    override fun getAuthUseCases(): AuthSession {
        return authUseCases
    }

    /**
     * Returns null in two cases: nobody is signed in, or no target id has been set. Otherwise the
     * target's id is passed first and the viewer's uid second.
     */
    override suspend fun getBaseQuery(): Query? {
        val currentUser = authUseCases.auth.currentUser
        val ownerID = currentUser?.uid
        if (ownerID == null) return null
        val targetUserId = uiState.value.targetUserId
        if (targetUserId.isEmpty()) {
            logDebug("TargetUserPhotoVideoViewModel", "getListPhotoQueryRef targetUserId was not set")
            return null
        }
        return photoUseCase.getListPhotoQuery(targetUserId, ownerID, ProfileImageFilterContentType.PHOTO_VIDEO)
    }

    override fun getTag(): String {
        return "TargetUserPhotoVideoViewModel"
    }

    override fun getUserFriendsObserverRef(): UserFriendsObserver {
        return userFriendsObserver
    }

    /**
     * Logs the same hashCode as init, so the creation and clearing of one instance can be paired
     * in the logs.
     */
    override fun onCleared() {
        logDebug("TargetUserPhotoVideoViewModel", "De-initialization: TargetUserPhotoVideoViewModel-${hashCode()}")
    }

    override fun getMapViewScreenDataShared(): MapViewScreenDataShared {
        return mapViewScreenDataShared
    }

    override fun getPhotoUseCase(): PhotoUseCase {
        return photoUseCase
    }

    override fun getUserActionsDataHolder(): UserActionsDataHolder {
        return userActionsDataHolder
    }
}
