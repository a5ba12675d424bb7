/*
 * Withdraws a friend request for a contact on the view model scope. It does nothing without a
 * network connection, reports failures through showError, and always clears the loading flag.
 */
package friendsearch

import androidx.lifecycle.viewModelScope
import com.jalvivio.belrara.data.model.Contact
import kotlinx.coroutines.launch

internal fun FriendSearchContactViewModel.removeFriendRequest(user: Contact) {
   viewModelScope.launch {

       if (!this@removeFriendRequest.hasNetworkConnection2()) return@launch

       try {
           emitLoadingState(isLoading = true)
           toggleContactRequest2(contact = user, isAddRequest = false)
       } catch (e: Exception) {
           this@removeFriendRequest.showError(exception = e)
       } finally {
           emitLoadingState(isLoading = false)
       }
   }
}
