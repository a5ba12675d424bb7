/*
 * Declares the contract for storing and reading per-user photo reactions: writes and deletes
 * report success as a Boolean, live reaction chunks arrive as a Flow of listener events, and pages
 * of reacted users are loaded from a Query.
 */
package app.reactions

import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.UserReaction
import com.jalvivio.belrara.data.model.UserReactionChunk
import kotlinx.coroutines.flow.Flow

interface UserReactionsRepository {
    fun observeUserReactions(userId: String): Flow<ResourceListener<UserReactionChunk>>
    suspend fun removeUserReaction2(userId:String,photoId:String):Boolean
    fun getPhotoReactedUsersQuery(photoId: String):Query?
    suspend fun createUserReaction2(userId:String, photoId:String, userReaction: UserReaction):Boolean
    fun loadReactedUsersPages(firebaseRef: Query): Flow<ResponseLoadDBRecords<Any>>
}
