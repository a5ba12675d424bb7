/*
 * Profile storage contract: suspend calls that create, update and delete a user, find users by
 * phone number for a user and upload an avatar. It also offers a Flow of one user's profile
 * wrapped in Resource.
 */
package profile

import android.graphics.Bitmap
import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.Flow
import permissions.viewmodel.ProfileParams

interface ProfileRepository {
    suspend fun createUser(params: ProfileParams): User?

    suspend fun updateProfile(userId: String, params: Map<String, Any>): Boolean

    suspend fun deleteAccount(userUid: String): Boolean

    suspend fun findAllUsersRequestedToMeByPhoneNo(user: User): List<User>?

    suspend fun uploadAvatar(imageBitmap: Bitmap): String?

    fun subscribeUserProfile(userId: String): Flow<Resource<User>>
}
