/*
 * Unblocks a user for the signed-in user. On a default success response, it reports this through
 * FriendUnblockCoroutine, launched in the caller's scope.
 */
package app.friend.viewmodel

import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UnblockUserCoroutine(
    private val viewModel: FriendItemViewModel,
    private val user: User
) {

    suspend operator fun CoroutineScope.invoke() {
        // Returns before any loading state is set when there is no current user.
        val currentUser = viewModel.getUser2() ?: return
        viewModel.emitLoadingState(true)
        viewModel.showLoading()
        val result = viewModel.friendUseCase.unblockUser(currentUser, user)
        // Capture 'this' (CoroutineScope) for launching suspend coroutines
        viewModel.handleDefaultResponse(result, UnblockSuccessCallback(this, viewModel))
    }

    /**
     * A plain callback that cannot suspend, so it launches the success coroutine in the captured
     * scope; the Boolean result is ignored.
     */
    private class UnblockSuccessCallback(
        private val scope: CoroutineScope,
        private val viewModel: FriendItemViewModel
    ) : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {
            val coroutine = FriendUnblockCoroutine(viewModel)
            scope.launch { coroutine() }
        }
    }
}
