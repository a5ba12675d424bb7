/*
 * Adds or removes one contact's phone in the user's requested-numbers list and saves the whole
 * list on the server. Each result callback launches a coroutine in the scope the caller passes in:
 * success shows the requested or cancelled message, and error runs
 * ShowHowToAddWidgetAfterToggleContinuation.
 */
package friendsearch

import com.jalvivio.belrara.R
import com.jalvivio.belrara.data.model.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleContactRequestContinuation(
    private val viewModel: FriendSearchContactViewModel,
    private val shouldAdd: Boolean,
    private val contact: Contact
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Works on a mutable copy: adding 222 to [111] gives [111, 222]; add keeps duplicates and
        // remove drops only the first match.
        val requestedNumbers = viewModel.appState.user?.contactRequestedPhNos.orEmpty().toMutableList()
        if (shouldAdd) {
            requestedNumbers.add(contact.phone)
        } else {
            requestedNumbers.remove(contact.phone)
        }
        // Requires appState.user to be non-null; otherwise this throws before any request is sent.
        val userId = viewModel.appState.user!!.id
        val updatedList = requestedNumbers.toList()
        val response = viewModel.profileUseCase.updateContactRequestedPhNos(userId, updatedList)

        viewModel.processResponseWithDefaults(
            response = response,
            onSuccess = {
                scope.launch {
                    ShowToggleMessageContinuation(
                        viewModel = viewModel,
                        messageRes = if (shouldAdd) R.string.requested else R.string.request_cancelled
                    ).invoke()
                }
            },
            onError = {
                scope.launch {
                    ShowHowToAddWidgetAfterToggleContinuation(viewModel).invoke()
                }
            }
        )
    }
}
