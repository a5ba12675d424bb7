package challenges.data;

import core.DocumentFlow;
import kotlinx.coroutines.flow.Flow;

import app.timeline.viewmodel.LoadedChallengesCallback;

import dailychallenge.TodayChallengeLoadedCallback;

import java.util.List;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Reads and writes challenge data; paths and ids are non-null, and results come back as flows or
 * through callbacks.
 */
public interface ChallengeDataSource {
    DocumentFlow observeDocument(@NotNull String path, @NotNull String id);

    Flow queryCollection(@NotNull String path, @NotNull Pair filter);

    Flow mapSnapshot(com.google.firebase.firestore.DocumentSnapshot source);

    /**
     * Results are reported through the callback rather than returned.
     */
    void submitBatch(@NotNull List list, @NotNull LoadedChallengesCallback loadedChallengesCallback);

    void subscribe(@NotNull String id, @NotNull TodayChallengeLoadedCallback todayChallengeLoadedCallback);
}
