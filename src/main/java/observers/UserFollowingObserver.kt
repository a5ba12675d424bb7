/*
 * Gives BaseUserFollowsObserver the query for the users the signed-in user follows: friends
 * documents whose friendRequestType is sent or friend. The query is rebuilt on each read and is
 * null while nobody is signed in.
 */
package observers

import app.auth.AuthSession
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection

/**
 * The users the signed-in user follows ("sent" requests and friends).
 */
class UserFollowingObserver(
    followsListUseCase: FollowsListUseCase,
    authUseCases: AuthSession
) : BaseUserFollowsObserver(followsListUseCase, authUseCases) {
    override val followsQuery: Query?
        get() {
            val uid = authUseCases.auth.currentUser?.uid ?: return null
            return FirebaseCollection.friends(uid).whereIn("friendRequestType", listOf("sent", "friend"))
        }

    override fun getTag() = "UserFollowingObserver"
}
