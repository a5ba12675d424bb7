package app.timeline.viewmodel

import challenges.data.ChallengeDataSource
import dailychallenge.DailyChallengesUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The challenge data source, under the name the challenge timeline's listener uses. */
internal val DailyChallengesUseCase.repository: ChallengeDataSource get() = dailyChallengesRepository

/** Whether the sender has posted for the challenge; sent again on every change of their timeline. */
internal fun ChallengeDataSource.listenUserTookChallenge(senderId: String, challengeId: String): Flow<Boolean> =
    listenCheckUserDidTakeChallenge(senderId, challengeId).map { it == true }
