/*
 * Adapters for the friend search. Two callbacks tag a search result with the kind of search that
 * produced it. Two suspend helpers run a continuation object, one for a contact request and one
 * for the widget hint.
 */
package friendsearch

import com.jalvivio.belrara.data.model.Contact
import com.jalvivio.belrara.data.model.User
import kotlinx.coroutines.coroutineScope

/** Takes the result of a search by phone number. */
internal class ScreenState(private val viewModel: SearchFriendViewModel) : (User?) -> Unit {
    /**
     * The label tells onSearchResult which search produced the user; a null user is passed on
     * unchanged.
     */
    override fun invoke(user: User?) = viewModel.onSearchResult(user, "Phone number")
}

/** Takes the result of a search by username. */
internal class UsernameSearchHandler(private val viewModel: SearchFriendViewModel) : (User?) -> Unit {
    /**
     * Same as ScreenState, but labelled as a username search.
     */
    override fun invoke(user: User?) = viewModel.onSearchResult(user, "Username")
}

/** Adds or removes the contact's number among the numbers the user has asked to join. */
internal suspend fun FriendSearchContactViewModel.toggleContactRequest2(contact: Contact, isAddRequest: Boolean) =
    coroutineScope { ToggleContactRequestContinuation(this@toggleContactRequest2, isAddRequest, contact)(this) }

/** Shows the widget hint after a friend was added. */
internal suspend fun FriendSearchContactViewModel.showHowToAddWidget() = ShowHowToAddWidgetContinuation(this)()
