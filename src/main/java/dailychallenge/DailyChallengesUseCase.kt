package dailychallenge

import challenges.data.ChallengeDataSource

/**
 * Exposes only its data source, whose mapSnapshot and queryCollection PastChallengeDataHolder
 * calls.
 */
class DailyChallengesUseCase(val dailyChallengesRepository: ChallengeDataSource) {

}
