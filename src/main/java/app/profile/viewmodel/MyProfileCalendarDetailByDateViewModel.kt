/*
 * Drives a photo timeline of the signed-in user's photos for one chosen date, reusing the shared
 * timeline view model and supplying only its query, photo filter and reset. The chosen date lives
 * in dateState. getBaseQuery reads that date together with the current auth user id to build the
 * repository query, so a date must be set before any query exists. Resetting clears the date along
 * with the base state.
 */
package app.profile.viewmodel

import android.util.Log
import app.auth.AuthSession
import app.map2.MapViewScreenDataShared
import lb.PhotoUseCase
import app.timeline.viewmodel.BaseTimelineViewModel
import usecase.UserUseCase
import app.user.actions.UserActionsDataHolder
import dailychallenge.PastChallengeDataHolder
import observers.UserFriendsObserver
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.data.model.Photo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.Calendar
import javax.inject.Inject

/**
 * Timeline of the signed-in user's photos for the selected date.
 */
@HiltViewModel
class MyProfileCalendarDetailByDateViewModel @Inject constructor (
    private val authUseCases: AuthSession,
    pastChallengeDataHolder: PastChallengeDataHolder,
    private val friendsObserver: UserFriendsObserver,
    private val mapViewScreenDataShared: MapViewScreenDataShared,
    private val photoUseCase: PhotoUseCase,
    userUseCase: UserUseCase,
    private val userActionsDataHolder: UserActionsDataHolder
): BaseTimelineViewModel(
    authUseCases, pastChallengeDataHolder, friendsObserver, mapViewScreenDataShared, photoUseCase, userUseCase, userActionsDataHolder
){
    /**
     * Holds the chosen date; while it is null, getBaseQuery yields null.
     */
    val dateState = MutableStateFlow(CalendarDetailState())

    /**
     * No extra filtering is applied: every photo the query returns is kept.
     */
    override fun canDisplayPhoto(photo: Photo): Boolean {
        return true
    }

    companion object{
        private const val TAG = "MyProfileCalendarDetailByDateViewModel"
    }

    override fun getUserFriendsObserverRef(): UserFriendsObserver = friendsObserver

    /**
     * Calls the base reset first, then replaces the date state with a fresh empty one, so the
     * selected date is dropped.
     */
    override fun resetState(){
        super.resetState()
        dateState.update {
            CalendarDetailState()
        }
    }

    init{
        Log.d(TAG,"Initialize $TAG-${this@MyProfileCalendarDetailByDateViewModel.hashCode()}")
    }

    override fun onCleared() {
        Log.d(TAG,"De-initialization: $TAG-${this@MyProfileCalendarDetailByDateViewModel.hashCode()}")
    }

    /**
     * Returns null when no date is selected or no user is signed in; both must be present to call
     * queryUserPhotosByDate.
     */
    override suspend fun getBaseQuery(): Query? {
        dateState.value.selectedDateCalendar?.let { userMonthSelect ->
            authUseCases.auth.currentUser?.uid?.let { authId ->
                return photoUseCase.photoRepository.queryUserPhotosByDate(authId, userMonthSelect)
            }
        }
        return null
    }

    override fun getTag(): String {
        return TAG
    }

    data class CalendarDetailState(
        val selectedDateCalendar: Calendar? = null
    )
}
