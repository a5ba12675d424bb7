/*
 * Declares the activity store: one suspending write for an activity that one user causes for
 * another within a crew and pipeline, and a stream of activities for each user.
 */
package activity.repository

import com.jalvivio.belrara.constants.ResourceListener
import com.jalvivio.belrara.data.model.Activity
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.Flow

interface ActivityRepository {
    /**
     * Writes the activity that currentUser caused for toUserId; true once it is stored.
     */
    suspend fun syncUser(
        currentUser: User,
        toUserId: String,
        crewId: String,
        pipelineId: String,
        action: String,
        note: String?,
        isPipelineNote: Boolean,
        isEmergency: Boolean
    ): Boolean

    fun observeActivities(userId: String): Flow<ResourceListener<Activity>>
}
