package app.challenge

import com.jalvivio.belrara.data.model.DailyChallenge

/**
 * Each challenge is paired with a flag that ChallengeItem reads. A null scrollIndex means no
 * scroll is requested.
 */
data class ChallengeListLayoutUIProps(
    val challenges: List<Pair<DailyChallenge, Boolean>>,
    val isLoadingItem: Boolean,
    val isRefreshing: Boolean,
    val scrollIndex: Int?
)

/** The name the challenge tab builds these props under. */
typealias ChallengeListUiProps = ChallengeListLayoutUIProps
