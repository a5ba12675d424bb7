/*
 * A contract only: per-user suspending writes and deletes, and one Flow that streams the register
 * wrapped in Resource, whose inner value is nullable.
 */
package app.notification

import com.jalvivio.belrara.constants.Resource
import com.jalvivio.belrara.data.model.NotificationRegister
import kotlinx.coroutines.flow.Flow

/** The user's push registration document: token, language and badge fields. */
interface NotificationRegistersRepository {
    suspend fun updateNotificationBadge(userId: String, data: Map<String, Any?>)

    fun observeRegister(userId: String): Flow<Resource<NotificationRegister?>>

    suspend fun deleteNotificationToken(userId: String)

    suspend fun saveToken(userId: String, token: String, language: String)
}
