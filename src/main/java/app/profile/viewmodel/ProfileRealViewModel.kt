/*
 * Supplies the profile timeline with the user's items of REAL content type through the same base
 * class hooks. The query is built from the current user and the send-to filter in uiState. Unlike
 * the photo and video variant, it accepts every Photo the query returns and switches off paging.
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

class ProfileRealViewModel(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
) : MyProfileTimeLineBaseViewModel(
    authUseCases,
    pastChallengeDataHolder,
    userFriendsObserver,
    mapViewScreenDataShared,
    photoUseCase,
    userUseCase, userActionsDataHolder) {

    /**
     * Null until a user is loaded. When a user is present, the filter is read from uiState, cast
     * to the base State, at the moment the query is built.
     */
    override suspend fun getBaseQuery(): Query? {
        return getUser2()?.let { user ->
            return photoUseCase.photoRepository.queryUserPhotosWithFilters(
                user.id,
                (uiState.value as MyProfileTimeLineBaseViewModel.State).imageFilterSendToType,
                ProfileImageFilterContentType.REAL
            )
        }
    }

    /**
     * No filtering here, so each Photo the REAL query returns is shown.
     */
    override fun canDisplayPhoto(photo: Photo): Boolean {
        return true
    }

    /**
     * Returns false so the base class does not page this list.
     */
    override fun isPagingEnabled(): Boolean {
        return false
    }

    override fun getTag(): String {
        return "MyProfileRealViewModel"
    }
}
