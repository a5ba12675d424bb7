/*
 * Holds the state for one other user as the session user sees them: a loading flag, that user and
 * the follow buttons they may get, all in one StateFlow. Screen actions come in through emitEvent,
 * which drops network actions when offline and sends each one to a follow, unfollow, block,
 * unblock or remove path. Each path launches on viewModelScope and wraps use-case work in
 * showLoading and hideLoading. setFollowActionPermission finds the relationship in the four
 * observers' cached maps, or else fetches it. It then merges those fields into the user in state
 * and publishes the permission flags.
 */
package app.friend.viewmodel

import androidx.lifecycle.viewModelScope
import app.util.logD
import app.ui.askdialog.ButtonConfig
import app.auth.AuthSession
import permissions.viewmodel.BaseViewModel
import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.isBlockedByTheir
import com.jalvivio.belrara.data.model.toLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import observers.FriendUseCase
import observers.UserBlockAwareFriendsObserver
import observers.UserFollowersObserver
import observers.UserFollowingObserver
import observers.UserFriendsObserver
import photo.action.PhotoActionMarker
import app.ui.ButtonStyle

private const val TAG = "FriendItemViewModel"

class FriendItemViewModel @Inject constructor(
    internal val friendUseCase: FriendUseCase,
    private val authUseCases: AuthSession,
    private val userFriendsObserver: UserFriendsObserver,
    private val userFollowingObserver: UserFollowingObserver,
    private val userFollowersObserver: UserFollowersObserver,
    private val userBlockedObserver: UserBlockAwareFriendsObserver
) : BaseViewModel() {

    init {
        logD(TAG, "Initialize FriendItemViewModel-${hashCode()}")
    }

    /**
     * Internal so code in this module can update it; state exposes the same flow read-only.
     */
    internal val stateFlow = MutableStateFlow(State())
    val state: StateFlow<State> = stateFlow

    /**
     * Each change replaces the whole snapshot through update with copy. isRelationshipInitialized
     * becomes true only when setFollowActionPermission publishes permissions.
     */
    data class State(
        val isLoading: Boolean = false,
        val user: User? = null,
        val isRelationshipInitialized: Boolean = false,
        val followActionPermission: FollowActionPermission = FollowActionPermission(),
    )

    /**
     * All flags default to false, meaning no action. canFollow is a val and is set only through
     * copy; the permission callback sets the other flags in place before it publishes the object.
     */
    data class FollowActionPermission(
        var canDoAction: Boolean = false,
        val canFollow: Boolean = false,
        var canUnfollow: Boolean = false,
        var canUnfollowFromFriend: Boolean = false,
        var canFollowBack: Boolean = false,
    )

    class EventChannel(scope: CoroutineScope) {
        lateinit var scope: CoroutineScope
        /**
         * With no replay and no buffer, an emit suspends until the current collectors take the
         * list, and the list is lost when nothing collects.
         */
        val events = MutableSharedFlow<List<ButtonConfig>>()
    }

    private fun setUser(user: User) {
        logD(TAG, "setUser: user: ${user.toLog()}")
        stateFlow.update {
            it.copy(
                user = user
            )
        }
    }

    internal val eventChannel = EventChannel(viewModelScope)

    internal fun hideLoading() = stateFlow.update {
        it.copy(isLoading = false)
    }

    internal fun showLoading() = stateFlow.update {
        it.copy(isLoading = true)
    }

    override fun onCleared() {
        logD(TAG, "De-initialization: FriendItemViewModel-${hashCode()}")
    }

    /**
     * Self-follows end quietly, and so do calls made while user is null. Loading is shown before
     * the flow is collected. Only the second callback hides it; the first runs ShareWithUserAction
     * with the launch scope, the entry point and true.
     */
    private fun followUser(toUser: User, entryPoint: String) {
        logD(TAG, "doFollowUser(toUser=$toUser)")
        viewModelScope.launch {
            val myUser = user ?: return@launch
            if (toUser.id == myUser.id) return@launch

            showLoading()
            friendUseCase.followUserFlow(myUser, toUser, appContext).collect { response ->
                processResponseWithDefaults(
                    response,
                    {
                        ShareWithUserAction(this@launch, this@FriendItemViewModel, toUser, entryPoint).invoke(true)
                    },
                    {
                        hideLoading()
                    }
                )
            }
        }
    }

    /**
     * Same guards as followUser, but here the first callback hides loading and entryPoint goes
     * unused.
     */
    private fun unfollowUser(toUser: User, entryPoint: String) {
        logD(TAG, "doUnFollowUser(toUser=$toUser)")
        viewModelScope.launch {
            val myUser = user ?: return@launch
            if (toUser.id == myUser.id) return@launch

            showLoading()
            // The same use-case flow serves both following and unfollowing
            friendUseCase.followUserFlow(myUser, toUser, appContext).collect { response ->
                processResponseWithDefaults(
                    response,
                    {
                        hideLoading()
                    }
                )
            }
        }
    }

    fun emitEvent(event: ViewEvent, entryPoint: String) {
        logD(TAG, "emitEvent(event=$event)")
        // Events marked PhotoActionMarker are dropped while offline. OpenUnblockSheetEvent and
        // ReportUserEvent lack the marker and pass this check, but every event still needs user on
        // the next line, and those two only log.
        if (event is PhotoActionMarker && !hasNetworkConnection()) return
        if (user == null) return
        when (event) {
            is ViewEvent.FollowUserEvent -> followUser(event.user, entryPoint)
            is ViewEvent.FollowUserRequestEvent -> followUser(event.user, entryPoint)
            is ViewEvent.UnfollowUserEvent -> unfollowUser(event.user, entryPoint)
            is ViewEvent.UnfollowUserRequestEvent -> unfollowUser(event.user, entryPoint)
            is ViewEvent.ShowUserOptionsEvent -> {
                // Cancel comes first, then the destructive block entry. Its click launches
                // BlockUserLambda with the event's user, so nothing is blocked until that button
                // is pressed.
                val childHeaderItems = listOf(
                    ButtonConfig(R.string.cancel),
                    ButtonConfig(
                        style = ButtonStyle.DESTRUCTIVE,
                        onClick = {
                            viewModelScope.launch {
                                BlockUserLambda(this@FriendItemViewModel, event.user)()
                            }
                        },
                        labelResId = R.string.block_user
                    )

                )
                viewModelScope.launch {
                    // The confirmation goes to the screen's dialog host, whichever screen asked.
                    ShowBlockConfirmContinuation(this@FriendItemViewModel, childHeaderItems)()
                }
            }

            is ViewEvent.UnblockUserEvent -> {
                logD(TAG, "unBlockUser(toUser=${event.user})")
                viewModelScope.launch {
                    UnblockUserCoroutine(this@FriendItemViewModel, event.user).run { invoke() }
                }
            }

            is ViewEvent.RemoveUserEvent -> {
                logD(TAG, "removeUser(toUser=${event.user.toLog()})")
                viewModelScope.launch {
                    RemoveUserContinuation(this@FriendItemViewModel, event.user).run { invoke() }
                }
            }

            is ViewEvent.ReportUserEvent -> {
                logD(TAG, "ReportUser Do from composable, not here")
            }

            is ViewEvent.OpenUnblockSheetEvent -> {
                logD(TAG, "OpenActionSheetUnBlockUser Do from composable, not here")
            }
        }
    }

    /**
     * Every event except OpenUnblockSheetEvent and ReportUserEvent carries the marker that
     * emitEvent checks against connectivity. ReportUserEvent holds only an id, not a User.
     */
    sealed class ViewEvent {
        class ShowUserOptionsEvent(val user: User) : ViewEvent(), PhotoActionMarker
        class FollowUserEvent(val user: User) : ViewEvent(), PhotoActionMarker
        class FollowUserRequestEvent(val user: User) : ViewEvent(), PhotoActionMarker
        class UnfollowUserEvent(val user: User) : ViewEvent(), PhotoActionMarker
        class UnfollowUserRequestEvent(val user: User) : ViewEvent(), PhotoActionMarker
        class OpenUnblockSheetEvent(val user: User) : ViewEvent()
        class UnblockUserEvent(val user: User) : ViewEvent(), PhotoActionMarker
        class RemoveUserEvent(val user: User) : ViewEvent(), PhotoActionMarker
        class ReportUserEvent(val reportedUserId: String) : ViewEvent()
    }

    /**
     * Map plus keeps the right-hand entry for a duplicate id, so blocked overrides followers,
     * followers override following, and following overrides friends. For example, an id in both
     * friends and blocked yields the blocked record. It reads each observer's current value
     * without waiting for it to load.
     */
    private fun getUsersById(): Map<String, User> =
        userFriendsObserver.state.value.itemsDict +
                userFollowingObserver.state.value.itemsDict +
                userFollowersObserver.state.value.itemsDict +
                userBlockedObserver.state.value.itemsDict

    /** The session user's follow records by user id, as getUsersById merges them. */
    val allFollowsRecords: Map<String, User> get() = getUsersById()

    /** The signed-in user. */
    val currentUser: User? get() = user

    /**
     * Copies only the relationship fields from friendUser onto the user in state and keeps that
     * user's other fields, with null fields becoming "unknown" or false. For example,
     * friendRequestType null and isBlocked true give "unknown" and true. With no user in state it
     * returns and never calls back.
     */
    internal fun mergeUserWithFriendRelation(friendUser: User, onChangeRelationship: (User) -> Unit) {
        val currentUser = state.value.user ?: return
        logD(TAG, "mergeUserWithFriendRelationFields: friendUser: ${friendUser.toLog()}")
        val merged = currentUser.copy(
            friendRequestType = friendUser.friendRequestType ?: "unknown",
            isBlocked = friendUser.isBlocked ?: false,
            isBlockedByTheir = friendUser.isBlockedByTheir ?: false,
        )
        setUser(merged)
        onChangeRelationship(merged)
    }

    /**
     * Runs only when state holds a user whose id differs from user's. A record cached in
     * getUsersById is merged at once; otherwise the relationship is fetched in a coroutine. A null
     * result there grants canDoAction and canFollow.
     */
    fun setFollowActionPermission() {
        val currentUser = state.value.user?.id ?: return
        if (currentUser == user?.id) return

        logD(TAG, "setFollowActionPermission(userId=$currentUser)}")

        var permission = FollowActionPermission()
        // Receives the merged user, whose missing type has become "unknown". A type other than
        // friend, sent or received sets only canDoAction.
        val onChangePermission = { friendUser: User? ->
            if (friendUser == null) {
                permission = permission.copy(
                    canDoAction = true,
                    canFollow = true,
                )
            } else {
                // For example, type "sent" with isBlockedByTheir false yields canDoAction and
                // canUnfollow.
                permission.canDoAction = !friendUser.isBlockedByTheir()
                when (friendUser.friendRequestType) {
                    "friend" -> {
                        permission.canUnfollowFromFriend = true
                    }

                    "sent" -> {
                        permission.canUnfollow = true
                    }

                    "received" -> {
                        permission.canFollowBack = true
                    }

                    null -> {
                        permission.canUnfollowFromFriend = true
                    }
                }
            }
            logD("followActionPermission", permission.toString())
            stateFlow.update {
                it.copy(
                    followActionPermission = permission,
                    isRelationshipInitialized = true
                )
            }
        }
        // Needs the id again plus a session user with a uid. If either is missing the method
        // returns before publishing, and isRelationshipInitialized stays false.
        val toUserId = state.value.user?.id ?: return
        val sessionUser = authUseCases.auth.currentUser ?: return
        val sessionUserId = sessionUser.uid ?: return
        val alreadyFetched = getUsersById()[toUserId]
        logD(TAG, "setRelationshipToUser. cachedUser=${alreadyFetched?.toLog()}")
        if (alreadyFetched != null) {
            mergeUserWithFriendRelation(alreadyFetched, onChangePermission)
        } else viewModelScope.launch {
            val friendUser = friendUseCase.getCurrentUserFollowWithRelationship(sessionUserId, toUserId)
            if (friendUser != null) {
                mergeUserWithFriendRelation(friendUser, onChangePermission)
            } else {
                onChangePermission(null)
            }
        }
    }
}
