package dailychallenge

import challenges.data.ChallengeDataSource
import com.jalvivio.belrara.data.model.DailyChallenge

/**
 * Challenge loading over its data source, whose paging and posted-challenge reads
 * PastChallengeDataHolder calls directly.
 */
class DailyChallengesUseCase(val dailyChallengesRepository: ChallengeDataSource) {

    /** Loads the challenge whose id is the given day ("yyyy-MM-dd"); the callback gets each snapshot. */
    fun loadChallenge(challengeId: String, onLoaded: TodayChallengeLoadedCallback) {
        dailyChallengesRepository.loadDailyChallenge(challengeId, onLoaded)
    }

    /** Loads the challenges of the given days; missing documents are left out of the list. */
    fun loadNextDaysChallenge(challengeIds: List<String>, onLoaded: (List<DailyChallenge>?) -> Unit) {
        dailyChallengesRepository.loadNextDaysChallenges(challengeIds) { challenges ->
            onLoaded(challenges?.filterNotNull())
        }
    }
}
