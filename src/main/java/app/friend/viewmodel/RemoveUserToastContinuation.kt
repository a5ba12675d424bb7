/*
 * Finishes a removal: hides loading, then emits a success state with the localized removal
 * message; it suspends, so it needs a coroutine.
 */
package app.friend.viewmodel

import com.jalvivio.belrara.R
import permissions.viewmodel.getAppContext

internal class RemoveUserToastContinuation(
    private val viewModel: FriendItemViewModel,
) {

    suspend operator fun invoke() {
        viewModel.hideLoading()
        viewModel.emitSuccessState(
            message = viewModel.getAppContext().getString(R.string.remove_user_success),
        )
    }
}
