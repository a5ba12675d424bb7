/*
 * Requests the next page of past challenges only while the data holder reports more pages;
 * otherwise it does nothing. The load runs in the view model's scope, not in the scope passed to
 * invoke.
 */
package app.timeline.viewmodel

import logging.AppLogger.log

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

class PastChallengesEventCoroutine(private val viewModel: PastChallengesViewModel) : CoroutineLogic<Unit> {
    override suspend operator fun invoke(scope: CoroutineScope) = with(viewModel) {
        if (pastChallengeDataHolder.hasMorePages) {
            log("PastChallengeDataHolder", "loadItemsWithPaginationLoadMore")
            pastChallengeDataHolder.loadItems(false, viewModelScope)
        }
    }
}
