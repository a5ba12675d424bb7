/*
 * Bundles a challenge grid's scroll state, challenges each paired with a flag, and two loading
 * flags.
 */
package app.challenge

import androidx.compose.foundation.lazy.grid.LazyGridState
import com.jalvivio.belrara.data.model.DailyChallenge
import kotlin.Pair

data class ChallengeGridViewUIProps(
    val listState: LazyGridState,
    val challenges: List<Pair<DailyChallenge, Boolean>>,
    val isLoadingItem: Boolean,
    val isRefreshing: Boolean
)
