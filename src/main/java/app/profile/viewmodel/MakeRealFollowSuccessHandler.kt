/*
 * After contact matching succeeds, makes each requested user follow the stored user, one at a
 * time. Each follow flow is collected by a nested collector, which passes every response to the
 * view model's processResponse.
 */
package app.profile.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import com.jalvivio.belrara.data.model.toLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MakeRealFollowSuccessHandler(
    private val scope: CoroutineScope,
    private val viewModel: ProfileInitViewModel,
    private val user: User,
    private val prefix: String
) {
    /**
     * A null list is treated as empty, so no follows happen.
     */
    fun onSuccess(requestedUsers: List<User>?) {
        val s = "$prefix SUCCESS"
        scope.launch {
            // The follow loop is launched in viewModelScope, so its lifetime is tied to the view
            // model rather than to scope.
            viewModel.viewModelScope.launch {
                doFollowForNewUser(requestedUsers.orEmpty(), "makeRealFollowFromContact")
            }
        }
    }

    private suspend fun doFollowForNewUser(list: List<User>, tag: String) {
        // Each collect suspends until that flow completes, so follows run one after another.
        for (newUser in list) {
            // The requested user is passed first and the stored user second, matching the "from …
            // to …" text below.
            val flow = viewModel.friendUseCase.followUserFlow(newUser, user, viewModel.appContext)
            val collector = FollowUserCollector(viewModel, tag, newUser, user)
            flow.collect(collector)
        }
    }

    private class FollowUserCollector(
        private val viewModel: ProfileInitViewModel,
        private val prefix: String,
        private val newUser: User,
        private val user: User
    ) : FlowCollector<Response<Boolean>> {
        override suspend fun emit(value: Response<Boolean>) {
            viewModel.processResponse(value, {
                val from = newUser.toLog()
                val to = user.toLog()
                "$prefix do follow from $from to $to"
            }, { errorMessage: String ->
                "$prefix $errorMessage FAIL"
            })
        }
    }
}
