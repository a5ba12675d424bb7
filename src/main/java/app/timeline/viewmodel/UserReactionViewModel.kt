/*
 * Holds a UserReactionsHolder and only logs its creation and clearing. Each log line carries the
 * instance hash code, so separate instances can be told apart.
 */
package app.timeline.viewmodel

import app.util.logD
import app.reactions2.UserReactionsHolder
import permissions.viewmodel.BaseViewModel

class UserReactionViewModel(
    val userReactionsObserver: UserReactionsHolder
) : BaseViewModel() {

    init {
        logD("UserReactionViewModel", "Initialize: UserReactionViewModel-${hashCode()}")
    }


    override fun onCleared() {
        logD("UserReactionViewModel", "De-initialization: UserReactionViewModel-${hashCode()}")
    }
}
