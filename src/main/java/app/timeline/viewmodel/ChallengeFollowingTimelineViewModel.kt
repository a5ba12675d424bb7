/*
 * Specializes the challenge timeline to the following mode. The constructor passes every
 * dependency up to ChallengeTimelineViewModel and also keeps its own references, which the
 * overridden getters hand back to the shared timeline code. On creation it switches the timeline
 * mode to FOLLOWING. Displayed photos are filtered with myTimelineCanDisplay. The base query is
 * built from the signed-in user's uid and the challenge id currently held in challengeStateFlow.
 */
package app.timeline.viewmodel

import app.util.logD
import app.auth.AuthUseCase
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.TimelineType
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.myTimelineCanDisplay
import dailychallenge.PastChallengeDataHolder
import observers.UserFriendsObserver
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import usecase.UserUseCase
import app.user.actions.UserActionsDataHolder

class ChallengeFollowingTimelineViewModel(
    private val authUseCases: AuthUseCase,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
) : ChallengeTimelineViewModel(authUseCases,
    pastChallengeDataHolder,
    userFriendsObserver,
    mapViewScreenDataShared,
    photoUseCase,
    userUseCase,
    userActionsDataHolder
) {

    init {
        logD("ChallengeFollowingTimelineViewModel", "Initialize ChallengeFollowingTimelineViewModel-${hashCode()}")

        // Runs when the instance is constructed, after every superclass init block has already
        // run.
        setTimelineMode(TimelineType.FOLLOWING)
    }

    override fun canDisplayPhoto(photo: Photo): Boolean {
        return photo.myTimelineCanDisplay()
    }

    override fun getAuthUseCases(): AuthUseCase = authUseCases

    override fun getTag(): String = "ChallengeFollowingTimelineViewModel"

    override fun getUserFriendsObserver(): UserFriendsObserver = userFriendsObserver
    override fun getMapViewScreenDataShared(): MapViewScreenDataShared = mapViewScreenDataShared
    override fun getPhotoUseCase(): PhotoUseCase = photoUseCase
    override fun getUserActionsDataHolder(): UserActionsDataHolder = userActionsDataHolder

    /**
     * Returns null when no user is signed in or the uid is null. The challenge id is read from the
     * state flow at call time, so the query targets whichever challenge is current when it is
     * built, not the one present at construction.
     */
    override suspend fun getBaseQuery(): Query? {
        val currentUser = authUseCases.auth.currentUser ?: return null
        val userId = currentUser.uid ?: return null
        val state = challengeStateFlow.value
        return photoUseCase.getFollowingChallengeQuery(userId, state.challengeId)
    }
}
