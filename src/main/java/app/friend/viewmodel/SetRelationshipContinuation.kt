/*
 * A found user is passed to mergeUserWithFriendRelation along with the callback, while a lookup
 * miss calls the callback with null directly, so callers must handle a null user.
 */
package app.friend.viewmodel

import com.jalvivio.belrara.data.model.User

/**
 * Continuation for [FriendItemViewModel.setRelationshipToUser].
 * Calls setRelationship and passes resulting user to mergeUserWithFriendRelation.
 */
internal class SetRelationshipContinuation(
    private val viewModel: FriendItemViewModel,
    private val userId: String,
    private val relationship: String,
    private val callback: (User?) -> Unit,
) {

    suspend operator fun invoke() {
        val friendUser = viewModel.friendUseCase.getCurrentUserFollowWithRelationship(userId, relationship)
        if (friendUser != null) {
            viewModel.mergeUserWithFriendRelation(friendUser, callback)
        } else {
            callback(null)
        }
    }
}
