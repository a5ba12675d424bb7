/*
 * Blocks the given user from the current user when invoked, launching the work in the view model's
 * scope so the caller returns at once.
 */
package app.friend.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.launch

internal class BlockUserLambda(
    private val viewModel: FriendItemViewModel,
    private val user: User,
) : () -> Unit {

    override operator fun invoke() {
        val msg = "blockUser(toUser=$user)"
        viewModel.viewModelScope.launch {
            // With no current user the coroutine ends before loading shows; only a valid response
            // launches blockUserCoroutine.
            val fromUser = viewModel.getUser2() ?: return@launch
            viewModel.showLoading()
            val response = viewModel.friendUseCase.blockUser(fromUser, user)
            viewModel.processResponseWithDefaults(
                response,
                validResponse = { launch { blockUserCoroutine(viewModel, user) } },
            )
        }
    }
}
