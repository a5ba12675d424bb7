/*
 * Builds a user's friend-list tallies by counting their friends collection entries for each
 * friendRequestType value (friend, sent, received). Any failure along the way is logged and yields
 * null instead of a partial result.
 */
package app.friend.data

import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.model.FollowsCountInfo

suspend fun FirestoreDataSourceImpl.getFollowsCountInfo(userId: String): FollowsCountInfo? {
    try {
        val followsRef = FirebaseCollection.friends(userId)
        val followingsQuery: Query = followsRef.whereEqualTo("friendRequestType", "friend")
        val sentRequestsQuery: Query = followsRef.whereEqualTo("friendRequestType", "sent")
        val receivedRequestsQuery: Query = followsRef.whereEqualTo("friendRequestType", "received")
        // Counts are requested and awaited one at a time, in the order friend, sent, received.
        val followingsCountValue = countAsync(followingsQuery).await()
        val sentRequestsCountValue = countAsync(sentRequestsQuery).await()
        val receivedRequestsCountValue = countAsync(receivedRequestsQuery).await()
        return FollowsCountInfo(
            followingsCountValue,
            sentRequestsCountValue,
            receivedRequestsCountValue
        )
    } catch (e: Exception) {
        logError(e, "ProfileRepositoryImpl", "tag", "msg")
        return null
    }
}
