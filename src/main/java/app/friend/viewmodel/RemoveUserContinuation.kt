/*
 * Removes the given user from the current user inside the caller's coroutine scope, and shows a
 * success message for each valid response.
 */
package app.friend.viewmodel

import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoveUserContinuation(
    private val viewModel: FriendItemViewModel,
    private val user: User,
) {

    suspend operator fun CoroutineScope.invoke() {
        val fromUser = viewModel.getUser2() ?: return
        // Targeting oneself returns before loading is shown, as does having no current user.
        if (user.id == fromUser.id) {
            return
        }
        viewModel.showLoading()
        viewModel.friendUseCase.removeUser(fromUser, user)
            .collect { response ->
                viewModel.processResponseWithDefaults(
                    response,
                    validResponse = { launch { RemoveUserToastContinuation(viewModel)() } },
                )
            }
    }
}
