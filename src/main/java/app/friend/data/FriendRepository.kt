/*
 * Every member suspends, so callers run them from coroutines. The interface holds no state and
 * only fixes the names and signatures. In the two-user members, fromUser and toUser are passed in
 * that order.
 */
package app.friend.data

import com.jalvivio.belrara.constants.FollowResponseType
import com.jalvivio.belrara.data.model.User

/**
 * Kotlin form of FriendRepository.java (its suspend members can't be declared in Java), same
 * members in the same order, named as FriendRepositoryImpl names them.
 */
interface FriendRepository {
    suspend fun blockUser(fromUser: User, toUser: User)
    suspend fun getCurrentUserFollowWithRelationship(fromUserId: String, toUserId: String): User?
    suspend fun doToggleFollow(fromUser: User, toUser: User): FollowResponseType
    suspend fun deleteFriendRecord(fromUser: User, toUser: User): Boolean
    suspend fun unblockUser(fromUser: User, toUser: User)
    suspend fun resetIsNewRequestBadges(currentUserId: String, friendIds: List<String>)
}
