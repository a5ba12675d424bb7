/*
 * Gives BaseUserFollowsObserver a query over the signed-in user's friends documents and exposes
 * the users it loads, as a list or a map, under several names. observe(scope, onlyConfirmed) sets
 * the filter that followsQuery reads, then starts the base observe(scope). Every lookup reads the
 * base class's current data rather than keeping its own copy.
 */
package observers

import app.auth.AuthSession
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.hasAnyBlocked
import kotlinx.coroutines.CoroutineScope

/**
 * The signed-in user's Friends documents: confirmed friends only, or every relation.
 */
class UserFriendsObserver(
    followsListUseCase: FollowsListUseCase,
    authUseCases: AuthSession
) : BaseUserFollowsObserver(followsListUseCase, authUseCases) {
    /**
     * Starts as confirmed friends only; followsQuery reads it whenever the query is built.
     */
    private var onlyConfirmed = true

    override val followsQuery: Query?
        get() {
            val uid = authUseCases.auth.currentUser?.uid ?: return null
            val friends = FirebaseCollection.friends(uid)
            // Without the filter, the query returns every document in the collection, whatever its
            // request type.
            return if (onlyConfirmed) friends.whereEqualTo("friendRequestType", "friend") else friends
        }

    val isLoading get() = states.value.loading
    val value: List<User> get() = getFriends()

    fun observe(scope: CoroutineScope, onlyConfirmed: Boolean) {
        this.onlyConfirmed = onlyConfirmed
        observe(scope)
    }

    /**
     * The current list state, so a change in the friends restarts effects keyed on it.
     */
    fun observe() = states.value

    fun getFriends(): List<User> = getDistinctUsers()

    fun getFriendsInfoList(): List<User> = getFriends()

    fun getAvailableFriends(): List<User> = getFriends().filter { !it.hasAnyBlocked() }

    fun currentValue(): Map<String, User> = getUserMap()

    fun friends(): Map<String, User> = getUserMap()

    fun findUser(id: String): User? = getUser(id)

    fun findFriend(id: String): User? = getUser(id)

    fun isFollowing(id: String): User? = getUser(id)

    override fun getTag() = "UserFriendsObserver"
}
