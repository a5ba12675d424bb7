/*
 * Observes the friends documents in which either block flag is true. It reuses the
 * follows-observer base for listening and storing users. The id helpers read the base's user map.
 */
package observers

import app.auth.AuthSession
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import kotlinx.coroutines.CoroutineScope

/**
 * The users with a block between them and the signed-in user, in either direction.
 */
class UserBlockAwareFriendsObserver(
    followsListUseCase: FollowsListUseCase,
    authUseCases: AuthSession
) : BaseUserFollowsObserver(followsListUseCase, authUseCases) {
    override val followsQuery: Query?
        get() {
            // When no user is signed in, the query is null.
            val uid = authUseCases.auth.currentUser?.uid ?: return null
            return FirebaseCollection.friends(uid).where(
                Filter.or(Filter.equalTo("isBlocked", true), Filter.equalTo("isBlockedByTheir", true))
            )
        }

    val listItemState get() = states

    fun observe(scope: CoroutineScope, isBlocked: Boolean) {
        filterBlocked = isBlocked
        // filterBlocked is set before observing starts.
        observe(scope)
    }

    /**
     * isBlocked and isUserBlocked give the same answer.
     */
    fun isBlocked(id: String) = containsUser(id)

    fun isUserBlocked(id: String) = containsUser(id)

    fun userIds(): Set<String> = getUserMap().keys

    fun currentValue(): Set<String> = userIds()

    /**
     * Changes whenever the set of blocked user ids changes, except in the rare case of a hash
     * collision.
     */
    fun hashKey() = userIds().hashCode()

    override fun getTag() = "UserBlockAwareFriendsObserver"
}
