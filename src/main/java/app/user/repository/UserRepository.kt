/*
 * Declares suspending lookups of one user by phone number, id or username, each returning a
 * nullable User.
 */
package app.user.repository

import com.jalvivio.belrara.data.model.User

interface UserRepository {
    suspend fun findByPhNo(phNo: String): User?

    suspend fun findById(userId: String): User?

    /**
     * Unless canSearchByUsername is true, only users who allow search by username match.
     */
    suspend fun findByUserName(userName: String, canSearchByUsername: Boolean = false): User?
}
