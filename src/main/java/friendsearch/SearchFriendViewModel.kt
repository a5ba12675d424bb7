/*
 * Runs a friend search and exposes its progress and result as a StateFlow. Keyword events store
 * the typed text, and ApplySearch launches a coroutine that picks a phone or username lookup for
 * that keyword. Results come back through onSearchResult, which drops blocked users, fills or
 * empties the user list, stores the search type and records an analytics event. Loading is
 * switched on before the lookup and off after it returns.
 */
package friendsearch

import app.util.logD
import androidx.lifecycle.viewModelScope
import app.tracking.AnalyticsTracker
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.FriendUseCase
import observers.UserBlockAwareFriendsObserver
import org.json.JSONObject
import permissions.viewmodel.BaseViewModel
import permissions.viewmodel.getAppContext
import photo.action.PhotoActionMarker
import usecase.UserUseCase

class SearchFriendViewModel(
    private val userBlockedObserver: UserBlockAwareFriendsObserver,
    friendUseCase: FriendUseCase,
    private val userUseCase: UserUseCase
) : BaseViewModel() {

    init {
        logD("SearchFriendViewModel", "Initialize SearchFriendViewModel-${hashCode()}")
    }

    override fun onCleared() {
        logD("SearchFriendViewModel", "De-initialization: SearchFriendViewModel-${hashCode()}")
    }

    sealed class SearchEvent {
        object ApplySearch : SearchEvent(), PhotoActionMarker
        data object ClearState : SearchEvent()
        class KeywordEvent(val keyword: String) : SearchEvent()
    }

    data class State(
            val loading: Boolean = false,
            val keyword: String = "",
            val searchType: String = "",
            val users: List<User> = emptyList())

    private val eventSignal = MutableSharedFlow<Unit>()
    private val stateFlow = MutableStateFlow(State())
    val state: StateFlow<State> = stateFlow

    private fun handleSearchResult(users: User?) {
        // A blocked user is treated as not found
        val finalUsers = if (users != null && userBlockedObserver.isBlocked(users.id)) null else users
        // A found, unblocked user becomes a one-element list. A null or blocked user falls through
        // to the run branch, because apply returns its non-null receiver and the elvis is reached
        // only on null.
        finalUsers?.apply {
            logD("SearchFriendViewModel", "searchFriends SUCCESS")
            stateFlow.update {
                it.copy(loading = false, users = listOf(finalUsers))
            }
        } ?: run {
            logD("SearchFriendViewModel", "searchFriends NOT FOUND")
            stateFlow.update {
                it.copy(loading = false, users = emptyList())
            }
            // The not-found message is shown from a separate coroutine, so this method returns
            // without waiting for it.
            viewModelScope.launch {
                val message = getAppContext().getString(R.string.number_not_included)
                showError(message)
            }
        }
    }

    private fun logSearch(users: User?, searchType: String) {
        val json =
                JSONObject().apply {
                    put("Succeeded to search", users != null)
                    put("Searched type", searchType)
                }
        // The search type is kept in state as well as sent to analytics, so the screen can read
        // how the last search was made.
        stateFlow.update { it.copy(searchType = searchType)}
        AnalyticsTracker.track("Searched", json, null)
    }

    private suspend fun searchByPhone2(phoneNumber: String) {
        logD("SearchFriendViewModel", "searchByPhone(phNo=$phoneNumber)")

        userUseCase.findByPhNo2(phoneNumber)
            .processResponseWithDefaults(ScreenState(this))
    }

    private suspend fun searchByUsername2(username: String) {
        logD("SearchFriendViewModel", "searchByUsername(keyword=$username)")

        userUseCase.findByUserName3(username)
            .processResponseWithDefaults(UsernameSearchHandler(this))
    }

    /** Shows the result of a search and reports how it was searched. */
    internal fun onSearchResult(user: User?, searchType: String) {
        // The result handling runs first and sets loading to false and the user list. The search
        // type is written to state afterwards.
        handleSearchResult(user)
        logSearch(user, searchType)
    }

    fun onEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.KeywordEvent -> {
                logD("SearchFriendViewModel", "setKeyword(keyword=${event.keyword})")
                stateFlow.update {
                    it.copy(keyword = event.keyword)
                }
            }
            is SearchEvent.ClearState -> {
                // Replaces the whole state with defaults, so the keyword, the users, the search
                // type and the loading flag are all cleared.
                stateFlow.value = State()
            }
            is SearchEvent.ApplySearch -> {
                logD("SearchFriendViewModel", "applySearchFromDB()")
                viewModelScope.launch {
                    emitLoadingState(true)
                    // Optional plus followed by digits only: "+4915" and "4915" go to the phone
                    // lookup. "+", "12 34", "bob" and an empty keyword fail the pattern and go to
                    // the username lookup.
                    if (state.value.keyword.matches(Regex("^(\\+?)\\d+$"))) {
                        searchByPhone2(state.value.keyword)
                    } else {
                        searchByUsername2(state.value.keyword)
                    }
                    // Reached only after the chosen search function has returned.
                    emitLoadingState(false)
                }
            }
        }
    }
}
