/*
 * Plugs the profile calendar tab into the shared timeline view model. It supplies a photo query
 * built from the user that getUser2 returns, adds no limit to it and shows every photo.
 * BaseTimelineViewModel handles the rest of the loading.
 */
package app.profile.viewmodel

import app.util.logD
import app.auth.AuthSession as AuthUseCases
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.data.model.Photo
import dailychallenge.PastChallengeDataHolder
import app.map2.MapViewScreenDataShared
import observers.UserFriendsObserver
import lb.PhotoUseCase
import app.timeline.viewmodel.BaseTimelineViewModel
import usecase.UserUseCase
import app.user.actions.UserActionsDataHolder

class MyProfileCalendarTabViewModel(
    private val authUseCases: AuthUseCases,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
): BaseTimelineViewModel(
    authUseCases = authUseCases,
    pastChallengeDataHolder = pastChallengeDataHolder,
    userFriendsObserver = userFriendsObserver,
    mapViewScreenDataShared = mapViewScreenDataShared,
    photoUseCase = photoUseCase,
    userUseCase = userUseCase,
    userActionsDataHolder = userActionsDataHolder
) {

    init {
        logD("MyProfileCalendarTabViewModel", "Initialize MyProfileCalendarTabViewModel-${hashCode()}")
    }

    /**
     * Yields null while getUser2 has no user, so no query exists until a user is available.
     * Otherwise the query is keyed by that user's id.
     */
    override suspend fun getBaseQuery(): Query? = getUser2()?.let { photoUseCase.photoRepository.queryUserPhotos(it.id, true) }
    /**
     * Returns the query unchanged, so no limit is added on top of the base query.
     */
    override fun limitQuery(firebaseRef: Query): Query = firebaseRef
    /**
     * Accepts every photo, so nothing is filtered out at display time.
     */
    override fun canDisplayPhoto(photo: Photo): Boolean = true

    override fun getTag(): String = "MyProfileCalendarTabViewModel"

    /**
     * Logs the same hashCode as init, so the creation and clearing of one instance can be matched
     * in the logs.
     */
    override fun onCleared() {
        logD("MyProfileCalendarTabViewModel", "De-initialization: MyProfileCalendarTabViewModel-${hashCode()}")
    }
}
