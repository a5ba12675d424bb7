/*
 * Streams one user's recent activities as ResourceListener events, and writes or merges one
 * activity document per recipient, crew and action. observeActivities hands query snapshots to
 * ActivitySnapshotListener and gives it a fresh AtomicBoolean for each subscription. syncUser runs
 * on the injected dispatcher and reads the stored document before overwriting it.
 */
package activity.repository

import kotlinx.coroutines.CoroutineDispatcher
import app.helpers.FirebaseHelpers
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.data.model.Activity
import com.jalvivio.belrara.data.model.User
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.awaitClose
import com.jalvivio.belrara.constants.ResourceListener
import kotlinx.coroutines.flow.Flow
import logging.AppLogger
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class ActivityRepositoryImpl(private val dispatcher: CoroutineDispatcher) : ActivityRepository {
    override fun observeActivities(userId: String): Flow<ResourceListener<Activity>> = callbackFlow {
        AppLogger.d("ActivityRepositoryImpl","subscribeActivities(userID=$userId)")
        // Only activities updated within the last 7 days
        val weekAgo = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
        // The range filter and the ordering both use lastUpdated, as Firestore expects for an
        // inequality query. The cutoff is epoch milliseconds converted to Double.
        val query = FirebaseCollection.activities().whereEqualTo("toUserId", userId).whereGreaterThanOrEqualTo("lastUpdated",
            weekAgo.toDouble()).orderBy("lastUpdated", Query.Direction.DESCENDING)
        val isInitialized = AtomicBoolean(false)
        val listener = query.addSnapshotListener(ActivitySnapshotListener(this, isInitialized))
        // Keeps the flow open until the collector cancels, then detaches the Firestore listener.
        awaitClose { listener.remove() }
    }

    override suspend fun syncUser(
        currentUser: User,
        toUserId: String,
        crewId: String,
        pipelineId: String,
        action: String,
        note: String?,
        isPipelineNote: Boolean,
        isEmergency: Boolean
    ): Boolean = withContext(dispatcher) {
        try {
            AppLogger.d("ActivityRepositoryImpl", "createActivity(currentUser=$toUserId,toUserId=$toUserId,param1Id=$crewId,param2Id=$pipelineId,activityType=$action)")
            // The id is left empty here. ActivitySnapshotListener fills it in from the document
            // id.
            var activity = Activity("", crewId, pipelineId, toUserId, listOf(currentUser.id),
                currentUser.id, currentUser.displayName, currentUser.photoURL.toString(), note,
                isPipelineNote, isEmergency, action)
            // Repeated calls with the same recipient, crew and action overwrite one document,
            // whatever the pipeline id.
            val docId = "${toUserId}_${crewId}_$action"
            val document = FirebaseCollection.activities().document(docId).get().await()
            // Only runs when a stored activity parses. Stored senders plus the current user are
            // shuffled and capped at 10, so with 12 stored senders the current user may be
            // dropped. Without a stored activity, expireAt is not set here.
            document?.let { FirebaseHelpers.toActivity(it) }?.let {
                // Merge with the stored senders and push the expiry 30 days ahead
                activity = activity.copy(
                    fromUserIds = (it.fromUserIds + activity.fromUserIds).shuffled().take(10),
                    expireAt = Timestamp(System.currentTimeMillis().div(1000).plus(2592000), 0)
                )
            }
            document.reference.set(activity.toFirebaseData(false)).await()
            true
        } catch (e: Exception) {
            // Any failure, including the read, is logged and reported as false.
            AppLogger.d("ActivityRepositoryImpl", "createActivity ${e.stackTraceToString()}")
            false
        }
    }
}
