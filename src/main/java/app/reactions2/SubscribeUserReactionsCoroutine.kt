package app.reactions2

import com.jalvivio.belrara.data.model.UserReactionChunk

/**
 * Suspends until the repository flow ends or the calling job is cancelled.
 */
suspend fun UserReactionsHolder.subscribeUserReactions(userId: String) {
    val collector = UserReactionsCollector<UserReactionChunk>(this)
    val coll = userReactionsUseCase.userReactionsRepository.observeReactions(userId)
    coll.collect(collector)
}
