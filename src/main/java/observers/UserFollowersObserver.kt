/*
 * Gives BaseUserFollowsObserver the query for the signed-in user's followers: friends documents
 * whose friendRequestType is received or friend. The getter is read anew each time, and is null
 * while nobody is signed in.
 */
package observers

import app.auth.AuthSession
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection

/**
 * The users who follow the signed-in user ("received" requests and friends).
 */
class UserFollowersObserver(
    followsListUseCase: FollowsListUseCase,
    authUseCases: AuthSession
) : BaseUserFollowsObserver(followsListUseCase, authUseCases) {
    override val followsQuery: Query?
        get() {
            val uid = authUseCases.auth.currentUser?.uid ?: return null
            return FirebaseCollection.friends(uid).whereIn("friendRequestType", listOf("received", "friend"))
        }

    override fun getTag() = "UserFollowersObserver"
}
