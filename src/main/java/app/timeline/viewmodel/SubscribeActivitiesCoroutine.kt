/*
 * Starts following a user's activities in the scope given to invoke, whereas
 * ActivityScreenViewModel.subscribeActivities always uses viewModelScope.
 */
package app.timeline.viewmodel

import kotlinx.coroutines.CoroutineScope

class SubscribeActivitiesCoroutine(private val viewModel: ActivityScreenViewModel, private val userId: String) : CoroutineLogic<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        userActivitiesObserver.subscribeActivities(scope, userId)
    }
}
