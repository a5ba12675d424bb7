/*
 * Public timeline of the photos posted to one challenge. Its query comes from the photo repository
 * for the challenge id held in state. Its filter drops photos the user has hidden, photos from
 * blocked senders and photos failing myTimelineCanDisplay. Photos are ordered by challengeOrdering
 * instead of a creation time, and the timeline type is set to PUBLIC at construction.
 */
package app.timeline.viewmodel

import android.util.Log

import com.google.firebase.firestore.Query

import com.jalvivio.belrara.constants.TimelineType
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.myTimelineCanDisplay
import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import app.user.actions.UserActionsDataHolder
import dailychallenge.PastChallengeDataHolder
import lb.PhotoUseCase
import usecase.UserUseCase
import observers.UserBlockAwareFriendsObserver
import observers.UserFriendsObserver

class ChallengeViewModel(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userBlockedObserver: UserBlockAwareFriendsObserver,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase : UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder
) : ChallengeTimelineViewModel(
    authUseCases,
    pastChallengeDataHolder,
    userFriendsObserver,
    mapViewScreenDataShared,
    photoUseCase,
    userUseCase,
    userActionsDataHolder,
) {
    override fun canDisplayPhoto(photo: Photo): Boolean {
        // All three checks must pass. A photo counts as hidden when its id maps to any non-null
        // value in the current snapshot of the dictionary.
        return userActionsDataHolder.currentState.value.hidePhotoIdsDict[photo.id] == null &&
                !userBlockedObserver.isUserBlocked(photo.senderId) &&
                photo.myTimelineCanDisplay()
    }

    override suspend fun getBaseQuery(): Query? {
        // Reads challengeId at call time, so before setInitParams it receives the empty default.
        return photoUseCase.photoRepository.getChallengePhotos(state.value.challengeId)
    }

    override fun getTag(): String =
        "ChallengePublicTimelineViewModel"

    override fun getPhotoCreatedAt(photo: Photo): Double {
        // This timeline's sort key, returned where the base class asks for a created-at value.
        return photo.challengeOrdering
    }

    init {
        Log.d(tag, "Initialize ChallengePublicTimelineViewModel-${this.hashCode()}")
        // Runs after the parent constructors have finished, so the parent state already exists.
        setTimelineType(TimelineType.PUBLIC)
    }
}
