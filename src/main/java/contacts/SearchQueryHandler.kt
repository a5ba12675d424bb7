package contacts

import friendsearch.SearchFriendViewModel.SearchEvent

// Forwards each text change as a KeywordEvent
class SearchQueryHandler(
    private val onQueryChanged: (SearchEvent) -> Unit,
) : (String) -> Unit {
    /**
     * Empty strings are forwarded too, so clearing the field still emits an action.
     */
    override fun invoke(query: String) {
        onQueryChanged(
            SearchEvent.KeywordEvent(query),
        )
    }
}
