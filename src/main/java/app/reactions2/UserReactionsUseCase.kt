/*
 * Thin layer over UserReactionsRepository. It builds reaction lookup keys and exposes the
 * repository's paging query and page flow for the users who reacted to a photo.
 */
package app.reactions2

import app.reactions.UserReactionsRepository
import com.google.firebase.firestore.Query
import com.jalvivio.belrara.constants.ResponseLoadDBRecords
import com.jalvivio.belrara.data.model.UserReaction
import kotlinx.coroutines.flow.Flow

class UserReactionsUseCase(
    val userReactionsRepository: UserReactionsRepository
) {
    /**
     * For example, photo "p1" with type "like" gives "p1__like". hasReaction looks up itemsDict
     * with exactly this key.
     */
    fun buildKey(photoId: String, reactionType: String): String = "${photoId}__$reactionType"

    fun getReactedUsersOfPhotoPaginationQuery(photoId: String): Query? =
        userReactionsRepository.getPhotoReactedUsersQuery(photoId)

    /** The pages hold the UserReaction records the repository reads. */
    @Suppress("UNCHECKED_CAST")
    fun getReactedUsersOfPhotoPagination(firebaseRef: Query): Flow<ResponseLoadDBRecords<UserReaction>> =
        userReactionsRepository.loadReactedUsersPages(firebaseRef) as Flow<ResponseLoadDBRecords<UserReaction>>
}
