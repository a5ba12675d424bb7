/*
 * Error handler for a failed follow: hides loading at once, then shows the error message from a
 * coroutine in the given scope.
 */
package app.friend.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class FollowUserLambda(
    private val scope: CoroutineScope,
    private val viewModel: FriendItemViewModel,
) : (String) -> Unit {

    override operator fun invoke(error: String) {
        viewModel.hideLoading()
        scope.launch { viewModel.showError(error) }
    }
}
