/*
 * Configures the shared timeline base for the FOLLOWING mode. The constructor passes its injected
 * dependencies to BaseTimelineViewModel and hands the same instances back through the overridden
 * getters. The base query lists the photos of the signed-in user, and canDisplayPhoto filters the
 * results. The separate state flow holds only the scroll position that the screen stores and
 * restores.
 */
package app.timeline.viewmodel

import app.friend.data.logd

import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import app.user.actions.UserActionsDataHolder
import usecase.UserUseCase
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.TimelineType
import com.jalvivio.belrara.data.model.Photo
import com.jalvivio.belrara.data.model.myTimelineCanDisplay
import dagger.hilt.android.lifecycle.HiltViewModel
import dailychallenge.PastChallengeDataHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import observers.UserFriendsObserver

@HiltViewModel
class FollowingTimelineViewModel @Inject constructor(
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val userFriendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder,
) : BaseTimelineViewModel(
    authUseCases,
    pastChallengeDataHolder,
    userFriendsObserver,
    mapViewScreenDataShared,
    photoUseCase,
    userUseCase, userActionsDataHolder)
{
    private val TAG by lazy { "FollowingTimelineViewModel" }

    private val msg get() = "$TAG-${hashCode()}"

    init {
        logd(tag = TAG, "Initialize: $msg")
        // The mode is set during construction, before any caller can use the view model.
        setTimelineMode(TimelineType.FOLLOWING)
    }

    override fun onCleared() {
        super.onCleared()
        logd(tag = TAG, "De-initialization: $msg")
    }

    data class State(
        val scrollIndex: Int? = null,
    )

    /**
     * The timeline screen writes scrollIndex here; readers collect the read-only uiStateShared.
     */
    val uiState = MutableStateFlow(State())
    /**
     * This is the same flow instance typed as read-only, so it emits every write made to uiState.
     */
    val uiStateShared: StateFlow<State> = uiState

    override fun getAuthUseCases(): app.auth.AuthSession {
        return authUseCases
    }

    override fun getUserFriendsObserverRef(): observers.UserFriendsObserver {
        return userFriendsObserver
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

    override fun getTag(): String {
        return TAG
    }

    /**
     * Returns null when no user is signed in; otherwise it returns the photos query for the
     * current user's uid.
     */
    override suspend fun getBaseQuery(): Query? {
        authUseCases.auth.currentUser?.uid?.let { uid ->
            return photoUseCase.getUserPhotosQuery(uid)
        } ?: return null
    }

    /**
     * A photo is shown only when myTimelineCanDisplay accepts it; returning false hides it from
     * this timeline.
     */
    override fun canDisplayPhoto(photo: Photo): Boolean {
        return photo.myTimelineCanDisplay()
    }
}
