/*
 * Reloads device contacts, recomputes recommendations from them, and republishes both lists
 * filtered by the keyword already in state, so the current search stays applied after a refresh.
 */
package friendsearch

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun RefreshContactAndRecommendation(viewModel: FriendSearchContactViewModel) = with(viewModel) {
    viewModelScope.launch {
        // 1) Lấy contacts gốc
        loadAllContacts { contacts ->
            // 2) Re-evaluate recommendations
            loadRecommendations(contacts) { recos ->
                updateRecommendations(contacts, recos)

                // 3) Cập nhật State (filter lại dựa trên keyword hiện tại)
                _state.update { s ->
                    val filteredContacts = filteredContacts
                        .filter { matchesContact(it, s.filterKeyword) }
                    // Filtering starts from the base lists held in the view model, not from the
                    // already filtered lists in state.
                    val filteredRecs = recommendedUsers
                        .filter { matchesUser(it, s.filterKeyword) }

                    // Only contacts and recommends change. isInitialized and filterKeyword keep
                    // their current values.
                    s.copy(
                        contacts = filteredContacts,
                        recommends = filteredRecs
                    )
                }
                // Cancels the view model's previous job, if any, after the state is written.
                job?.cancel()
            }
        }
    }
}
