/*
 * Resolves device contacts to app users by phone number, with one concurrent lookup per contact,
 * then reports the collected users through updateState once every lookup has finished.
 */
package friendsearch

import android.util.Log
import com.jalvivio.belrara.data.model.Contact
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Tra cứu người dùng theo số điện thoại của từng liên hệ rồi trả kết quả qua updateState.
 */


internal suspend fun FriendSearchContactViewModel.getRecommendationFromContacts(
   contacts: List<Contact>,
   tag: String,
   updateState: (List<User>) -> Unit,
   viewModel: FriendSearchContactViewModel
) = coroutineScope {


   // Keyed by user id, so two contacts that resolve to one account yield one entry, named by
   // whichever contact writes last.
   val usersMap = mutableMapOf<String, User>()
   val jobs = contacts.map { c ->
       async {
           viewModel.userUseCase.getUserByPhone(c.phone).also { res ->
               viewModel.processResponseWithDefaults(res, {
                   it?.let { u ->
                       usersMap[u.id] = u.copy(displayName = c.displayName)
                   }
               })
           }
       }
   }
   // Waits for every lookup so the map is complete before it is read.
   jobs.awaitAll()


   val result = usersMap.values.toList()
   Log.d("FriendSearchContactViewModel", "$tag found: ${result.size} real users in contacts")
   updateState(result)
}
