/*
 * Starts a repository user sync on the IO dispatcher, skipped when the acting user's id equals the
 * target userId.
 */
package app.useractivities

import activity.repository.ActivityRepository
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

open class ActivityService(private val activityRepository: ActivityRepository) {

    open suspend fun createActivity(
        user: User,
        category: String,
        userId: String,
        name: String = "",
        description: String = "",
        imageUrl: String? = null,
        isPrivate: Boolean = true,
        notify: Boolean = false
    ) {
        // coroutineScope keeps createActivity suspended until the launched sync finishes, and a
        // failure inside the sync propagates to the caller.
        coroutineScope {
            if (user.id == userId) return@coroutineScope

            launch(Dispatchers.IO) {
                activityRepository.syncUser(
                    user, userId, name, description, category, imageUrl,
                    isPrivate, notify
                )
            }
        }
    }

}
