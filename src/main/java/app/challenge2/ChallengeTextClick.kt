package app.challenge2

import app.timeline.viewmodel.PastChallengesViewModel
import app.viewmodel.DailyChallengeViewModel
import com.jalvivio.belrara.data.model.DailyChallenge

/**
 * What tapping the daily-challenge text does. Only the small text (the share screen's) acts: it
 * switches sharing the photo for today's challenge on or off, as ConditionalUpdate does.
 */
fun ChallengeTextClick(smallText: Boolean, viewModel: DailyChallengeViewModel): () -> Unit = {
    if (smallText) viewModel.toggleLoading()
}

/** Today's challenge among the loaded ones, or null while it is not loaded. */
fun PastChallengesViewModel.todayChallenge(): DailyChallenge? =
    pastChallengeDataHolder.getChallengeObjectOfCurrentDay()
