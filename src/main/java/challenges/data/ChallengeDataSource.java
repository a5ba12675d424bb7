/*
 * Contract for challenge data access: three methods return Flows that callers collect for results,
 * while loadNextDaysChallenges and loadDailyChallenge deliver theirs through the callback passed
 * in instead of a return value.
 */
package challenges.data;

import com.google.firebase.firestore.DocumentSnapshot;
import com.jalvivio.belrara.constants.Response;
import com.jalvivio.belrara.constants.ResponseLoadDBRecords;
import com.jalvivio.belrara.data.model.DailyChallenge;
import kotlinx.coroutines.flow.Flow;

import app.timeline.viewmodel.LoadedChallengesCallback;

import dailychallenge.TodayChallengeLoadedCallback;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface ChallengeDataSource {
    Flow<Object> listenCheckUserDidTakeChallenge(@NotNull String senderId, @NotNull String challengeId);

    /**
     * The date range arrives as a pair of strings.
     */
    Flow<Response<List<String>>> loadUserPostedChallenges(@NotNull String senderId, @NotNull Pair<String, String> challengeDateRange);

    Flow<ResponseLoadDBRecords<DailyChallenge>> loadPagingAllChallenges(DocumentSnapshot lastDoc);

    void loadNextDaysChallenges(@NotNull List<String> challengeIds, @NotNull LoadedChallengesCallback onLoaded);

    void loadDailyChallenge(@NotNull String challengeId, @NotNull TodayChallengeLoadedCallback onLoaded);
}
