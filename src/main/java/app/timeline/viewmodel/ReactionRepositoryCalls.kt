package app.timeline.viewmodel

import app.reactions.UserReactionsRepository
import app.reactions2.UserReactionsUseCase
import com.jalvivio.belrara.data.model.UserReaction

/** The reactions repository, under the name the reaction toggle uses. */
internal val UserReactionsUseCase.repository: UserReactionsRepository get() = userReactionsRepository

/** Deletes the user's reaction document [reactionId]; false when the write failed. */
internal suspend fun UserReactionsRepository.removeReaction(userId: String, reactionId: String) =
    removeUserReaction2(userId, reactionId)

/** Stores [reaction] as the user's reaction document [reactionId]; false when the write failed. */
internal suspend fun UserReactionsRepository.addReaction(userId: String, reactionId: String, reaction: UserReaction) =
    createUserReaction2(userId, reactionId, reaction)
