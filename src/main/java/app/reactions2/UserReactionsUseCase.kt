package app.reactions2

import app.reactions.UserReactionsRepository

class UserReactionsUseCase(
    val userReactionsRepository: UserReactionsRepository
) {
    /**
     * Joins with a double underscore, so "a" and "b" give "a__b".
     */
    fun buildKey(photoId: String, reactionType: String): String = "${photoId}__$reactionType"
}
