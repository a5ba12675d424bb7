/*
 * Starts the user's data subscriptions on the IO dispatcher, and does nothing when no user is
 * signed in.
 */
package permissions.viewmodel

import app.util.logD
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SetUserIsReadyCoroutine(
    private val viewModel: PrivateViewModel,
) {
    operator fun invoke(scope: CoroutineScope) {
        logD(tag = "PrivateViewModel", msg = "setAppReady()")
        val user = viewModel.authUseCases.auth.currentUser ?: return
        val userId = user.uid
        // Launches in viewModelScope rather than the scope passed in, so the subscriptions end
        // when the view model is cleared.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            SubscribeUserInfoCoroutine(viewModel, userId).invoke(this)
        }
    }
}
