/*
 * Keeps the state behind the screen for sending a what's-up to friends: a short list of recent
 * recipients built from the friends list and the sent what's-up map, a search keyword, and a
 * per-recipient sending flag. The rebuild of the recent list is debounced and gated on whether the
 * sent-items observer has finished loading. A send sets the recipient's flag, collects the use
 * case's responses, and clears the flag either on failure or one second after success.
 */
package whatsup.viewmodel

import androidx.lifecycle.viewModelScope
import app.tracking.AnalyticsTracker
import app.auth.AuthSession
import app.helpers.Debouncer
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.WhatsUp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.UserFriendsObserver
import permissions.viewmodel.BaseViewModel
import app.util.logD
import app.whatsup2.WhatsUpFromMeObserver
import app.whatsup2.WhatsUpFromMeUseCase
import kotlin.time.Duration.Companion.seconds

class WhatsUpFromMeViewModel  constructor(
        private val whatsUpFromMeObserver: WhatsUpFromMeObserver,
        private val authUseCases: AuthSession,
        private val whatsUpFromMeUseCase: WhatsUpFromMeUseCase,
        val userFriendsObserver: UserFriendsObserver,
) : BaseViewModel() {
    /**
     * All UI state in one immutable value, replaced through copy inside state.update.
     */
    data class State(
        val loadingDict: Map<String, Boolean> = mapOf(),
        val filterKeyword: String = "",
        val whatsUpRecentUsers: List<User> = emptyList(),
        // Where the picker was opened from, sent along with each what's-up.
        val entryPoint: String = ""
    ) {
        /** Recipients whose send is still in flight. */
        val sendingUserIds: Set<String> get() = loadingDict.filterValues { it }.keys
    }

    sealed class WhatsUpFromMeEvent {
        data object GoToExplanationScreen : WhatsUpFromMeEvent()
        data class FilterKeyWord(val keyword: String) : WhatsUpFromMeEvent()
        data class SendWhatsUp(val toUser: User, val entryPoint: String) : WhatsUpFromMeEvent()
    }

    /**
     * Each of its properties returns the same MutableSharedFlow instance, so every name emits into
     * and collects from one stream.
     */
    class EffectChannelHolder {
        val effectChannel = MutableSharedFlow<WhatsUpFromMeEvent>()
        val effects = effectChannel
        val events get() = effectChannel
        val flow get() = effectChannel
    }

    /**
     * The single source of state; getState, stateFlow and mutableStateFlow all hand back this same
     * flow.
     */
    val state = MutableStateFlow(State())

    fun getState(): StateFlow<State> = state
    val effects = EffectChannelHolder()
    val effectHolder get() = effects
    val stateFlow get() = state
    val mutableStateFlow get() = state
    private val debouncer = Debouncer()

    /** The signed-in account, or null when nobody is signed in. */
    val currentUser get() = authUseCases.auth.currentUser


    fun getWhatsUpMap(): Map<String, WhatsUp> = whatsUpFromMeObserver.state.value.itemsDict

    /**
     * With isForce false, a non-empty recent list and an uninitialized observer, the call returns
     * without rebuilding. Otherwise the work goes through the debouncer with a 2000 ms delay, and
     * the value debounce returns is invoked right away.
     */
    fun makeWhatsUpRecentUsers(isForce: Boolean) {
        "makeWhatsUpRecentUsers isForce=$isForce".logDebug()
        if (!isForce && !state.value.whatsUpRecentUsers.isNullOrEmpty() && !whatsUpFromMeObserver.state.value.isInitializedData) {
            "makeWhatsUpRecentUsers: not ready to make whats up list".logDebug()
            return
        }
        debouncer.debounce(delayMillis = 2000L, scope = viewModelScope) {
            "makeWhatsUpRecentUsers".logDebug()
            val friendsAll: List<User> = userFriendsObserver.getFriends()
                .map { friend ->
                    val whatsUp = getWhatsUpMap()[friend.id]
                    // Friends with no sent what's-up get requestedAt 0.0, so they still reach the
                    // comparator with a number.
                    friend.copy(requestedAt = whatsUp?.requestedAt ?: 0.0)
                }

            val result: List<User> = friendsAll
                .sortedWith(WhatsUpRecentComparator())
                .take(3)
            state.update { s ->
                s.copy(whatsUpRecentUsers = result)
            }

        }.invoke()
    }

    fun sendWhatsUp(toUser: User, entryPoint: String) {
        // When appState has no user, nothing is launched and no flag is set.
        val fromUser = appState.user ?: return

        viewModelScope.launch {
            setUserLoading(user = toUser, isLoading = true)
            var succeeded = false
            try {
                // The onSuccess lambda's launch runs as a child of this coroutine, which therefore
                // stays active until the delayed clear has finished.
                whatsUpFromMeUseCase.sendWhatsUp(
                    currentUser = fromUser,
                    requestUser = toUser
                ).collect { apiResponse ->
                    processResponse(response = apiResponse, onSuccess = {
                        succeeded = true
                        launch {
                            "sendWhatsUp SUCCESS".logDebug()
                            AnalyticsTracker.trackEvent("Sent What's up", entryPoint = entryPoint)
                            // Loading stays on for one second after success before it is cleared; on a
                            // non-success response the flag is cleared once the send finishes.
                            delay(1.seconds)
                            setUserLoading(user = toUser, isLoading = false)
                        }
                    })
                }
            } finally {
                // This runs when collection ends, including by exception or cancellation, so the
                // flag is not left on when success was never reported.
                if (!succeeded) setUserLoading(user = toUser, isLoading = false)
            }
        }
    }

    fun setFilterKeyword(keyword: String) {
        state.update { it.copy(filterKeyword = keyword) }
    }

    /**
     * Entries are set to false, not removed, which is why sendingUserIds filters on the value. The
     * copied map is built from state.value before update is called.
     */
    private fun setUserLoading(user: User, isLoading: Boolean) {
        val loading = state.value.loadingDict.toMutableMap()
        loading[user.id] = isLoading
        state.update {
            it.copy(loadingDict = loading)
        }
    }

    init {
        "Initialize: WhatsUpFromMeViewModel-${hashCode()}".logDebug()
    }

    override fun onCleared() {
        "De-Initialize: WhatsUpFromMeViewModel-${hashCode()}".logDebug()
    }

}

/**
 * Sends each message with this class's name as the log tag.
 */
private fun String.logDebug() = logD("WhatsUpFromMeViewModel", this)
