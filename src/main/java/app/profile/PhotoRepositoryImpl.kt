/*
 * Builds the Firestore queries and runs the reads and writes behind profile, timeline, public and
 * challenge photo screens. Query builders start from a user's timeline collection or the public
 * photos collection, chain filters and ordering, and return null after logging if building throws,
 * so callers must handle a null Query. The built queries are then passed to observeSnapshots for
 * live updates or to pagedPhotos for one-shot reads. Writes and deletes run on the injected
 * dispatcher, and their errors are logged rather than thrown.
 */
package app.profile

import app.friend.data.logError
import app.helpers.DateHelpers
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.jalvivio.belrara.constants.FirebaseCollection
import com.jalvivio.belrara.constants.ProfileImageFilterContentType
import com.jalvivio.belrara.constants.ProfileImageFilterType
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.BackendFailLog
import com.jalvivio.belrara.data.model.Photo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.concurrent.TimeUnit

class PhotoRepositoryImpl @Inject constructor(
    private val dispatcher: CoroutineDispatcher
) : ProfileImageRemoteSource {

    /**
     * Returns every photo on the given user's timeline, newest first, with no visibility filter;
     * queryChallengeFollowingTimeline narrows this same query.
     */
    override fun queryTimelinePhotos(userId: String): Query? {
        return try {

            FirebaseCollection.timelines(userId)
                .orderBy("createdAt", Query.Direction.DESCENDING)
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            null
        }
    }

    override fun queryPublicTimelinePhotos(): Query? {
        return try {
            // The cutoff is computed once, when the query is built, so it stays fixed for as long
            // as the Query is reused. Example: built at 1,000,000 ms, the cutoff is 880,000, and a
            // photo created at 900,000 is left out until a new query is built.
            val twoMinutesAgo = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2)

            FirebaseCollection.publicPhotos()
                .whereEqualTo("isAudited", true)
                .whereLessThanOrEqualTo("createdAt", twoMinutesAgo)
                .orderBy("createdAt", Query.Direction.DESCENDING)
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            null
        }
    }

    override fun observeSnapshots(query: Query): Flow<ResourceListener<QueryDocumentSnapshot>> {
        // The subscriber is created once, outside callbackFlow, so every collection of the
        // returned flow reuses this same instance.
        val subscribeTimelinePagingPhotos = SubscribeTimelinePagingPhotos(query)
        return callbackFlow { subscribeTimelinePagingPhotos(this) }
    }

    override fun observePhoto(photoId: String): Flow<Resource<Photo>> {
        // Unlike observeSnapshots, a new subscriber is built each time the flow is collected.
        return callbackFlow { SubscribePhotoById(photoId)(this) }
    }

    /**
     * This is a cold flow, so each collection runs a fresh one-shot get and emits the mapped
     * photos in query order. Errors from get or the mapping are not caught here and reach the
     * collector. It does not switch to the dispatcher.
     */
    override fun pagedPhotos(query: Query): Flow<Photo> = flow {
        val snapshot = query.get().await()
        snapshot.toObjects(Photo::class.java).forEach { emit(it) }
    }

    override fun getChallengePhotos(challengeId: String): Query? {
        return try {
            // Uses the challengeOrdering-based public query rather than the createdAt cutoff of
            // queryPublicTimelinePhotos. If the base query is null, null is returned.
            queryPublicTimelineBase()?.whereEqualTo("challengeId", challengeId)
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            null
        }
    }

    override fun queryChallengeFollowingTimeline(userId: String, challengeId: String): Query? {
        return try {
            // If the timeline query is null, the ?. chain passes null through without throwing.
            queryTimelinePhotos(userId)?.whereEqualTo("challengeId", challengeId)
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            null
        }
    }


    override suspend fun savePhotoToDB(photo: Photo): Photo? = withContext(dispatcher) {
        // Failures are logged and give null; otherwise the stored photo as read back.
        SavePhotoToDb(photo, this@PhotoRepositoryImpl)(this)
    }

    override fun getQueryTargetUserPhotosBasedOnRelationship(
        userId: String,
        currentUserId: String,
        friendRequestType: String,
        filterContentType: ProfileImageFilterContentType
    ): Query? {
        try {
            // Starts from the user's own sent photos, already sorted newest first. The content
            // filter is applied before the relationship filter, so both apply together.
            var query = queryUserPhotos(userId, true)

            // Apply content type filter
            when (filterContentType) {
                ProfileImageFilterContentType.ALL, ProfileImageFilterContentType.PHOTO_VIDEO -> {
                    // No additional filter needed
                }

                ProfileImageFilterContentType.REAL -> {
                    // Only REAL narrows the query; ALL and PHOTO_VIDEO leave it unchanged.
                    query = query?.whereEqualTo("photoType", "real")
                }
            }

            // Apply filter logic based on different relationship types
            return when {
                // CASE 2: Rendering current user
                userId == currentUserId -> {
                    // For current user: Apply only content type filter (no additional sendToType filter)
                    query
                }

                // CASE 3: Is Friends (friendRequestType = "friend")
                friendRequestType == "friend" -> {
                    // For friends: Query photos where sendToType equals "all-friends" or "public",
                    // OR memberIds contains currentUserId
                    query?.where(
                        Filter.or(
                            Filter.equalTo("sendToType", "all-friends"),
                            Filter.equalTo("sendToType", "public"),
                            Filter.arrayContains("memberIds", currentUserId)
                        )
                    )
                }

                // CASE 4: All other cases (Never send friend request, sent, received, etc.)
                else -> {
                    // For non-friends: Query photos where sendToType equals "public"
                    query?.whereEqualTo("sendToType", "public")
                }
            }
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            return null
        }
    }

    /**
     * Restricts the timeline to photos the user sent. Pass sort=false when the caller must add its
     * own ordering first, as queryUserPhotosWithFilters does for challengeId.
     */
    override fun queryUserPhotos(userId: String, sort: Boolean): Query? {
        try {

            var query =  FirebaseCollection.timelines(userId)
                .whereEqualTo("senderId", userId)
            if (sort){
                query = query.orderBy("createdAt", Query.Direction.DESCENDING)
            }
            return  query
        }catch (e:Exception){
            logError(e, "PhotoRepositoryImpl")
        }
        return null
    }

    // Audited public photos whose challengeOrdering is at least two minutes old or still in the future
    private fun queryPublicTimelineBase(): Query? {
        return try {
            val twoMinutesAgo = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2)
            // Filter.or keeps a photo if either bound matches, so photos stamped between two
            // minutes ago and now are excluded. Example: now=1,000,000 excludes challengeOrdering
            // 900,000 but keeps 880,000 and 1,200,000.
            FirebaseCollection.publicPhotos()
                .whereEqualTo("isAudited", true)
                .where(
                    Filter.or(
                        Filter.lessThanOrEqualTo("challengeOrdering", twoMinutesAgo),
                        Filter.greaterThan("challengeOrdering", System.currentTimeMillis())
                    )
                )
                .orderBy("challengeOrdering", Query.Direction.DESCENDING)
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            null
        }
    }

    override fun queryUserPhotosWithFilters(
        userId: String,
        filterSendToType: ProfileImageFilterType,
        filterContentType: ProfileImageFilterContentType
    ): Query? {
        try {
            // Built unsorted so that the challengeId ordering below can be placed ahead of the
            // createdAt ordering.
            var query = queryUserPhotos(userId, false)

            // Apply sendToType filter
            when (filterSendToType) {
                ProfileImageFilterType.MYSELF -> {
                    query = query?.whereEqualTo("sendToType", "me")
                }
                ProfileImageFilterType.PUBLIC -> {
                    query = query?.whereEqualTo("sendToType", "public")
                }
                ProfileImageFilterType.FRIENDS -> {
                    query = query?.whereEqualTo("sendToType", "all-friends")
                }
                ProfileImageFilterType.DAILY_CHALLENGE -> {
                    // Firestore's not-equal filter also skips documents that have no challengeId
                    // field. The challengeId ordering is added before the createdAt ordering
                    // below, so results group by challengeId first and only then by newest.
                    query = query?.whereNotEqualTo("challengeId", "")
                        ?.orderBy("challengeId", Query.Direction.ASCENDING)
                }
                ProfileImageFilterType.ALL -> {
                    // No additional filter needed for ALL posts
                }
            }
            // The ordering is added after the sendToType filter but before the content filter. The
            // photoType equality check added afterwards still narrows the same query.
            query = query?.orderBy("createdAt", Query.Direction.DESCENDING)
            when (filterContentType) {
                ProfileImageFilterContentType.ALL, ProfileImageFilterContentType.PHOTO_VIDEO -> {
                    // No additional filter needed for content type
                }
                ProfileImageFilterContentType.REAL -> {
                    query = query?.whereEqualTo("photoType", "real")
                }
            }

            return query
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            return null
        }
    }

    override fun queryUserPhotosByDate(userId: String, date: Calendar): Query? {
        return try {
            // Both DateHelpers bounds are inclusive and come from the single given day. The
            // createdAt range is added on top of the newest-first sort.
            var query = queryUserPhotos(userId, true)

            // If queryUserPhotos returned null, the let block is skipped and null is returned.
            query?.let {
                val startOfDay = DateHelpers.TimeFormatter.startOfDayMillis(date)
                val endOfDay = DateHelpers.TimeFormatter.endOfDayMillis(date)
                query = it
                    .whereGreaterThanOrEqualTo("createdAt", startOfDay)
                    .whereLessThanOrEqualTo("createdAt", endOfDay)
            }

            query
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            null
        }
    }

    override fun queryUserPhotosLast14Days(userId: String): Query? {
        return try {
            var query = queryUserPhotos(userId, true)

            query?.let {
                val calendar = Calendar.getInstance()
                // Subtracting 13 days rather than 14 counts today as one day of the range.
                // Example: on day 20, the range runs from the start of day 7 to the end of day 20,
                // which covers 14 calendar days.
                calendar.add(Calendar.DAY_OF_YEAR, -13) // 13 days ago

                val endCalendar = Calendar.getInstance() // Today

                val startOfRange = DateHelpers.TimeFormatter.startOfDayMillis(calendar)
                val endOfRange = DateHelpers.TimeFormatter.endOfDayMillis(endCalendar)
                query = it
                    .whereGreaterThanOrEqualTo("createdAt", startOfRange)
                    .whereLessThanOrEqualTo("createdAt", endOfRange)
            }

            query
        } catch (e: Exception) {
            logError(e, "PhotoRepositoryImpl")
            null
        }
    }

    /**
     * This removes the document from the photos collection. The timeline copies are not touched
     * here; hidePhotoFromTimeline removes those one user at a time.
     */
    override suspend fun deletePhoto(photoId: String) {
        withContext(dispatcher) {
            try {

                FirebaseCollection.photos()
                    .document(photoId).delete().await()
            } catch (e: Exception) {
                logError(e, "PhotoRepositoryImpl")
                // Any delete failure is followed by a fail-log write. That write swallows its own
                // errors, so this method never throws.
                createBackendJobFailPhotoDelete(photoId)

            }
        }
    }

    // Records a failed photo delete so the backend can retry it
    private suspend fun createBackendJobFailPhotoDelete(photoId: String) {
        withContext(dispatcher) {
            try {
                // Only the photo id is set here; the other BackendFailLog fields keep their
                // defaults.
                val log = BackendFailLog(resourceId = photoId)
                FirebaseCollection.backendFailLogs()
                    .add(log.toFirebaseData()).await()
            } catch (e: Exception) {
                logError(e, "PhotoRepositoryImpl")
            }
        }
    }


    /**
     * Deletes only this user's timeline entry for the photo. The photo document itself stays in
     * place, and errors are logged, not thrown.
     */
    override suspend fun hidePhotoFromTimeline(photoId: String, userId: String) {
        withContext(dispatcher) {
            try {

                FirebaseCollection.timelines(userId)
                    .document(photoId).delete().await()
            } catch (e: Exception) {
               logError(e, "PhotoRepositoryImpl")
            }
        }
    }

}
