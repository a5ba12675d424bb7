package contacts

import friendsearch.SearchFriendViewModel.SearchFriendAction

// Forwards each text change as a QueryChanged action
class SearchQueryHandler(
    private val onQueryChanged: (SearchFriendAction) -> Unit,
) : (String) -> Unit {
    /**
     * Empty strings are forwarded too, so clearing the field still emits an action.
     */
    override fun invoke(query: String) {
        onQueryChanged(
            SearchFriendAction.QueryChanged(query),
        )
    }
}
