/*
 * Reads follow data through Firestore queries, and every call's work runs on the injected
 * dispatcher. createUserFlow emits whatever loadFollowRecordsPagination produces, moved onto that
 * dispatcher with flowOn. loadFriendStatus turns a snapshot listener into a callbackFlow that
 * lives as long as its collector. syncUserData is a suspend call in continuation-passing form: it
 * returns either the result or the suspended marker.
 */
package app.friend.data

import app.profile3.UpdateFollowsCountContinuation
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.FollowsCountInfo
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Reads users' follow lists from Firestore: pages of users, live changes and follow counts. */
class FirestoreDataSourceImpl(
    private val dispatcher: CoroutineDispatcher
) : FirestoreDataSource {

    /** One page of the query's users, after its last-document cursor. */
    override fun createUserFlow(query: Query): Flow<ResponseLoadDBRecords<Any?>> =
        flow { loadFollowRecordsPagination(query, this) }.flowOn(dispatcher)

    /** Live changes of the query's users; with isReverse, blocked users are sent as removed. */
    override fun loadFriendStatus(fromRef: Query, isReverse: Boolean, currentUserId: String): Flow<ResourceListener<User>> =
        callbackFlow {
            // Every collection creates its own listener with a fresh AtomicBoolean, and the
            // listener sends into this callbackFlow's producer scope.
            val registration = fromRef.addSnapshotListener(FollowsSnapshotListener(AtomicBoolean(false), this, isReverse))
            // awaitClose keeps the flow open until the collector cancels or the channel closes,
            // then removes the listener so Firestore stops calling it. callbackFlow throws if its
            // block returns without awaitClose.
            awaitClose { registration.remove() }
        }

    /** Counts the user's followings and requests (a suspend call in continuation-passing form). */
    @Suppress("UNCHECKED_CAST")
    override fun syncUserData(s: String, updateFollowsCountContinuation: UpdateFollowsCountContinuation): Any? {
        // Wraps getFollowsCountInfo as a suspend lambda so it can be started directly with the
        // caller's continuation.
        val count: suspend (String) -> FollowsCountInfo? = { getFollowsCountInfo(it) }
        // The call runs the lambda on the current thread. It returns the FollowsCountInfo when no
        // suspension happens, or COROUTINE_SUSPENDED, in which case the result later goes to the
        // continuation. The unchecked cast requires that continuation to accept FollowsCountInfo?.
        return count.startCoroutineUninterceptedOrReturn(s, updateFollowsCountContinuation as Continuation<FollowsCountInfo?>)
    }

    /**
     * Each call makes a new CoroutineScope with no parent, so the count is not cancelled along
     * with any caller. The caller must await or cancel the Deferred.
     */
    fun countAsync(query: Query): Deferred<Int> =
        CoroutineScope(dispatcher).async { query.getCountDocument() }
}
