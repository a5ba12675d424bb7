package friendsearch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Lấy danh bạ máy + khuyến nghị rồi merge vào State (list gốc).
 */

internal fun InitContactAndRecommendation(viewModel: FriendSearchContactViewModel) = with(viewModel) {
   viewModelScope.launch {
       // 1) Lấy contacts local
       loadAllContacts { contacts ->
           // 2) Kick recommend từ contacts vừa lấy
           loadRecommendations(contacts) { users ->
               updateRecommendations(contacts, users)
               // filterKeyword is reset to "", so the unfiltered base lists are shown.
               // isInitialized flips only after recommendations return.
               _state.update { s ->
                   // merge vào state GỐC
                   s.copy(
                     isInitialized = true,
                     contacts = filteredContacts,     // base
                     recommends = recommendedUsers, // base
                     filterKeyword = ""
                   )
               }
               // cancel job cũ nếu còn
               job?.cancel()
           }
       }
   }
}
