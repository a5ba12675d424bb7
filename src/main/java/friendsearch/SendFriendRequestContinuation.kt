/*
 * Grants the contacts permission for one contact's phone on the server and, on a 200 reply, marks
 * the request in the view model and starts SlideItem. The server call runs in a cold flow whose
 * one Boolean, true meaning failure, is collected by RequestEmitter in the caller's coroutine, so
 * its exceptions reach the catch block.
 */
package friendsearch

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.data.model.Contact
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SendFriendRequestContinuation(
    private val context: Context,
    private val contact: Contact,
    private val viewModel: FriendSearchContactViewModel
) {
    suspend operator fun invoke() {
        // Without a connection it returns before the loading state is ever set.
        if (!viewModel.hasNetworkConnection()) return
        try {
            viewModel.emitLoadingState(true)
            val requestFlow = flow {
                val result = viewModel.profileUseCase.updateUserPermission(
                    User.Contacts.Permission.value,
                    contact.phone,
                    true
                )
                // Emits true on any non-200 status, such as 404, which RequestEmitter then ignores
                // without showing an error.
                emit(result.status != 200)
            }
            requestFlow.collect(RequestEmitter(contact, viewModel, context))
        } catch (e: Exception) {
            viewModel.showError(exception = e)
        } finally {
            viewModel.emitLoadingState(false)
        }
    }

    class RequestEmitter(
        private val contact: Contact,
        private val viewModel: FriendSearchContactViewModel,
        private val context: Context
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) return
            viewModel.toggleContactRequest(contact, true)
            // Runs in viewModelScope, so failures inside SlideItem do not reach the catch block
            // above.
            viewModel.viewModelScope.launch {
                val slideHelper = SlideItem(context, contact, contactItem = null, viewModel)
                slideHelper()
            }
        }
    }
}
