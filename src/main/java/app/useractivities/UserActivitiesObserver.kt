package app.useractivities

import app.profile3.ProfileUseCases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserActivitiesObserver(
    private val profileUseCases: ProfileUseCases
) {

    /**
     * Current activities as Compose state, backed by [ActivityListCache].
     */
    val activityCache = ActivityListCache()
    val activities = activityCache.stateAlias

    private var subscriptionJob: Job? = null

    private var userId: String = ""

    /**
     * Subscribe to activity updates for specific user.
     */
    fun subscribeActivities(
        scope: CoroutineScope,
        userId: String
    ) {
        // Each call starts a new collection in the given scope; it stops only when that scope is
        // cancelled or the next call cancels it through subscriptionJob.
        subscriptionJob?.cancel()
        subscriptionJob = scope.launch {
            startSubscribeData(userId)
        }
    }

    private suspend fun startSubscribeData(userId: String) {
        // Collection suspends until the repository flow completes, so this coroutine normally
        // lives as long as the scope.
        profileUseCases.activityRepository.observeActivities(userId)
            .collect(ActivityCollector(this))
    }
}
