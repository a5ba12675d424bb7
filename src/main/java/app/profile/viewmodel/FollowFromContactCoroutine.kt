/*
 * Follows up on users who requested the given user by phone number. Each response emitted by
 * findAllUsersRequestedToMeByPhoneNo is passed to processResponse, with a new
 * MakeRealFollowSuccessHandler and MakeRealFollowFailureLogger built for that emission. The scope
 * passed to run is handed to the success handler, and contactName becomes its prefix.
 */
package app.profile.viewmodel

import com.jalvivio.belrara.constants.Response
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FollowFromContactCoroutine(
    private val viewModel: ProfileInitViewModel,
    private val user: User,
    private val contactName: String
) {
    suspend fun run(scope: CoroutineScope) {
        // collect suspends until the flow completes, so run returns only after every emitted
        // response has been handled.
        viewModel.useCases.findAllUsersRequestedToMeByPhoneNo(user).collect(
            FollowFromContactCollector(scope, viewModel, user, contactName)
        )
    }

    class FollowFromContactCollector(
            private val scope: CoroutineScope,
            private val viewModel: ProfileInitViewModel,
            private val user: User,
            private val contactName: String
    ) : FlowCollector<Response<List<User>>> {
        override suspend fun emit(value: Response<List<User>>) {
            // The callbacks are bound method references, so each emission gets its own handler
            // instances that share no state.
            viewModel.processResponse(value, MakeRealFollowSuccessHandler(
                    scope = scope,
                    viewModel = viewModel,
                    user = user,
                    prefix = contactName
            )::onSuccess, MakeRealFollowFailureLogger(contactName)::onFailure)
        }
    }
}
