/*
 * Provides the public timeline by overriding the hooks of BaseTimelineViewModel. The getters hand
 * back this ViewModel's own dependencies, getBaseQuery supplies the repository's public-timeline
 * query, and canDisplayPhoto decides for each photo whether it may be shown. Construction puts the
 * base into PUBLIC mode. No query is built without a signed-in user, and loading is reported as
 * blocked when the current user is blocked from the public timeline. A small State holding an
 * optional scroll index is kept in a MutableStateFlow.
 */
package app.timeline.viewmodel

import com.google.firebase.firestore.Query

import app.auth.AuthSession
import app.user.actions.UserActionsDataHolder
import app.util.logDebug
import com.jalvivio.belrara.constants.TimelineType
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.isBlockedFromPublic
import com.jalvivio.belrara.data.model.myTimelineCanDisplay
import dailychallenge.PastChallengeDataHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.map2.MapViewScreenDataShared
import observers.UserBlockAwareFriendsObserver
import observers.UserFriendsObserver
import lb.PhotoUseCase
import usecase.UserUseCase

class PublicTimelineViewModel constructor(
    authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    userBlockedObserver: UserBlockAwareFriendsObserver,
    userFriendsObserver: UserFriendsObserver,
    mapViewScreenDataShared: MapViewScreenDataShared,
    photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    userActionsDataHolder: UserActionsDataHolder,
) : BaseTimelineViewModel(
        authUseCases = authUseCases,
        pastChallengeDataHolder = pastChallengeDataHolder,
        userFriendsObserver = userFriendsObserver,
        mapViewScreenDataShared = mapViewScreenDataShared,
        photoUseCase = photoUseCase,
        userUseCase = userUseCase,
        userActionsDataHolder = userActionsDataHolder,
    ) {
    private val photoUseCase = photoUseCase
    private val authUseCases = authUseCases
    internal val userActionsDataHolder = userActionsDataHolder
    /**
     * Holds the scroll position for the list, null by default. uiState exposes this same mutable
     * flow, so callers can also write to it.
     */
    private val mutableState = MutableStateFlow(value = State())
    internal val uiState = mutableState
    private val children = MutableSharedFlow<State>()
    internal val userBlockedObserver = userBlockedObserver
    private val mapViewScreenDataShared = mapViewScreenDataShared
    private val userFriendsObserver = userFriendsObserver

    internal data class State(
        val scrollIndex: Int? = null,
    )

    init {
        logDebug(tag = "PublicTimelineVM", msg = "Initialize: PublicTimelineVM-${hashCode()}")
        setTimelineMode(TimelineType.PUBLIC)
    }

    override fun getAuthUseCases(): AuthSession = authUseCases

    override fun isLoadingBlocked(): Boolean {
        // With no user loaded this returns false, so loading is not blocked.
        return getUser()?.isBlockedFromPublic() ?: false
    }

    override suspend fun getBaseQuery(): Query? {
        // Only query when a signed-in user is present
        return if (authUseCases.auth.currentUser?.uid != null) {
            photoUseCase.photoRepository.queryPublicTimelinePhotos()
        } else {
            null
        }
    }

    override fun getTag(): String = "PublicTimelineVM"

    override fun getUserFriendsObserverRef(): UserFriendsObserver = userFriendsObserver

    /**
     * Needs a loaded user. The photo must not be the user's own, must not appear in the
     * hidden-photo map, must not come from a blocked sender and must pass myTimelineCanDisplay.
     * For example, a photo whose senderId equals the user's id is rejected, and with no user every
     * photo is rejected.
     */
    override fun canDisplayPhoto(photo: Photo): Boolean =
        getUser()?.let {
            it.id != photo.senderId &&
                userActionsDataHolder.currentState
                    .value.hidePhotoIdsDict[photo.id] == null &&
                !userBlockedObserver.isBlocked(photo.senderId) &&
                (photo.myTimelineCanDisplay())
        } ?: false

    override fun getMapViewScreenDataShared() = mapViewScreenDataShared

    override fun getPhotoUseCase(): PhotoUseCase = photoUseCase

    override fun getUserActionsDataHolder(): UserActionsDataHolder = userActionsDataHolder

    /**
     * True while the user is still missing or while the user-actions state reports that it is
     * loading.
     */
    fun isUserMissingOrLoading(): Boolean = getUser() == null || userActionsDataHolder.currentState.value.loading

    override fun onCleared() {
        super.onCleared()
        logDebug(tag = "PublicTimelineVM", msg = "De-Initialize: PublicTimelineVM-${hashCode()}")
    }
}
