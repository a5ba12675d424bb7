/*
 * Supplies the profile timeline with the user's photo and video items by filling in the hooks of
 * MyProfileTimeLineBaseViewModel. The base class builds its Firestore query from getBaseQuery and
 * then asks canDisplayPhoto about each Photo before showing it.
 */
package app.profile.viewmodel

import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import usecase.UserUseCase
import app.user.actions.UserActionsDataHolder
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ProfileImageFilterContentType
import com.jalvivio.belrara.data.model.Photo
import dailychallenge.PastChallengeDataHolder
import observers.UserFriendsObserver

class ProfilePhotoVideoViewModel(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
) :
    MyProfileTimeLineBaseViewModel(
        authUseCases,
        pastChallengeDataHolder,
        userFriendsObserver,
        mapViewScreenDataShared,
        photoUseCase,
        userUseCase,
        userActionsDataHolder) {

    /**
     * Hides every photo until a user is loaded, and also hides items typed "real" or carrying a
     * non-empty realSecondImageURL, even when the query returns them.
     */
    override fun canDisplayPhoto(photo: Photo): Boolean {
        return getUser2() != null && photo.photoType != "real" && photo.realSecondImageURL.isEmpty()
    }

    /**
     * Yields null when no user is loaded. Otherwise the inner return exits with the query for that
     * user id, the send-to filter in the current State and PHOTO_VIDEO content.
     */
    override suspend fun getBaseQuery(): Query? {
        return getUser2()?.let { user ->
            return photoUseCase.photoRepository.queryUserPhotosWithFilters(
                user.id,
                (uiState.value as MyProfileTimeLineBaseViewModel.State).imageFilterSendToType,
                ProfileImageFilterContentType.PHOTO_VIDEO
            )
        }
    }

    override fun getTag(): String {
        return "MyProfilePhotoVideoViewModel"
    }
}
