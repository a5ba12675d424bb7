/*
 * After a 200 ms wait, keeps only the contacts and recommended users that match the query, then
 * writes the keyword and both lists into the state in one step.
 */
package friendsearch

import com.jalvivio.belrara.data.model.Contact
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.delay

class SetFilterContinuation(
    private val viewModel: FriendSearchContactViewModel,
    private val query: String
) {
    suspend fun invoke() {
        delay(200)
        val filteredContacts = viewModel.filteredContacts.filter { it: Contact ->
            viewModel.matchesContact(it, query)
        }
        val filteredRecommends = viewModel.recommendedUsers.filter { it: User ->
            viewModel.matchesUser(it, query)
        }
        // Retries compareAndSet until no other write slipped in between read and write, so fields
        // changed meanwhile are kept.
        while (true) {
            val current = viewModel._state.value
            val updated = current.copy(
                filterKeyword = query,
                contacts = filteredContacts,
                recommends = filteredRecommends
            )
            if (viewModel._state.compareAndSet(current, updated)) break
        }
    }
}
