/*
 * Subscribes to one user's reaction stream from the repository and applies each event to the
 * holder's state through a UserReactionsCollector, suspending while the flow runs.
 */
package app.reactions2

import com.jalvivio.belrara.data.model.UserReactionChunk
import kotlinx.coroutines.CoroutineScope

class SubscribeUserReactionsCoroutine(private val holder: UserReactionsHolder, private val userId: String) {
    suspend operator fun invoke(scope: CoroutineScope) = with(holder) {
        val collector = UserReactionsCollector<UserReactionChunk>(this)
        val coll = userReactionsUseCase.userReactionsRepository.observeUserReactions(userId)
        coll.collect(collector)
    }
}
