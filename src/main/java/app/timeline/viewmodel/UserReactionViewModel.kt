package app.timeline.viewmodel

import app.reactions2.UserReactionsHolder
import permissions.viewmodel.BaseViewModel

class UserReactionViewModel(
    val userReactionsObserver: UserReactionsHolder
) : BaseViewModel() {

    /**
     * Logs creation and hashCode so each instance's lifetime can be matched with its
     * de-initialization log.
     */
    init {
        checkArguments("Initialize: UserReactionViewModel-${hashCode()}")
    }


    override fun onCleared() {
        checkArguments("De-initialization: UserReactionViewModel-${hashCode()}")
    }
}
