/*
 * Declares the remote photo reads and writes that the photo repository works against. Most members
 * build a Firestore Query for a user, a date, a challenge, a relationship or a filter. That Query
 * can then be fed to observeSnapshots for live snapshots or to pagedPhotos for paged loading. The
 * suspend members perform one-off writes: saving, deleting or hiding a photo.
 */
package app.profile

import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QueryDocumentSnapshot
import com.jalvivio.belrara.constants.ProfileImageFilterContentType
import com.jalvivio.belrara.constants.ProfileImageFilterType
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.Photo
import kotlinx.coroutines.flow.Flow
import java.util.Calendar

/**
 * Kotlin form of ProfileImageRemoteSource.java (its suspend members can't be declared in Java),
 * same members in the same order, named as PhotoRepositoryImpl and its callers name them.
 */
interface ProfileImageRemoteSource {
    /**
     * The result is nullable, while observeSnapshots and pagedPhotos take a non-null Query, so
     * callers must check for null before passing it on.
     */
    fun queryUserPhotosWithFilters(userId: String, filterSendToType: ProfileImageFilterType, filterContentType: ProfileImageFilterContentType): Query?
    fun queryTimelinePhotos(userId: String): Query?
    fun observePhoto(photoId: String): Flow<Resource<Photo>>
    fun queryUserPhotosLast14Days(userId: String): Query?
    suspend fun deletePhoto(photoId: String)
    /**
     * Emits a ResourceListener for each QueryDocumentSnapshot that the listener on the query
     * receives.
     */
    fun observeSnapshots(query: Query): Flow<ResourceListener<QueryDocumentSnapshot>>
    /**
     * Needs both the photo id and the user id, since hiding is tied to that user's timeline.
     */
    suspend fun hidePhotoFromTimeline(photoId: String, userId: String)
    fun queryUserPhotos(userId: String, sort: Boolean): Query?
    fun queryUserPhotosByDate(userId: String, date: Calendar): Query?
    suspend fun savePhotoToDB(photo: Photo): Photo?
    fun getQueryTargetUserPhotosBasedOnRelationship(userId: String, currentUserId: String, friendRequestType: String, filterContentType: ProfileImageFilterContentType): Query?
    fun getChallengePhotos(challengeId: String): Query?
    fun queryPublicTimelinePhotos(): Query?
    fun queryChallengeFollowingTimeline(userId: String, challengeId: String): Query?
    fun pagedPhotos(query: Query): Flow<Photo>
}
