/*
 * Builds the "real" tab of another user's timeline on the shared TargetUserTimeLineBaseViewModel.
 * It differs from the photo-video variant in two places. getBaseQuery asks PhotoUseCase for REAL
 * content instead of PHOTO_VIDEO, and canDisplayPhoto keeps every photo the viewer may see. The
 * query takes the target id from the inherited uiState and the viewer's uid from the auth session.
 * The other overrides just return the injected dependencies to the base class.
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
 * View model cho context Real user target không phải context của mình
 */
class TargetUserRealViewModel(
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
        logDebug("TargetUserRealViewModel", "Initialize TargetUserRealViewModel-${hashCode()}")
    }

    /**
     * There is no photoType or second-URL check here. Content type is left to the REAL filter that
     * getBaseQuery passes, and this method applies only visibility.
     */
    override fun canDisplayPhoto(photo: Photo): Boolean {
        return canUserSeePhoto(photo)
    }

    override fun getAuthUseCases(): AuthSession {
        return authUseCases
    }

    /**
     * Yields null while signed out or before setTargetUserId has stored a non-empty id. In both
     * cases no query is built.
     */
    override suspend fun getBaseQuery(): Query? {
        val currentUser = authUseCases.auth.currentUser
        val ownerID = currentUser?.uid
        if (ownerID == null) return null
        val targetUserId = uiState.value.targetUserId
        if (targetUserId.isEmpty()) {
            logDebug("TargetUserRealViewModel", "getListPhotoQueryRef targetUserId was not set")
            return null
        }
        return photoUseCase.getListPhotoQuery(targetUserId, ownerID, ProfileImageFilterContentType.REAL)
    }

    override fun getTag(): String {
        return "TargetUserRealViewModel"
    }

    override fun getUserFriendsObserverRef(): UserFriendsObserver {
        return userFriendsObserver
    }

    /**
     * Pairs with the init log through the shared hashCode.
     */
    override fun onCleared() {
        logDebug("TargetUserRealViewModel", "De-initialization: TargetUserRealViewModel-${hashCode()}")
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
